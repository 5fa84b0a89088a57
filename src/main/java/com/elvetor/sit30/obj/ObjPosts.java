/*
 * A Gson model of the topic list reply. The profile and permission fields sit beside the list of
 * topics in data. The int flags read 0 when missing, the two booleans read false, and the strings
 * and the list read null, so check data before iterating.
 */
package com.elvetor.sit30.obj;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_list_posts.php: the user's chat profile and flags, and the topics (data).
 */
public class ObjPosts {

    @SerializedName("code")
    @Expose
    private int code;

    /**
     * A long rather than an int, so a large point count from the server fits without overflow.
     */
    @SerializedName("cnt_points")
    @Expose
    private long cntPoints;

    /**
     * An int flag like is_admin and is_moderator, unlike is_show_ves and is_show_rost, which
     * arrive as JSON booleans.
     */
    @SerializedName("is_add_post")
    @Expose
    private int isAddPost;

    @SerializedName("is_admin")
    @Expose
    private int isAdmin;

    @SerializedName("is_moderator")
    @Expose
    private int isModerator;

    @SerializedName("my_name")
    @Expose
    private String myName;

    @SerializedName("my_city")
    @Expose
    private String myCity;

    @SerializedName("is_show_ves")
    @Expose
    private boolean isShowVes;

    @SerializedName("is_show_rost")
    @Expose
    private boolean isShowRost;

    @SerializedName("bottom_text")
    @Expose
    private String bottomText;

    @SerializedName("data")
    @Expose
    private List<PostsDatum> data;

    public int getCode() {
        return code;
    }

    public long getCntPoints() {
        return cntPoints;
    }

    public int getIsAddPost() {
        return isAddPost;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsModerator() {
        return isModerator;
    }

    public String getMyName() {
        return myName;
    }

    public String getMyCity() {
        return myCity;
    }

    /**
     * The getter name doubles the "is" prefix; it returns the is_show_ves field unchanged.
     */
    public boolean isIsShowVes() {
        return isShowVes;
    }

    public boolean isIsShowRost() {
        return isShowRost;
    }

    public String getBottomText() {
        return bottomText;
    }

    /**
     * Null when the reply has no data array; Gson does not create an empty list.
     */
    public List<PostsDatum> getData() {
        return data;
    }
}
