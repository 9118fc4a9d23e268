/*
 * Keeps the app's per-device session state, such as premium status, the premium popup counter, the
 * user profile and the tokens, in one SharedPreferences file named "LocalDb". Every instance reads
 * and writes the same static SharedPreferences, so it does not matter which instance a caller
 * uses. Setters write with apply(), so the value is visible to readers at once and reaches disk in
 * the background. The popup counter and its timestamp work as a pair: the setter stamps the time
 * at the 30th or 31st popup and clears both after a week.
 */
package com.daltenia.cricketlive.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltenia.cricketlive.data.common.UserInfo;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import timber.log.Timber;

public class SessionManager {

    /**
     * Static, so it is filled by the first constructor call and shared by all later instances,
     * whatever Context they pass.
     */
    private static SharedPreferences sharedPreferences;


    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    public SessionManager(Context context) {

        /**
         * Argument for getSharedPreferences() is the title of the prefrence....
         */

        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("LocalDb", 0);

    }


    /**
     * premium popUp
     */
    public void setIsPremiumUser(boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isPremiumUser", value);
        editor.apply();
    }

    /**
     * Reports premium only while a Firebase user is signed in; once signed out it returns false
     * without clearing the stored flag.
     */
    public boolean getIsPremiumUser() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null){
            return sharedPreferences.getBoolean("isPremiumUser", false);
        }
        return false;
    }


    /**
     * Always stores the counter first, then may clear it. For example, the counter reaches 30 at
     * time T, which stores T. A call with 32 at T+8 days first writes 32. It then sees that
     * 691,200,000 ms exceeds 604,800,000 ms, so it writes 0 to both the counter and the timestamp.
     */
    public void setPremiumPopUpCounter(int counter) {        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("premiumPopUpCounter", counter);
        editor.apply();

        // When counter value is 30 or 31, we want to save the time of this value
        if (counter == 30 || counter == 31){
            // A call at 31 stamps the time again, so the week is counted from the later of the
            // two.
            setLastPopupInMillis();
        }

        // Check if 1 weeks passed after 30 max premium popup ads
        long lastSavedPopupTime = getLastPopupInMillis();                long timeAfterLastPopupInMillisecond = System.currentTimeMillis() - lastSavedPopupTime;

        // If more than 1 weeks passed, we need to reset the PopUp counter
        if (timeAfterLastPopupInMillisecond > 7*24*60*60*1000 && lastSavedPopupTime != 0){
            // Reset counter to Zero
            editor.putLong("last-premium-popup-time", 0); // Reset LastSavedPopupTime
            // Overwrites the counter value this call just wrote, so the caller's value is lost
            // when a reset happens.
            editor.putInt("premiumPopUpCounter", 0);
            editor.apply();

        }
    }

    public int getPremiumPopUpCounter() {
        return sharedPreferences.getInt("premiumPopUpCounter", 0);
    }

    /**
     * Only the counter setter calls this; the stored value stays 0 until the counter first reaches
     * 30.
     */
    private void setLastPopupInMillis() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("last-premium-popup-time", System.currentTimeMillis());
        editor.apply();
    }

    private long getLastPopupInMillis() {
        return sharedPreferences.getLong("last-premium-popup-time", 0);
    }


    public void setLoadedFixtureInThisLaunch(boolean newValue) {
        sharedPreferences.edit().putBoolean("loaded-fixture-in-this-launch", newValue).apply();
    }

    public boolean hasLoadedFixtureInThisLaunch() {
        return false;
    }

    public boolean shownFloatingWidgetFeature() {
        return sharedPreferences.getBoolean("shownFloatingFeature", false);
    }

    public void setShownFloatingWidgetFeature() {
        sharedPreferences.edit().putBoolean("shownFloatingFeature", true).apply();
    }

    /**
     * Stores the whole profile as one JSON string, so each save replaces the previous profile
     * completely.
     */
    public void saveUserInfo(UserInfo userInfo) {
        // Convert UserInfo object to json
        Gson gson = new Gson();
        String jsonString = gson.toJson(userInfo);
        sharedPreferences.edit().putString("user-information", jsonString).apply();
    }

    /**
     * Never returns null. It gives an empty UserInfo when nothing is stored or when parsing
     * throws, and it logs the error in that case.
     */
    public UserInfo getUserInfo() {

        try {
            String jsonString = sharedPreferences.getString("user-information", "");
            //convert json to Userinfo object
            Gson gson = new Gson();
            UserInfo userInfo = gson.fromJson(jsonString, UserInfo.class);
            // If UserInfo is null, that means, no value has been saved, we will have to return an empty object
            if (userInfo == null)
                userInfo = new UserInfo();
            return userInfo;
        } catch (Exception e) {
            Timber.e(e);
        }

        return new UserInfo();
    }

    // TODO: Shift this to UserInfo class
    public boolean hasAlreadySkippedSignIn() {
        return sharedPreferences.getBoolean("already-skipped-sign-in", false);
    }

    public void setAlreadySkippedSignIn() {
        sharedPreferences.edit().putBoolean("already-skipped-sign-in", true).apply();
    }

    public void savePurchaseToken(String purchaseToken) {
        sharedPreferences.edit().putString("purchase-token", purchaseToken).apply();
    }

    /**
     * Returns "" when no token is stored. Otherwise it returns the stored token with every "."
     * removed, so the result can differ from what was saved.
     */
    public String getPurchaseToken() {
        String token = sharedPreferences.getString("purchase-token", "");
        if (!token.isEmpty()) {
            return token.replace(".", "");
        }
        return token;
    }

    public void saveAuthToken(String token) {
        sharedPreferences.edit().putString("user-auth-token", token).apply();
    }

    public String getAuthToken() {
        return sharedPreferences.getString("user-auth-token", "");
    }

    public void setHasLogoutBefore(boolean logout) {
        sharedPreferences.edit().putBoolean("has-logout-before", logout).apply();
    }

    public boolean getHasLogoutBefore() {
        return sharedPreferences.getBoolean("has-logout-before", false);
    }

}
