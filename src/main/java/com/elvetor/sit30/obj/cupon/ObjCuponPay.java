/*
 * Gson-mapped response holding authorization state, the current and previous Cupon, a Pay object
 * and advertising display settings. The class declares no constructor, so Gson builds it through
 * the default constructor and the field initializers run first. As a result banner_chat_hsize
 * stays 120 and time_change_banner_ads stays 60 when the JSON omits them, while the other
 * primitive ints fall back to 0 and the wrapper fields to null. JSON values, when present,
 * overwrite these defaults.
 */
package com.elvetor.sit30.obj.cupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjCuponPay {
    @Expose
    @SerializedName("is_auth")
    private Integer isAuth;
    @Expose
    @SerializedName("id_user")
    private Integer idUser;
    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("cupon")
    private Cupon cupon;
    @Expose
    @SerializedName("cupon_old")
    private Cupon cuponOld;

    @Expose
    @SerializedName("pay")
    private Pay pay;
    /**
     * Defaults to 120 when "banner_chat_hsize" is missing from the response.
     */
    @Expose
    @SerializedName("banner_chat_hsize")
    private int banner_chat_hsize = 120;
    /**
     * Defaults to 60 when "time_change_banner_ads" is missing.
     */
    @Expose
    @SerializedName("time_change_banner_ads")
    private int time_change_banner_ads = 60;
    /**
     * No initializer, so a missing key leaves this at 0.
     */
    @Expose
    @SerializedName("time_pause_for_full_ads")
    private int time_pause_for_full_ads;
    @Expose
    @SerializedName("banner_chat")
    private int bannerChat;
    @Expose
    @SerializedName("banner_full_osnov")
    private int bannerFullOsnov;
    /**
     * Maps "banner_full_chat"; the field and its getter use the spelling bannerFulChat.
     */
    @Expose
    @SerializedName("banner_full_chat")
    private int bannerFulChat;
    @Expose
    @SerializedName("ads")
    private Integer ads;


    /**
     * This getter and the three banner getters after it have no setters, so only Gson
     * deserialization assigns those fields.
     */
    public int getBannerChat() {
        return bannerChat;
    }

    public int getBanner_chat_hsize() {
        return banner_chat_hsize;
    }

    public int getBannerFulChat() {
        return bannerFulChat;
    }

    public int getBannerFullOsnov() {
        return bannerFullOsnov;
    }

    /**
     * May return null when "ads" is absent, because the field is an Integer.
     */
    public Integer getAds() {
        return ads;
    }

    public void setAds(Integer ads) {
        this.ads = ads;
    }

    public int getTime_pause_for_full_ads() {
        return time_pause_for_full_ads;
    }

    public void setTime_pause_for_full_ads(int time_pause_for_full_ads) {
        this.time_pause_for_full_ads = time_pause_for_full_ads;
    }

    public int getTime_change_banner_ads() {
        return time_change_banner_ads;
    }

    public void setTime_change_banner_ads(int time_change_banner_ads) {
        this.time_change_banner_ads = time_change_banner_ads;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Cupon getCupon() {
        return cupon;
    }

    public void setCupon(Cupon cupon) {
        this.cupon = cupon;
    }

    public Cupon getCuponOld() {
        return cuponOld;
    }

    public void setCuponOld(Cupon cuponOld) {
        this.cuponOld = cuponOld;
    }

    public Integer getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Integer isAuth) {
        this.isAuth = isAuth;
    }

    public Integer getIdUser() {
        return idUser;
    }

    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    public Pay getPay() {
        return pay;
    }

    public void setPay(Pay pay) {
        this.pay = pay;
    }
}
