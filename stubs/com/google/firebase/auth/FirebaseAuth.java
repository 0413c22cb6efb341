// Stand-in for Firebase Auth: no sign-in service; sign-in is refused unless a test supplied a user with setTestUser, and always for a credential with no ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser testUser;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user = testUser;
        if (user == null) return Tasks.forException(new Exception("sign-in refused: no auth service here"));
        if (credential.idToken == null) return Tasks.forException(new Exception("sign-in refused: the credential has no ID token"));
        currentUser = user;
        return Tasks.forResult(new AuthResult() { });
    }

    /** Test only: the user the next sign-ins succeed as (null: refuse). Also signs out, so each test starts fresh. */
    public void setTestUser(FirebaseUser user) {
        testUser = user;
        currentUser = null;
    }
}
