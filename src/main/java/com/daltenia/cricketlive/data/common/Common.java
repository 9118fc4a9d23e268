package com.daltenia.cricketlive.data.common;

/**
 * State shared between the floating player and the screens.
 */
public class Common {
    /** True while the floating player is maximized to full screen. */
    public static boolean isServiceStarted;
}
