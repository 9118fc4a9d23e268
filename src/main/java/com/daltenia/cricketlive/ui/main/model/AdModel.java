/*
 * A Gson-mapped container for ad settings, with one AdData per slot. Each field is bound to the
 * JSON key named in its SerializedName, not to its Java name. Keys missing from the JSON leave
 * their fields null, so a caller must null-check a getter's result before calling getAdType on it.
 * The class and its nested AdData objects are Serializable, so the whole loaded configuration can
 * go through Java serialization.
 */
package com.daltenia.cricketlive.ui.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdModel implements Serializable {
    @SerializedName("home_banner")
    @Expose
    private AdData homeBanner;
    @SerializedName("largebanner")
    @Expose
    private AdData largebanner;
    @SerializedName("video_banner")
    @Expose
    private AdData videoBanner;
    /**
     * Bound to the "splash" key but exposed through getGetHome and setGetHome; renaming the field
     * keeps the mapping, while changing the key string breaks it.
     */
    @SerializedName("splash")
    @Expose
    private AdData getHome;
    @SerializedName("score")
    @Expose
    private AdData score;
    @SerializedName("video")
    @Expose
    private AdData video;
    @SerializedName("videoplay")
    @Expose
    private AdData videoplay;
    @SerializedName("point")
    @Expose
    private AdData point;
    @SerializedName("p")
    @Expose
    private AdData p;
    @SerializedName("scoreTab")
    @Expose
    private AdData scoreTab;
    @SerializedName("pointTab")
    @Expose
    private AdData pointTab;
    @SerializedName("videoTab")
    @Expose
    private AdData videoTab;
    @SerializedName("downloadNew")
    @Expose
    private AdData downloadNew;

    /**
     * The key string must match the JSON key character for character; editing it here stops this
     * value from loading and leaves the field null.
     */
    @SerializedName("fixureTab")
    @Expose
    private AdData fixureTab;

    @SerializedName("pointTableDetails")
    @Expose
    private AdData pointTableDetails;

    /**
     * Starts with an uppercase letter, so a lowercase "fixtureNative" key in the JSON would not
     * bind.
     */
    @SerializedName("FixtureNative")
    @Expose
    private AdData fixtureNative;

    /**
     * The key "ScoreNative" starts with an uppercase letter and is matched case-sensitively.
     */
    @SerializedName("ScoreNative")
    @Expose
    private AdData scoreNative;

    @SerializedName("floatingSmallBanner")
    @Expose
    private AdData floatingSmallBanner;

    @SerializedName("floatingLargeBanner")
    @Expose
    private AdData floatingLargeBanner;

    @SerializedName("liveTvNative")
    @Expose
    private AdData liveTvNative;

    /**
     * Typed as AdData, so the JSON value under this key must be an object with an "action" field;
     * a bare number or string there would make Gson fail the parse.
     */
    @SerializedName("videoPlayDuration")
    @Expose
    private AdData videoPlayDuration;

    /**
     * The field name differs from its key, "videoPlayType"; getVideoPlayAdType returns what was
     * read under that key.
     */
    @SerializedName("videoPlayType")
    @Expose
    private AdData videoPlayAdType;

    @SerializedName("liveScoreAdType")
    @Expose
    private AdData liveScoreAdType;

    public AdData getGetHome() {
        return getHome;
    }

    public void setGetHome(AdData getHome) {
        this.getHome = getHome;
    }

    public AdData getScore() {
        return score;
    }

    public void setScore(AdData score) {
        this.score = score;
    }

    public AdData getVideo() {
        return video;
    }

    public void setVideo(AdData video) {
        this.video = video;
    }

    public AdData getVideoplay() {
        return videoplay;
    }

    public void setVideoplay(AdData videoplay) {
        this.videoplay = videoplay;
    }

    public AdData getPoint() {
        return point;
    }

    public void setPoint(AdData point) {
        this.point = point;
    }


    /**
     * Fixes the Java serialization identity; changing it makes previously serialized instances
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1033593197269098474L;

    public AdData getVideoBanner() {
        return videoBanner;
    }

    public void setVideoBanner(AdData videoBanner) {
        this.videoBanner = videoBanner;
    }

    public AdData getHomeBanner() {
        return homeBanner;
    }

    public void setHomeBanner(AdData homeBanner) {
        this.homeBanner = homeBanner;
    }

    public AdData getLargebanner() {
        return largebanner;
    }

    public void setLargebanner(AdData largebanner) {
        this.largebanner = largebanner;
    }

    public AdData getScoreTab() {
        return scoreTab;
    }

    public void setScoreTab(AdData scoreTab) {
        this.scoreTab = scoreTab;
    }

    public AdData getP() {
        return p;
    }

    public void setP(AdData p) {
        this.p = p;
    }

    public AdData getVideoTab() {
        return videoTab;
    }

    public void setVideoTab(AdData videoTab) {
        this.videoTab = videoTab;
    }

    public AdData getPointTab() {
        return pointTab;
    }

    public void setPointTab(AdData pointTab) {
        this.pointTab = pointTab;
    }

    public AdData getDownloadNew() {
        return downloadNew;
    }

    public void setDownloadNew(AdData downloadNew) {
        this.downloadNew = downloadNew;
    }

    public AdData getFixureTab() {
        return fixureTab;
    }

    public void setFixureTab(AdData fixureTab) {
        this.fixureTab = fixureTab;
    }

    public AdData getPointTableDetails() {
        return pointTableDetails;
    }

    public void setPointTableDetails(AdData pointTableDetails) {
        this.pointTableDetails = pointTableDetails;
    }

    public AdData getFixtureNative() {
        return fixtureNative;
    }

    public void setFixtureNative(AdData fixtureNative) {
        this.fixtureNative = fixtureNative;
    }

    public AdData getScoreNative() {
        return scoreNative;
    }

    public void setScoreNative(AdData scoreNative) {
        this.scoreNative = scoreNative;
    }

    public AdData getFloatingSmallBanner() {
        return floatingSmallBanner;
    }

    public void setFloatingSmallBanner(AdData floatingSmallBanner) {
        this.floatingSmallBanner = floatingSmallBanner;
    }

    public AdData getFloatingLargeBanner() {
        return floatingLargeBanner;
    }

    public void setFloatingLargeBanner(AdData floatingLargeBanner) {
        this.floatingLargeBanner = floatingLargeBanner;
    }

    public AdData getLiveTvNative() {
        return liveTvNative;
    }

    public void setLiveTvNative(AdData liveTvNative) {
        this.liveTvNative = liveTvNative;
    }

    public AdData getVideoPlayDuration() {
        return videoPlayDuration;
    }

    public void setVideoPlayDuration(AdData videoPlayDuration) {
        this.videoPlayDuration = videoPlayDuration;
    }

    /**
     * This field and liveScoreAdType have getters but no setters, so their values come only from
     * deserialization.
     */
    public AdData getVideoPlayAdType() {
        return videoPlayAdType;
    }

    public AdData getLiveScoreAdType() {
        return liveScoreAdType;
    }
}
