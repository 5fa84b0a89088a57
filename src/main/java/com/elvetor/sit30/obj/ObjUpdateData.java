/*
 * A Gson model of the offered version. The numeric code_version is kept apart from the display
 * name_version. Title and note are text for the update dialog, and url is where the download comes
 * from.
 */
package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The newest app version: its code, name, the dialog texts and where to get it.
 */
public class ObjUpdateData {

    /**
     * Reads 0 when the reply leaves it out, and any strictly positive installed version code is
     * larger than that.
     */
    @SerializedName("code_version")
    @Expose
    private int codeVersion;

    @SerializedName("name_version")
    @Expose
    private String nameVersion;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("url")
    @Expose
    private String url;

    public int getCodeVersion() {
        return codeVersion;
    }

    public String getNameVersion() {
        return nameVersion;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getUrl() {
        return url;
    }
}
