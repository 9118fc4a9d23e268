package com.daltenia.cricketlive.ui.fragments.livetv.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One live-TV row: two team names with their flag images, the stream and its quality label.
 */
public class Item {
    /** First team's name. */
    @SerializedName("name")
    @Expose
    private String name;
    /** First team's flag image URL. */
    @SerializedName("url")
    @Expose
    private String url;
    /** Second team's name. */
    @SerializedName("alt_url")
    @Expose
    private String altUrl;
    /** Second team's flag image URL. */
    @SerializedName("image")
    @Expose
    private String image;
    /** HLS stream URL. */
    @SerializedName("alt_image")
    @Expose
    private String altImage;
    /** Quality label; one containing "Premium" is for premium users or paid with points. */
    @SerializedName("apk")
    @Expose
    private String apk;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAltUrl() {
        return altUrl;
    }

    public String getImage() {
        return image;
    }

    public String getAltImage() {
        return altImage;
    }

    public String getApk() {
        return apk;
    }
}
