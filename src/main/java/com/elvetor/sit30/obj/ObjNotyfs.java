/*
 * A Gson model of one notification entry. Unlike ObjMeMsg, it has no code of its own and adds
 * id_chat. Absent ints read as 0 and absent strings as null.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One new chat message for the user (get_notyf_chat.php), with its topic.
 */
public class ObjNotyfs {

    @SerializedName("id_post")
    @Expose
    private int idPost;

    /**
     * This id sits beside id_post, so an entry carries both the topic id and this second id.
     */
    @SerializedName("id_chat")
    @Expose
    private int idChat;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("post_msg")
    @Expose
    private String postMsg;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * These role flags are numbers, not booleans, just as in ObjMeMsg.
     */
    @SerializedName("is_admin")
    @Expose
    private int isAdmin;

    @SerializedName("is_moderator")
    @Expose
    private int isModerator;

    public int getIdPost() {
        return idPost;
    }

    public int getIdChat() {
        return idChat;
    }

    public String getTitle() {
        return title;
    }

    public String getPostMsg() {
        return postMsg;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsModerator() {
        return isModerator;
    }
}
