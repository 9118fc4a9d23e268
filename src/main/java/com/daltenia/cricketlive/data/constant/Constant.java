package com.daltenia.cricketlive.data.constant;

import com.daltenia.cricketlive.ui.splash.model.AppInfoModel;

/**
 * Runtime settings read from Firebase and the settings server, kept for the life of the process.
 * The Strings start empty so callers can test them with isEmpty() before they are filled.
 */
public class Constant {
    /** Base URL of the cricket-data server (Firebase "baseUrl2"), ending with a slash. */
    public static String BASE_URL_ENTITY = "";
    /** Access token of the cricket-data server (Firebase "accessToken"). */
    public static String TOKEN_ENTITY = "";
    /** Base URL of the settings server (Firebase "BASE_URL"), ending with a slash. */
    public static String BASE_URL_APP_SETTINGS = "";
    /** Seed of the live-TV request key (Firebase "video_key"). */
    public static String VIDEO_TOKEN = "";
    /** Interstitials requested so far in this process. */
    public static int adLoadCount = 0;
    /** app_info/get.php response; null until fetched. */
    public static AppInfoModel appInfoModel;
}
