package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device entry of a sign-in reply: the token later calls send.
 */
public class DeviceObj {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
