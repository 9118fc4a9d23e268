// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication client, a sign-in service
// not rebuilt here): one account of the stand-in's in-memory account list (see FirebaseAuth).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {
    private final String uid;
    private final String email;
    String password;
    String displayName;
    boolean emailVerified;
    String idToken;

    FirebaseUser(String email, String password) {
        this.uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        this.email = email;
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        synchronized (FirebaseAuth.class) {
            return displayName;
        }
    }

    public boolean isEmailVerified() {
        synchronized (FirebaseAuth.class) {
            return emailVerified;
        }
    }

    public Task<Void> sendEmailVerification() {
        FirebaseAuth.sendMail(FirebaseAuth.SentMail.VERIFICATION, email);
        return Tasks.forResult(null);
    }

    /** The token of the current sign-in; forceRefresh (or none yet) issues a new one. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (FirebaseAuth.class) {
            if (forceRefresh || idToken == null) newIdToken();
            return Tasks.forResult(new GetTokenResult(idToken));
        }
    }

    void newIdToken() {
        // A random UUID here, not the signed JWT the real client returns.
        idToken = UUID.randomUUID().toString();
    }
}
