/*
 * Holds only the reply's code; Gson leaves it 0 when the reply omits it.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of set_fav.php.
 */
public class ObjFav {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
