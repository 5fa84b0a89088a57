package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of upload_photo.php: the URLs of the stored picture and of its thumbnail.
 */
public class ObjChatImage {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("img")
    @Expose
    private String img;

    @SerializedName("img_min")
    @Expose
    private String imgMin;

    public int getCode() {
        return code;
    }

    public String getImg() {
        return img;
    }

    public String getImgMin() {
        return imgMin;
    }
}
