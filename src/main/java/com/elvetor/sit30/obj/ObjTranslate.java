package com.elvetor.sit30.obj;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of get_translate.php: a phrase to translate, with its id and the table (db) it belongs to.
 */
public class ObjTranslate {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("db")
    @Expose
    private String db;

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public String getDb() {
        return db;
    }
}
