package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of setinfo.php and setcupon.php. is_pro_cupon is boxed, so a reply without it reads as null.
 */
public class ObjInfo {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("is_pro_cupon")
    @Expose
    private Integer isProCupon;

    @SerializedName("cup")
    @Expose
    private String cup;

    public int getCode() {
        return code;
    }

    public Integer getIs_pro_cupon() {
        return isProCupon;
    }

    public String getCup() {
        return cup;
    }
}
