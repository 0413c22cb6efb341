/*
 * Switches the IPO screen to its second tab on click. It mirrors IpoFirstTabListener with the
 * roles of the two buttons and panels exchanged. Blue and gray are looked up from resources on
 * each click. Then the second button is highlighted, the first is dimmed, and the visible content
 * moves to the second panel. The activity's binding must be initialized first; any null read of it
 * throws an uninitialized-property exception.
 */
package app.tuts.listeners;

import android.view.View;

import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsIPOActivity;

import databinding.TutsIpoBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the second tab in the IPO screen.
 * This class handles the user's interaction with the second tab, updating the UI accordingly.
 * It implements the {@link View.OnClickListener} interface.
 */
public final class IpoSecondTabListener implements View.OnClickListener {
    /**
     * The IPO screen whose binding and resources this listener changes; it never changes after
     * construction.
     */
    public final TutsIPOActivity activity;

    /**
     * Listener for the second tab in the IPO screen.
     * This class handles the user's interaction with the second tab, updating the UI accordingly.
     * It implements the {@link View.OnClickListener} interface.
     */
    public IpoSecondTabListener(TutsIPOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TutsIPOActivity activity = this.activity;
        // This rejects a null activity before any resource or view access.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int color = activity.getResources().getColor(R.color.blue);
        int grayColor = activity.getResources().getColor(R.color.colorGray);
        // The binding is re-read from the activity before every view call instead of being kept in
        // one local. Each read repeats the same null check.
        TutsIpoBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The guard looks at the second button. The click proceeds if that button is clickable, or
        // if it is selected while not clickable. If it is neither, the method returns and no
        // styling or visibility changes. For example, a disabled but selected button still
        // switches the tab.
        if (!binding.secondTabButton.isClickable()) {
            TutsIpoBinding binding1 = activity.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!binding1.secondTabButton.isSelected()) return;
        }
        TutsIpoBinding binding1 = activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second button takes the highlighted btn_bk background and blue text. The first
        // button is reset to btn_bk_white with gray text.
        binding1.secondTabButton.setBackgroundResource(R.drawable.btn_bk);
        TutsIpoBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.secondTabButton.setTextColor(color);
        TutsIpoBinding binding4 = activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.firstTabButton.setBackgroundResource(R.drawable.btn_bk_white);
        TutsIpoBinding binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.firstTabButton.setTextColor(grayColor);
        TutsIpoBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first panel is set to GONE so it takes no space, and the second panel becomes
        // VISIBLE. Together they leave exactly one panel showing after this click.
        binding6.firstTabContent.setVisibility(View.GONE);
        TutsIpoBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.secondTabContent.setVisibility(View.VISIBLE);
    }
}
