package com.daltenia.cricketlive.helper;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Generator {

    /**
     * Appends the current Unix time in seconds to the given key and Base64-encodes the result.
     */
    public static String generateKey(String userPassKey) throws UnsupportedEncodingException {

        // Integer division drops milliseconds, so calls within the same second give the same
        // result; a null key becomes the text "null".
        String value = userPassKey + System.currentTimeMillis() / 1000;
        // Uses the platform default charset.
        byte[] data = value.getBytes();
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

}
