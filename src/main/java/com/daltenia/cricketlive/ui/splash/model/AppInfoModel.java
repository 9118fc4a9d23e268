package com.daltenia.cricketlive.ui.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of app_info/get.php. Only the first entry is read: the live-TV banner and the app
 * update prompt.
 */
public class AppInfoModel {
    /**
     * Check for null or empty before reading the first entry.
     */
    @SerializedName("app_info")
    @Expose
    private List<AppInfo> appInfo;

    public List<AppInfo> getAppInfo() {
        return appInfo;
    }

    /**
     * Every field is text, and any key missing from the JSON leaves its field null.
     */
    public static class AppInfo {
        /** Latest version code, as text (compared with the installed one after parseInt). */
        @SerializedName("version_code")
        @Expose
        private String versionCode;
        /** "enable" shows the live-TV banner. */
        @SerializedName("button")
        @Expose
        private String button;
        /** Banner image URL. */
        @SerializedName("web")
        @Expose
        private String web;
        /** Page opened by a banner tap. */
        @SerializedName("page")
        @Expose
        private String page;
        @SerializedName("copyright")
        @Expose
        private String copyright;
        @SerializedName("message")
        @Expose
        private String message;
        /** Caption of the update dialog's button. */
        @SerializedName("button_c")
        @Expose
        private String buttonC;
        /** Link opened by the update dialog's button. */
        @SerializedName("link")
        @Expose
        private String link;

        /**
         * A blank, null or non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        public String getVersionCode() {
            return versionCode;
        }

        public String getButton() {
            return button;
        }

        public String getWeb() {
            return web;
        }

        public String getPage() {
            return page;
        }

        public String getCopyright() {
            return copyright;
        }

        public String getMessage() {
            return message;
        }

        public String getButtonC() {
            return buttonC;
        }

        public String getLink() {
            return link;
        }
    }
}
