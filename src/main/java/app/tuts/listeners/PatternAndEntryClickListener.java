/*
 * Handles two kinds of click, chosen by the action code. Action 0 hands the click to
 * TutsPatternActivity.handleClick. Any other value starts Google sign-in from the user entry
 * screen. Sign-in needs a network connection and the screen's googleApiClient. Its intent is
 * started for a result with the screen's requestCode, so the answer returns to that activity.
 */
package app.tuts.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPatternActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserEntryActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class PatternAndEntryClickListener implements View.OnClickListener {
    public final int action;
    public final BaseTutsActivity host;

    public PatternAndEntryClickListener(BaseTutsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TutsPatternActivity.handleClick((TutsPatternActivity) this.host);
                return;
            default:
                TutsUserEntryActivity entryActivity = (TutsUserEntryActivity) this.host;
                Intrinsics.checkNotNullParameter(entryActivity, "this$0");
                // Without a network the user sees a short toast and no sign-in is attempted.
                if (BaseTutsActivity.isNetworkAvailable(entryActivity)) {
                    GoogleSignInApi authApi = Auth.GoogleSignInApi;
                    GoogleApiClient client = entryActivity.googleApiClient;
                    // An unset client throws before any sign-in intent is built.
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
                        throw null;
                    }
                    // getClass() is called only so it throws when the API object is null, and its
                    // result is discarded.
                    authApi.getClass();
                    Intent intent = authApi.getSignInIntent(client);
                    // The sign-in result comes back to the activity's onActivityResult with this
                    // request code.
                    startActivityForResultSafely(entryActivity, intent, entryActivity.requestCode);
                    return;
                }
                Toast.makeText(entryActivity, "Please start your Internet", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /** Starts the activity for a result, skipping a null intent. */
    public static void startActivityForResultSafely(ComponentActivity activity, Intent intent, int requestCode) {
        // The trace line is logged even when the intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
