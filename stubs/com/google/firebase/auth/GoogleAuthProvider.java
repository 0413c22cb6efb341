// Stand-in for Firebase Auth's GoogleAuthProvider: wraps an id token in an AuthCredential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
