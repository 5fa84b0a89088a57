package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic server reply: code 0 is success; error carries the text shown to the user otherwise.
 */
public class ObjChat0 {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("error")
    @Expose
    private String error;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }
}
