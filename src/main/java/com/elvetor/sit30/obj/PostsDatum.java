/*
 * A Gson model of a topic row inside ObjPosts.data. The int fields read 0 and the strings read
 * null when absent, so a missing del counts as not deleted.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat topic. enabled is the user's notification switch for it; del 1 means the topic was deleted.
 */
public class PostsDatum {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * An int flag, while is_edit_user_moderator arrives as a JSON boolean.
     */
    @SerializedName("is_pro")
    @Expose
    private int isPro;

    @SerializedName("enabled")
    @Expose
    private int enabled;

    @SerializedName("is_edit_user_moderator")
    @Expose
    private boolean isEditUserModerator;

    @SerializedName("del")
    @Expose
    private int del;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public int getIsPro() {
        return isPro;
    }

    public int getEnabled() {
        return enabled;
    }

    /**
     * The getter keeps the JSON underscore spelling and returns the boolean field unchanged.
     */
    public boolean getIs_edit_user_moderator() {
        return isEditUserModerator;
    }

    public int getDel() {
        return del;
    }
}
