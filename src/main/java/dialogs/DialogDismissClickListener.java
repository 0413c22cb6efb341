package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog on click. The profile's logout sheet passes type 2 for its "No", the
 * only type there is.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
