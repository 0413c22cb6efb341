/*
 * Switches the submit-info screen to its first payment tab. It sets the activity's bankSelected
 * flag to true, which makes TutsActionClickListener validate and save the four-field bank form. It
 * then highlights the first tab button and dims the second, using colours from two shared IntRef
 * holders. Finally it shows the first content panel and hides the second. It is the counterpart of
 * SubmitTabDeselectListener and needs the activity's binding initialized before any click.
 */
package app.tuts.listeners;

import android.view.View;

import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsSubmitInfoActivity;

import databinding.TutsSubmitInfoBinding;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitTabSelectListener implements View.OnClickListener {
    public final TutsSubmitInfoActivity activity;
    /**
     * The holder is read at click time through element, so later writes to it take effect. It
     * colours the selected tab's text.
     */
    public final IntRef whiteColor;
    /**
     * This colour goes to the unselected tab's text.
     */
    public final IntRef primaryColor;

    public SubmitTabSelectListener(TutsSubmitInfoActivity activity, IntRef whiteColor, IntRef primaryColor) {
        this.activity = activity;
        this.whiteColor = whiteColor;
        this.primaryColor = primaryColor;
    }

    @Override
    public final void onClick(View view) {
        TutsSubmitInfoActivity activity = this.activity;
        IntRef white = this.whiteColor;
        IntRef cp = this.primaryColor;
        // A null activity or colour holder throws here, before any state changes.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(white, "$white");
        Intrinsics.checkNotNullParameter(cp, "$cp");
        TutsSubmitInfoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The click proceeds if the first button is clickable, or if it is selected while not
        // clickable. Otherwise it returns with bankSelected untouched.
        if (!binding.firstTabButton.isClickable()) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!binding.firstTabButton.isSelected()) return;
        }
        // The flag is set before the restyle, so the action button's next click validates the
        // holder name, account number, swift code and country fields.
        activity.bankSelected = true;
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first tab becomes btn_bk with white.element text, and the second tab reverts to
        // btn_bk_white with cp.element text.
        binding.firstTabButton.setBackgroundResource(R.drawable.btn_bk);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.firstTabButton.setTextColor(white.element);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondTabButton.setBackgroundResource(R.drawable.btn_bk_white);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondTabButton.setTextColor(cp.element);
        binding = activity.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first panel is shown and the second is made GONE, so only the bank form's panel
        // remains in the layout.
        binding.firstTabContent.setVisibility(View.VISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondTabContent.setVisibility(View.GONE);
    }
}
