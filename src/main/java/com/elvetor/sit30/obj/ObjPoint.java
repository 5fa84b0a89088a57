/*
 * Holds only the reply's code; Gson leaves it 0 if the reply omits it.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of set_point*.php.
 */
public class ObjPoint {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
