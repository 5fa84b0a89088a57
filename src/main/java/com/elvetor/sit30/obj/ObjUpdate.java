package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of version.php: code and the newest version on offer.
 */
public class ObjUpdate {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("data")
    @Expose
    private ObjUpdateData data;

    public int getCode() {
        return code;
    }

    public ObjUpdateData getData() {
        return data;
    }
}
