/*
 * Receives the result of the credential sign-in started by the user entry screen. On success it
 * signs the Google API client out of Google sign-in and hands FirebaseAuth's current user to
 * handleFirebaseUser. On failure it dismisses the screen's loading dialog and logs a warning with
 * the task's exception.
 */
package app.tuts.listeners;

import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserEntryActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion of the credential sign-in on the user entry screen.
 */
public final class TutsSignInCompleteListener implements OnCompleteListener {

    public final TutsUserEntryActivity activity;

    public TutsSignInCompleteListener(TutsUserEntryActivity activity) {

        this.activity = activity;
    }

        @Override
        public void onComplete(Task task) {
            TutsUserEntryActivity entryActivity = activity;
            Intrinsics.checkNotNullParameter(entryActivity, "this$0");
            Intrinsics.checkNotNullParameter(task, "task");
            // The loading dialog is dismissed only on the failure path below.
            if (task.isSuccessful()) {
                GoogleSignInApi signInApi = Auth.GoogleSignInApi;
                GoogleApiClient apiClient = entryActivity.googleApiClient;
                // googleApiClient and firebaseAuth must both be set before sign-in completes; a
                // null one throws UninitializedPropertyAccessException instead of finishing the
                // sign-in.
                if (apiClient != null) {
                    signInApi.getClass();
                    signInApi.signOut(apiClient);
                    FirebaseAuth firebaseAuth = entryActivity.firebaseAuth;
                    if (firebaseAuth != null) {
                        entryActivity.handleFirebaseUser(firebaseAuth.getCurrentUser());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
                throw null;
            }
            entryActivity.getLoadingDialog().dismiss();
            // The exception is passed to Log.w so its stack trace is logged together with the
            // message.
            Log.w(entryActivity.logTag, "signInWithCredential:failure", task.getException());
        }
}
