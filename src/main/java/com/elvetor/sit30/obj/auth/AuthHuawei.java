/*
 * Gson-mapped result of an authentication request that carries user identity, role flags, image
 * locations and a nested Device. Every field has @Expose and a snake_case @SerializedName key, so
 * a Gson configured to skip fields without @Expose still reads all of them. The numeric fields are
 * wrapper types, so a key missing from the JSON leaves its field null rather than zero.
 */
package com.elvetor.sit30.obj.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthHuawei {

    @Expose
    @SerializedName("is_auth")
    private Long isAuth;
    @Expose
    @SerializedName("code")
    private Long code;
    /**
     * Parsed from the nested "device" JSON object into a Device instance; null when the key is
     * absent.
     */
    @Expose
    @SerializedName("device")
    private Device device;
    @Expose
    @SerializedName("my_name")
    private String myName;
    @Expose
    @SerializedName("img_dir")
    private String imgDir;
    @Expose
    @SerializedName("img_path")
    private String imgPath;
    @Expose
    @SerializedName("is_moderator")
    private Long isModerator;
    @Expose
    @SerializedName("is_admin")
    private Long isAdmin;

    @Expose
    @SerializedName("is_add_post")
    private Long isAddPost;
    /**
     * Integer rather than Long, unlike the other numeric fields, so it maps a JSON number that
     * fits in 32 bits.
     */
    @Expose
    @SerializedName("id_user")
    private Integer idUser;

    @Expose
    @SerializedName("cup")
    private String cup;

    /**
     * Bound to the "id_id" key as it stands; a Long, so absent means null.
     */
    @Expose
    @SerializedName("id_id")
    private Long idId;
    @Expose
    @SerializedName("login")
    private String login;

    /**
     * Returns null when "id_user" was absent; unboxing the result straight into an int would then
     * throw a NullPointerException.
     */
    public Integer getIdUser() {
        return idUser;
    }

    /**
     * Takes a primitive int and autoboxes it, so, unlike the other setters, it cannot reset the
     * field to null.
     */
    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    public String getCup() {
        return cup;
    }

    public void setCup(String cup) {
        this.cup = cup;
    }

    public Long getIsAddPost() {
        return isAddPost;
    }

    public void setIsAddPost (Long isAddPost ) {
        this.isAddPost = isAddPost;
    }


    public Long getIsModerator() {
        return isModerator;
    }

    public void setIsModerator(Long isModerator) {
        this.isModerator = isModerator;
    }

    public Long getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Long isAdmin) {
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

    public Long getIdId() {
        return idId;
    }

    public void setIdId(Long idId) {
        this.idId = idId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Long getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Long isAuth) {
        this.isAuth = isAuth;
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

}
