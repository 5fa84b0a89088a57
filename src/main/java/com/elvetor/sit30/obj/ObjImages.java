package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One picture of a chat message: its URL.
 */
public class ObjImages {

    @SerializedName("path")
    @Expose
    private String path;

    public ObjImages() {
    }

    public ObjImages(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
