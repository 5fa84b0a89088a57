/*
 * Carries just the code field of these replies; it stays 0 if the JSON has no code.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of set_like.php and set_information*.php.
 */
public class ObjLike {

    @SerializedName("code")
    @Expose
    private int code;

    public int getCode() {
        return code;
    }
}
