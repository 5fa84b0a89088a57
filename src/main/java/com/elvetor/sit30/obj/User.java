/*
 * Plain mutable holder for one user's identity, token and display data; the avatar and chat image
 * strings default to empty and mTip to 1.
 */
package com.elvetor.sit30.obj;

public class User {

    public int id;
    public int mId;
    public String token;
    public String name;
    public String login;
    public String avatar_img_path = "";
    public String avatar_image_hash = "";
    public String mid_user = "";
    public int mTip = 1;
    public int mIs_admin;
    public int mIs_moderator;
    public Boolean is_owner;

    public String img_chat_min = "";
    public String img_chat = "";

}
