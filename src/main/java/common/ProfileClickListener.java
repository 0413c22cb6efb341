package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserProfileActivity;

/** Opens the user profile screen on top of the given activity. */
public final class ProfileClickListener implements View.OnClickListener {
    public final Activity activity;

    public ProfileClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, TutsUserProfileActivity.class));
    }
}
