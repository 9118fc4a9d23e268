// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In, a sign-in service
// not rebuilt here). Which account "the user picks" in the picker is set by setPickedAccount, a
// stand-in-only call that tests and runs make; with none picked the sign-in ends as cancelled. The id
// tokens it issues are the ones the Firebase Auth stand-in accepts (accountForIdToken).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static String pickedEmail;
    private static String pickedName;
    private static GoogleSignInOptions pickerOptions;
    private static final Map<String, GoogleSignInAccount> issuedTokens = new HashMap<>();

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** The account picked in the picker that the last sign-in intent opened. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The intent is ignored here, unlike the real call, which reads the picker's result from
        // it.
        GoogleSignInOptions options = pickerOptions;
        pickerOptions = null;
        if (options == null || pickedEmail == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        String idToken = null;
        if (options.serverClientId != null) {
            // A random UUID here, not the signed JWT that real Google ID tokens are.
            idToken = UUID.randomUUID().toString();
            issuedTokens.put(idToken, new GoogleSignInAccount(idToken, pickedEmail, pickedName));
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken, options.requestEmail ? pickedEmail : null, pickedName));
    }

    /** Stand-in only: the account the user will pick (null email: the user backs out of the picker). */
    public static synchronized void setPickedAccount(String email, String displayName) {
        pickedEmail = email;
        pickedName = displayName;
    }

    /** Stand-in only, for the Firebase Auth stand-in: the account an id token was issued for, or null. */
    public static synchronized GoogleSignInAccount accountForIdToken(String idToken) {
        return idToken == null ? null : issuedTokens.get(idToken);
    }

    /** Stand-in only, for tests: nothing picked, no tokens. */
    public static synchronized void reset() {
        pickedEmail = null;
        pickedName = null;
        pickerOptions = null;
        issuedTokens.clear();
    }

    static synchronized void startPicker(GoogleSignInOptions options) {
        pickerOptions = options;
    }
}
