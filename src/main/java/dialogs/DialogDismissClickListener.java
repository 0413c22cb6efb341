package dialogs;

import android.app.Dialog;
import android.view.View;

/** Dismisses the given dialog on click; the profile's logout sheet passes type 2 for its "No". */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int type;

    public DialogDismissClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
