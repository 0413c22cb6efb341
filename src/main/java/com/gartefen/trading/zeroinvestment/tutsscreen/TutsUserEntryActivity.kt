/*
 * Signs the user in with Google, then with Firebase. onCreate builds sign-in options that ask for
 * an ID token and the email, and an auto-managed GoogleApiClient. The Google button goes to a
 * listener built with this activity. onActivityResult accepts only this screen's request code and
 * turns a successful Google result's ID token into a Firebase credential.
 * TutsSignInCompleteListener is handed this activity, and handleFirebaseUser saves the user and
 * opens the dashboard in a fresh task.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gartefen.trading.zeroinvestment.R
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.PatternAndEntryClickListener
import app.tuts.listeners.TutsGoogleConnectionFailedListener
import app.tuts.listeners.TutsSignInCompleteListener

/**
 * Google sign-in. The account from the sign-in intent signs in to Firebase; the signed-in user is
 * saved and the dashboard opens.
 */
class TutsUserEntryActivity : BaseTutsActivity() {
    @JvmField
    val logTag = "TutsUserEntryActivity"
    @JvmField
    val requestCode = REQUEST_ID
    lateinit var googleApiClient: GoogleApiClient
    lateinit var firebaseAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutsuserentry)
        firebaseAuth = FirebaseAuth.getInstance()
        // Asking for the ID token with the web client id is what gives the signed-in account an
        // idToken. GoogleAuthProvider needs that token later.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
        // enableAutoManage ties connecting and disconnecting to this activity's lifecycle. It
        // sends failures that cannot be resolved to the given listener.
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, TutsGoogleConnectionFailedListener(this))
            .addApi(Auth.GOOGLE_SIGN_IN_API, options)
            .build()
        findViewById<View>(R.id.btn_google).setOnClickListener(PatternAndEntryClickListener(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored, and a null data intent returns before
        // any parsing.
        if (requestCode != this.requestCode) return
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data ?: return)
        // A failed or cancelled Google sign-in leaves the screen unchanged, with no dialog shown.
        if (result != null && result.isSuccess) {
            loadingDialog.show()
            val credential = GoogleAuthProvider.getCredential(result.signInAccount?.idToken, null)
            firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, TutsSignInCompleteListener(this) as OnCompleteListener<AuthResult>)
        }
    }

    /** Saves the signed-in user as the app's login and opens the dashboard. */
    fun handleFirebaseUser(user: FirebaseUser?) {
        // The dialog shown in onActivityResult is dismissed first, so it also closes when the user
        // is null.
        loadingDialog.dismiss()
        if (user == null) return
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // The start screen reads "isLogin" from these preferences to decide whether to skip the
        // entry screen.
        sharedPreferences.edit()
            .putString("user_id", user.uid)
            .putString("user_name", user.displayName)
            .putString("user_email", user.email)
            .putBoolean("isLogin", true)
            .apply()
        val intent = Intent(this, TutsDashboardActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the task, so back from the dashboard does not return to
        // the sign-in or entry screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * onActivityResult handles only results that carry this code.
         */
        const val REQUEST_ID = 9001
    }
}
