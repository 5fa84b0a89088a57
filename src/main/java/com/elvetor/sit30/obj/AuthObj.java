/*
 * Gson-mapped holder for an authorization payload: each field is bound to a JSON key by
 * @SerializedName, nested DeviceObj and GoogleObj objects are filled the same way, and plain
 * getters and setters expose the values. Role and status flags are ints, so absent keys leave 0
 * and callers compare numbers rather than booleans.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthObj {
    @SerializedName("device")
    @Expose
    private DeviceObj device;

    @SerializedName("login")
    @Expose
    private String login;

    /**
     * Declared as Object, so Gson fills it with whatever shape arrives: a LinkedTreeMap for a JSON
     * object, an ArrayList for an array, a Double for a number; callers must check the runtime
     * type before casting.
     */
    @SerializedName("cup")
    @Expose
    private Object cup;

    /**
     * ObjChat maps the same "id_id" key to a String, so comparing the two values needs a
     * conversion.
     */
    @SerializedName("id_id")
    @Expose
    private int idId;

    @SerializedName("is_auth")
    @Expose
    private int isAuth;

    @SerializedName("is_add_post")
    @Expose
    private int isAddPost;

    @SerializedName("is_moderator")
    @Expose
    private int isModerator;

    @SerializedName("is_admin")
    @Expose
    private int isAdmin;

    @SerializedName("my_name")
    @Expose
    private String myName;

    @SerializedName("id_user")
    @Expose
    private int idUser;

    @SerializedName("img_dir")
    @Expose
    private String imgDir;

    @SerializedName("img_path")
    @Expose
    private String imgPath;

    @SerializedName("google")
    @Expose
    private GoogleObj google;

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    /**
     * The returned value has no fixed type, so a cast without an instanceof check can throw
     * ClassCastException.
     */
    public Object getCup() {
        return cup;
    }

    public void setCup(Object cup) {
        this.cup = cup;
    }

    public int getIsAddPost() {
        return isAddPost;
    }

    public void setIsAddPost(int isAddPost) {
        this.isAddPost = isAddPost;
    }

    public int getIsModerator() {
        return isModerator;
    }

    public void setIsModerator(int isModerator) {
        this.isModerator = isModerator;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getImgDir() {
        return imgDir;
    }

    public void setImgDir(String imgDir) {
        this.imgDir = imgDir;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getIdId() {
        return idId;
    }

    public void setIdId(int idId) {
        this.idId = idId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public DeviceObj getDevice() {
        return device;
    }

    public void setDevice(DeviceObj device) {
        this.device = device;
    }


    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public GoogleObj getGoogle() {
        return google;
    }

    public void setGoogle(GoogleObj google) {
        this.google = google;
    }
}
