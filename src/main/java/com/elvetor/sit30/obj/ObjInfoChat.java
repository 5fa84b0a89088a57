/*
 * Holds only the reply's code, which Gson leaves at 0 when the field is absent.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_info_chat.php.
 */
public class ObjInfoChat {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
