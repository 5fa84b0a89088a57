package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the user list calls (get_list_user_*.php).
 */
public class ObjUserPoint {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
