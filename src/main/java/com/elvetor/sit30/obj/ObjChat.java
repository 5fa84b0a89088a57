/*
 * Gson-mapped record whose fields are bound to JSON keys by @SerializedName, with a getter and
 * setter over each field and one client-only selection flag. Field types decide what an absent key
 * leaves behind: primitive int and boolean fields fall back to 0 and false, while boxed Boolean
 * and Integer fields stay null, so their getters can return null. Several fields form parallel
 * groups of a flag with counters, plus a set of *_parent fields. Gson binds to fields, not
 * accessors, so the irregular getter names here do not change the JSON mapping.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjChat {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * id_id is typed String here but int in AuthObj, so matching the two needs a conversion such
     * as Integer.parseInt.
     */
    @SerializedName("id_id")
    @Expose
    private String idId;

    @SerializedName("is_moderator")
    @Expose
    private int isModerator;

    @SerializedName("is_admin")
    @Expose
    private int isAdmin;

    /**
     * Unlike the Boolean isFavorite further down, these favorite flags are ints, so they default
     * to 0 when absent.
     */
    @SerializedName("is_info_favorites")
    @Expose
    private int isInfoFavorites;

    @SerializedName("is_favorites_admin")
    @Expose
    private int isFavoritesAdmin;

    @SerializedName("day")
    @Expose
    private int day;

    @SerializedName("is_pay")
    @Expose
    private int isPay;

    /**
     * ves, super_ves and this_ves are Strings while rost and age are ints, so numeric use of these
     * three needs parsing; a JSON number at these keys is still read, because Gson converts
     * numbers to String.
     */
    @SerializedName("ves")
    @Expose
    private String ves;

    @SerializedName("super_ves")
    @Expose
    private String superVes;

    /**
     * A JSON value with a fraction, for example 30.5, cannot be read into this int and makes Gson
     * throw, while a quoted integer such as "30" is accepted.
     */
    @SerializedName("age")
    @Expose
    private int age;

    @SerializedName("this_ves")
    @Expose
    private String thisVes;

    @SerializedName("img_path")
    @Expose
    private String imgPath;

    @SerializedName("image_hash")
    @Expose
    private String imageHash;

    @SerializedName("tip")
    @Expose
    private int tip;

    @SerializedName("img_chat")
    @Expose
    private String imgChat;

    /**
     * img_chat_json and img_chat_min_json must arrive as JSON strings; a nested object or array at
     * these keys makes Gson throw, because the fields are String.
     */
    @SerializedName("img_chat_json")
    @Expose
    private String imgChatJson;

    @SerializedName("img_chat_min")
    @Expose
    private String imgChatMin;

    @SerializedName("img_chat_min_json")
    @Expose
    private String imgChatMinJson;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("dt")
    @Expose
    private String dt;

    /**
     * Boxed Boolean: null when is_owner is absent, so unboxing getIsOwner() in a condition then
     * throws NullPointerException.
     */
    @SerializedName("is_owner")
    @Expose
    private Boolean isOwner;

    /**
     * isBan, thisMonth and lastMonth are ints, so an absent key reads as 0 and cannot be told
     * apart from a sent 0.
     */
    @SerializedName("is_ban")
    @Expose
    private int isBan;

    @SerializedName("this_month")
    @Expose
    private int thisMonth;

    @SerializedName("last_month")
    @Expose
    private int lastMonth;

    @SerializedName("id_user")
    @Expose
    private int idUser;

    /**
     * The like group pairs a nullable Boolean flag with an int counter that defaults to 0.
     */
    @SerializedName("is_like")
    @Expose
    private Boolean isLike;

    @SerializedName("cnt_like")
    @Expose
    private int cntLike;


    /**
     * The three point groups share one layout: an is_point* Boolean flag plus cnt_point* and
     * cnt_point*_all int counts.
     */
    @SerializedName("is_point_sport")
    @Expose
    private Boolean isPointSport;

    @SerializedName("cnt_point_sport")
    @Expose
    private int cntPointSport;

    @SerializedName("cnt_point_sport_all")
    @Expose
    private int cntPointSportAll;

    @SerializedName("is_point")
    @Expose
    private Boolean isPoint;

    @SerializedName("cnt_point")
    @Expose
    private int cntPoint;

    @SerializedName("cnt_point_all")
    @Expose
    private int cntPointAll;

    @SerializedName("is_point_maggi")
    @Expose
    private Boolean isPointMaggi;

    @SerializedName("cnt_point_maggi")
    @Expose
    private int cntPointMaggi;

    @SerializedName("cnt_point_maggi_all")
    @Expose
    private int cntPointMaggiAll;

    @SerializedName("cnt_reply")
    @Expose
    private int cntReply;

    @SerializedName("rost")
    @Expose
    private int rost;

    /**
     * Primitive boolean, unlike the Boolean flags above: an absent is_show_ves or is_show_rost
     * reads as false rather than null.
     */
    @SerializedName("is_show_ves")
    @Expose
    private boolean isShowVes;

    @SerializedName("is_show_rost")
    @Expose
    private boolean isShowRost;

    @SerializedName("is_pay_sch")
    @Expose
    private int isPaySch;

    @SerializedName("is_pay_maggi")
    @Expose
    private int isPayMaggi;

    /**
     * The *_parent fields leave 0 or null when their keys are absent, so callers cannot tell an
     * absent id_parent from a sent 0.
     */
    @SerializedName("id_parent")
    @Expose
    private int idParent;

    @SerializedName("id_user_parent")
    @Expose
    private int idUserParent;

    @SerializedName("msg_parent")
    @Expose
    private String msgParent;

    @SerializedName("name_parent")
    @Expose
    private String nameParent;

    @SerializedName("is_edit")
    @Expose
    private Boolean isEdit;

    @SerializedName("is_favorite")
    @Expose
    private Boolean isFavorite;

    @SerializedName("cnt_favorite")
    @Expose
    private int cntFavorite;

    @SerializedName("cnt_rating")
    @Expose
    private int cntRating;

    /**
     * Integer rather than int, so getIdDevice() returns null when id_device is absent, and
     * auto-unboxing it would throw.
     */
    @SerializedName("id_device")
    @Expose
    private Integer idDevice;


    @SerializedName("app_info")
    @Expose
    private String appInfo;

    @SerializedName("device_info")
    @Expose
    private String deviceInfo;

    @SerializedName("os_info")
    @Expose
    private String osInfo;

    @SerializedName("version_app")
    @Expose
    private String versionApp;

    /**
     * The field keeps the underscore name of the JSON key, and its accessors follow it as
     * getExt_file and setExt_file.
     */
    @SerializedName("ext_file")
    @Expose
    private String ext_file;


    /**
     * The accessors are named getPrivateChat and setPrivateChat; the names differ from the field,
     * but Gson maps the field directly.
     */
    @SerializedName("is_private_chat")
    @Expose
    private Boolean isPrivateChat;

    private boolean isSelected = false;


    /**
     * Primitive getter, so it never returns null, unlike the Boolean getters in this class.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected ) {
        this.isSelected = isSelected;
    }

    public String getImgChatJson() {
        return imgChatJson;
    }

    public void setImgChatJson(String imgChatJson) {
        this.imgChatJson = imgChatJson;
    }

    public String getImgChatMinJson() {
        return imgChatMinJson;
    }

    public void setImgChatMinJson(String imgChatMinJson) {
        this.imgChatMinJson = imgChatMinJson;
    }

    public int getIsFavoritesAdmin() {
        return isFavoritesAdmin;
    }

    public void setIsFavoritesAdmin(int isFavoritesAdmin) {
        this.isFavoritesAdmin = isFavoritesAdmin;
    }

    public int getIsInfoFavorites() {
        return isInfoFavorites;
    }

    public void setIsInfoFavorites(int isInfoFavorites) {
        this.isInfoFavorites = isInfoFavorites;
    }

    public String getExt_file() {
        return ext_file;
    }

    public void setExt_file(String ext_file) {
        this.ext_file = ext_file;
    }

    /**
     * May return null when is_private_chat was absent, so guard it before using it in a condition.
     */
    public Boolean getPrivateChat() {
        return isPrivateChat;
    }

    public void setPrivateChat(Boolean privateChat) {
        isPrivateChat = privateChat;
    }

    public Integer getIdDevice() {
        return idDevice;
    }

    public void setIdDevice(Integer idDevice) {
        this.idDevice = idDevice;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getOsInfo() {
        return osInfo;
    }

    public void setOsInfo(String osInfo) {
        this.osInfo = osInfo;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    /**
     * getIsPoint returns the raw Boolean, so a missing is_point yields null, and a caller that
     * needs false must supply that default itself.
     */
    public Boolean getIsPoint() {
        return isPoint;
    }

    public void setIsPoint(Boolean isPoint) {
        this.isPoint = isPoint;
    }

    /**
     * cnt_point and cnt_point_all are separate server values; nothing here checks one against the
     * other or derives one from the other.
     */
    public int getCntPoint() {
        return cntPoint;
    }

    public void setCntPoint(int cntPoint) {
        this.cntPoint = cntPoint;
    }

    public int getCntPointAll() {
        return cntPointAll;
    }

    public void setCntPointAll(int cntPointAll) {
        this.cntPointAll = cntPointAll;
    }

    public Boolean getIsPointMaggi() {
        return isPointMaggi;
    }

    public void setIsPointMaggi(Boolean isPointMaggi) {
        this.isPointMaggi = isPointMaggi;
    }

    public int getCntPointMaggi() {
        return cntPointMaggi;
    }

    public void setCntPointMaggi(int cntPointMaggi) {
        this.cntPointMaggi = cntPointMaggi;
    }

    public int getCntPointMaggiAll() {
        return cntPointMaggiAll;
    }

    public void setCntPointMaggiAll(int cntPointMaggiAll) {
        this.cntPointMaggiAll = cntPointMaggiAll;
    }

    public int getCntReply() {
        return cntReply;
    }

    public void setCntReply(int cntReply) {
        this.cntReply = cntReply;
    }

    public int getRost() {
        return rost;
    }

    public void setRost(int rost) {
        this.rost = rost;
    }

    /**
     * The accessors are named isIsShowVes and isIsShowRost; callers must use these names, because
     * no getIsShowVes exists.
     */
    public boolean isIsShowVes() {
        return isShowVes;
    }

    public void setIsShowVes(boolean isShowVes) {
        this.isShowVes = isShowVes;
    }

    public boolean isIsShowRost() {
        return isShowRost;
    }

    public void setIsShowRost(boolean isShowRost) {
        this.isShowRost = isShowRost;
    }

    public int getIsPaySch() {
        return isPaySch;
    }

    public void setIsPaySch(int isPaySch) {
        this.isPaySch = isPaySch;
    }

    public int getIsPayMaggi() {
        return isPayMaggi;
    }

    public void setIsPayMaggi(int isPayMaggi) {
        this.isPayMaggi = isPayMaggi;
    }

    /**
     * The parent-field getters and setters only copy values; nothing keeps idParent, idUserParent,
     * msgParent and nameParent consistent with each other.
     */
    public int getIdUserParent() {
        return idUserParent;
    }

    public void setIdUserParent(int idUserParent) {
        this.idUserParent = idUserParent;
    }

    public int getIdParent() {
        return idParent;
    }

    public void setIdParent(int idParent) {
        this.idParent = idParent;
    }

    public String getMsgParent() {
        return msgParent;
    }

    public void setMsgParent(String msgParent) {
        this.msgParent = msgParent;
    }

    public String getNameParent() {
        return nameParent;
    }

    public void setNameParent(String nameParent) {
        this.nameParent = nameParent;
    }

    /**
     * isEdit and isFavorite are boxed, so each getter may return null when its key is absent.
     */
    public Boolean getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(Boolean isEdit) {
        this.isEdit = isEdit;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getCntFavorite() {
        return cntFavorite;
    }

    public void setCntFavorite(int cntFavorite) {
        this.cntFavorite = cntFavorite;
    }

    public int getCntRating() {
        return cntRating;
    }

    public void setCntRating(int cntRating) {
        this.cntRating = cntRating;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIdId() {
        return idId;
    }

    public void setIdId(String idId) {
        this.idId = idId;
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

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * isPay is an int flag while isLike and isOwner are Boolean, so flags in this class cannot all
     * be tested the same way.
     */
    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public String getVes() {
        return ves;
    }

    public void setVes(String ves) {
        this.ves = ves;
    }

    public String getSuperVes() {
        return superVes;
    }

    public void setSuperVes(String superVes) {
        this.superVes = superVes;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getThisVes() {
        return thisVes;
    }

    public void setThisVes(String thisVes) {
        this.thisVes = thisVes;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImageHash() {
        return imageHash;
    }

    public void setImageHash(String  imageHash) {
        this.imageHash = imageHash;
    }

    /**
     * tip is stored as a raw int; this class defines no constants for its values and runs no
     * checks on them.
     */
    public int getTip() {
        return tip;
    }

    public void setTip(int tip) {
        this.tip = tip;
    }

    public String getImgChat() {
        return imgChat;
    }

    public void setImgChat(String img_chat) {
        this.imgChat = img_chat;
    }

    public String getImgChatMin() {
        return imgChatMin;
    }

    public void setImgChatMin(String img_chat_min) {
        this.imgChatMin = img_chat_min;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * dt is kept as the raw String from JSON, not parsed into a date type.
     */
    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public Boolean getIsOwner() {
        return isOwner;
    }

    public void setIsOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }


    public int getIsBan() {
        return isBan;
    }

    public void setIsBan(int  is_ban) {
        this.isBan = is_ban;
    }


    public int getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(int thisMonth) {
        this.thisMonth = thisMonth;
    }

    public int getLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(int lastMonth) {
        this.lastMonth = lastMonth;
    }

    public int getIdUser() {
        return idUser;
    }

    public void setIdUser(int idUser) {
        this.idUser = idUser;
    }

    /**
     * getIsLike may return null, while getCntLike below is a primitive and returns 0 when cnt_like
     * is absent.
     */
    public Boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(Boolean isLike) {
        this.isLike = isLike;
    }

    public int getCntLike() {
        return cntLike;
    }

    public void setCntLike(int cntLike) {
        this.cntLike = cntLike;
    }

    /**
     * The sport group follows the same null-versus-zero rule: the flag getter may return null,
     * while both count getters return 0 when their keys are absent.
     */
    public Boolean getIsPointSport() {
        return isPointSport;
    }

    public void setIsPointSport(Boolean isPointSport) {
        this.isPointSport = isPointSport;
    }

    public int getCntPointSport() {
        return cntPointSport;
    }

    public void setCntPointSport(int cntPointSport) {
        this.cntPointSport = cntPointSport;
    }

    public int getCntPointSportAll() {
        return cntPointSportAll;
    }

    /**
     * Setters only assign; nothing here relates cntPointSport to cntPointSportAll.
     */
    public void setCntPointSportAll(int cntPointSportAll) {
        this.cntPointSportAll = cntPointSportAll;
    }
}
