// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In, not served
// here). The sign-in intent stands for the account picker; its result is read by
// GoogleSignIn.getSignedInAccountFromIntent.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        GoogleSignIn.startPicker(options);
        return new Intent(ACTION_SIGN_IN);
    }

    /** The stand-in keeps no signed-in account between sign-ins (the picker opens every time): nothing to forget. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
