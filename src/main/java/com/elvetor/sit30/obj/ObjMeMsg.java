/*
 * A Gson model of a message and its topic. Missing numeric fields stay 0 and missing text fields
 * stay null, so readers should check code and handle null strings before using the rest.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message addressed to the user, with its topic (get_post_by_id.php, get_notyf_me_chat.php).
 */
public class ObjMeMsg {

    @SerializedName("code")
    @Expose
    private int code;

    /**
     * Identifies the topic the message belongs to.
     */
    @SerializedName("id_post")
    @Expose
    private int idPost;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("post_msg")
    @Expose
    private String postMsg;

    /**
     * Sent as numbers rather than booleans, so the getters return int values and callers compare
     * them.
     */
    @SerializedName("is_admin")
    @Expose
    private int isAdmin;

    @SerializedName("is_moderator")
    @Expose
    private int isModerator;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("msg")
    @Expose
    private String msg;

    public int getCode() {
        return code;
    }

    public int getIdPost() {
        return idPost;
    }

    public String getTitle() {
        return title;
    }

    public String getPostMsg() {
        return postMsg;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsModerator() {
        return isModerator;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }
}
