/*
 * Collects screen and device facts through setters only. With no getters, Gson reads the values by
 * reflection and writes each field under its @SerializedName key. A Gson built with
 * excludeFieldsWithoutExposeAnnotation keeps just the @Expose fields, which here are all seven.
 */
package com.elvetor.sit30.obj.cupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Screen and device facts, Gson-serialised into the user_data field of get_user.php
 * (Utils.getScreenResolution).
 */
public class SetUserData {
    @Expose
    @SerializedName("width")
    private int width;
    @Expose
    @SerializedName("height")
    private int height;
    /**
     * A display scale factor, so it is a float while width and height are whole pixels.
     */
    @Expose
    @SerializedName("density")
    private float density;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("manufacturer")
    private String manufacturer;
    @Expose
    @SerializedName("vers_android")
    private String versAndroid;
    /**
     * getScreenResolution sets this to 0 when the package info lookup throws.
     */
    @Expose
    @SerializedName("vers_app")
    private int versApp;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setVersAndroid(String versAndroid) {
        this.versAndroid = versAndroid;
    }

    public void setVersApp(int versApp) {
        this.versApp = versApp;
    }
}
