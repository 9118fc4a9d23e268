// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication client, a sign-in service
// not rebuilt here). Accounts (uid, email, password, display name, verified flag, id token) are kept in
// memory for the process; mails the service would send are recorded instead. Stand-in only: verifyEmail,
// sentMails and reset are for tests and runs.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String NO_USER =
            "There is no user record corresponding to this identifier. The user may have been deleted.";

    private static final Map<String, FirebaseUser> accounts = new HashMap<>();
    private static final List<SentMail> mails = new ArrayList<>();
    private static FirebaseUser currentUser;

    /** A mail the service would have sent. */
    public static final class SentMail {
        public static final String VERIFICATION = "verification";
        public static final String PASSWORD_RESET = "password-reset";
        public final String kind;
        public final String email;

        SentMail(String kind, String email) {
            this.kind = kind;
            this.email = email;
        }
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (FirebaseAuth.class) {
            return currentUser;
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        synchronized (FirebaseAuth.class) {
            FirebaseUser user = accounts.get(key(email));
            // Plain Exceptions here, where the real client throws FirebaseAuthInvalidUserException
            // or FirebaseAuthInvalidCredentialsException.
            if (user == null) return Tasks.forException(new Exception(NO_USER));
            if (user.password == null || !user.password.equals(password)) {
                return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
            }
            return signIn(user);
        }
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (FirebaseAuth.class) {
            if (accounts.containsKey(key(email))) {
                return Tasks.forException(new Exception("The email address is already in use by another account."));
            }
            // Any password and email form is accepted here; the real service rejects passwords
            // under six characters and malformed emails.
            FirebaseUser user = new FirebaseUser(email, password);
            accounts.put(key(email), user);
            return signIn(user);
        }
    }

    /** A Google credential carries an id token from the Google Sign-In stand-in; its account is created on first use. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        synchronized (FirebaseAuth.class) {
            GoogleSignInAccount google = GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)
                    ? GoogleSignIn.accountForIdToken(credential.idToken) : null;
            if (google == null) {
                return Tasks.forException(new Exception("The supplied auth credential is malformed or has expired."));
            }
            FirebaseUser user = accounts.get(key(google.getEmail()));
            if (user == null) {
                user = new FirebaseUser(google.getEmail(), null);
                accounts.put(key(google.getEmail()), user);
            }
            if (user.displayName == null) user.displayName = google.getDisplayName();
            user.emailVerified = true;
            return signIn(user);
        }
    }

    public void signOut() {
        synchronized (FirebaseAuth.class) {
            currentUser = null;
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (FirebaseAuth.class) {
            if (!accounts.containsKey(key(email))) return Tasks.forException(new Exception(NO_USER));
        }
        sendMail(SentMail.PASSWORD_RESET, email);
        return Tasks.forResult(null);
    }

    /** Stand-in only: the user opens the link of the verification mail. */
    public static synchronized void verifyEmail(String email) {
        FirebaseUser user = accounts.get(key(email));
        if (user == null) throw new IllegalArgumentException(NO_USER);
        user.emailVerified = true;
    }

    /** Stand-in only: the mails sent so far, oldest first. */
    public static synchronized List<SentMail> sentMails() {
        return new ArrayList<>(mails);
    }

    /** Stand-in only, for tests: no accounts, nobody signed in, no mails. */
    public static synchronized void reset() {
        accounts.clear();
        mails.clear();
        currentUser = null;
    }

    static synchronized void sendMail(String kind, String email) {
        mails.add(new SentMail(kind, email));
    }

    private static Task<AuthResult> signIn(FirebaseUser user) {
        user.newIdToken();
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    private static String key(String email) {
        return email.toLowerCase(Locale.ROOT);
    }
}
