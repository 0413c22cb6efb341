/*
 * Switches the submit-info screen to its second payment tab. First it clears the activity's
 * bankSelected flag. Then it restyles both tab buttons with colours read from two shared IntRef
 * holders, and shows the second content panel while hiding the first. The flag it clears picks
 * which form TutsActionClickListener validates and saves, so this listener and
 * SubmitTabSelectListener together decide the active payment form. The activity's binding must be
 * set before a click.
 */
package app.tuts.listeners;

import android.view.View;

import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsSubmitInfoActivity;

import databinding.TutsSubmitInfoBinding;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitTabDeselectListener implements View.OnClickListener {
    public final TutsSubmitInfoActivity activity;
    /**
     * The colour is read through element at click time, so a value written into the holder after
     * construction is the one applied. The selected tab's text uses this white.
     */
    public final IntRef whiteColor;
    /**
     * This colour is applied to the unselected tab's text.
     */
    public final IntRef primaryColor;

    public SubmitTabDeselectListener(TutsSubmitInfoActivity activity, IntRef whiteColor, IntRef primaryColor) {
        this.activity = activity;
        this.whiteColor = whiteColor;
        this.primaryColor = primaryColor;
    }

    @Override
    public final void onClick(View view) {
        TutsSubmitInfoActivity activity = this.activity;
        IntRef white = this.whiteColor;
        IntRef cp = this.primaryColor;
        // All three captured values are checked non-null before anything else runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(white, "$white");
        Intrinsics.checkNotNullParameter(cp, "$cp");
        TutsSubmitInfoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The click is ignored only when the second button is neither clickable nor selected. For
        // example, a non-clickable but selected button still switches.
        if (!binding.secondTabButton.isClickable()) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!binding.secondTabButton.isSelected()) return;
        }
        // The flag is cleared before any view change. With it false, the action listener takes its
        // branch that checks a single ID field instead of the four bank fields.
        activity.bankSelected = false;
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondTabButton.setBackgroundResource(R.drawable.btn_bk);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Selected tab: btn_bk background with white.element text. The first tab is then reset to
        // btn_bk_white with cp.element text.
        binding.secondTabButton.setTextColor(white.element);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.firstTabButton.setBackgroundResource(R.drawable.btn_bk_white);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.firstTabButton.setTextColor(cp.element);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE removes the first panel from layout, so the second, now VISIBLE, panel can take its
        // space.
        binding.firstTabContent.setVisibility(View.GONE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.secondTabContent.setVisibility(View.VISIBLE);
    }
}
