/*
 * Handles the main action button of two tutorial screens, chosen by kind. Kind 0 forwards the
 * click to TutsIPOActivity.handleClick. Any other value treats the target as the submit-info
 * screen, which validates and saves payment details. On that screen the click hides the keyboard,
 * refuses when details are already displayed, and then checks the form picked by the activity's
 * bankSelected flag, stopping at the first empty field with a toast. On success it shows the text,
 * stores it through the activity's SharedPreferences editor, confirms with a toast and clears the
 * inputs.
 */
package app.tuts.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsIPOActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsSubmitInfoActivity;

import databinding.TutsSubmitInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Listener for handling action clicks in the tutorial screens.
 * This class handles various actions based on the specified kind and updates the UI accordingly.
 * It implements the {@link View.OnClickListener} interface.
 *
 * @property kind defines the action to be handled
 * @property target the target for the action click
 */
public final class TutsActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the target's real class, because each branch
     * casts the target. For example, kind 0 with a TutsSubmitInfoActivity target throws
     * ClassCastException at the cast.
     */
    public final int kind;
    /**
     * The screen is kept under its base type and cast per click to the concrete activity that kind
     * names.
     */
    public final BaseTutsActivity target;

    /**
     * Listener for handling action clicks in the tutorial screens.
     * This class handles various actions based on the specified kind and updates the UI accordingly.
     * It implements the {@link View.OnClickListener} interface.
     *
     * @param kind   defines the action to be handled
     * @param target the target for the action click
     */
    public TutsActionClickListener(BaseTutsActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The whole IPO action lives in the activity; this listener only forwards the
                // click.
                TutsIPOActivity.handleClick((TutsIPOActivity) target);
                break;
            }

            // Every kind other than 0, not just 1, ends up in this branch.
            default: {
                TutsSubmitInfoActivity activity = (TutsSubmitInfoActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TutsSubmitInfoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView addDetailsButton = binding.btnAddDetails;
                Intrinsics.checkNotNullExpressionValue(addDetailsButton, "binding.btnAddDetails");
                // The keyboard is hidden before any check, so it goes away even when validation
                // then fails.
                BaseTutsActivity.hideKeyboard(activity, addDetailsButton);

                TutsSubmitInfoBinding binding1 = activity.binding;

                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A visible details panel blocks another submission: the click only shows a toast
                // and changes nothing. This method never hides the panel again, so after one
                // successful save later clicks keep landing here.
                if (binding1.detailsLayout.getVisibility() == View.VISIBLE) {
                    // Each message in this method is stored as an encoded literal and converted to
                    // UTF-8 bytes before decoding. The same three-step pattern repeats for every
                    // toast below.
                    byte[] bytes = "UGF5bWVudCBpbmZvIGFscmVhZHkgYWRkZWQ=".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // The message text goes through BaseTutsActivity.decodeBase64 before it is
                    // shown.
                    Toast.makeText(activity, BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                } else if (activity.bankSelected) {
                    // Bank form: the fields are checked in the order holder name, account number,
                    // swift code, country. The first empty one stops the click with its own toast.
                    // For example, a filled name with an empty account number shows only the
                    // account message, and nothing is saved or cleared.
                    TutsSubmitInfoBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only length 0 is rejected, so a field holding just spaces passes this check.
                    if (String.valueOf(binding3.holderNameInput.getText()).length() == 0) {
                        byte[] bytes = "UGxlYXNlIGVudGVyIGhvbGRlciBuYW1l".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                    } else {
                        binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (String.valueOf(binding1.accountNumberInput.getText()).length() == 0) {
                            byte[] bytes = "UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy".getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            Toast.makeText(activity, BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                        } else {
                            TutsSubmitInfoBinding binding6 = activity.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (String.valueOf(binding6.swiftCodeInput.getText()).length() == 0) {
                                byte[] bytes = "UGxlYXNlIGVudGVyIHN3aWZ0IGNvZGU=".getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                Toast.makeText(activity, BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                            } else {
                                TutsSubmitInfoBinding binding8 = activity.binding;
                                if (binding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (String.valueOf(binding8.countryInput.getText()).length() == 0) {
                                    byte[] bytes = "UGxlYXNlIGVudGVyIGNvdW50cnk=".getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                    Toast.makeText(activity, BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                                } else {
                                    TutsSubmitInfoBinding binding10 = activity.binding;
                                    if (binding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The holder name alone becomes both the displayed and the
                                    // stored info. The other three fields are checked for content
                                    // and later cleared, but they are not written anywhere here.
                                    String info = String.valueOf(binding10.holderNameInput.getText());
                                    TutsSubmitInfoBinding binding11 = activity.binding;
                                    if (binding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Once the panel is visible, the guard at the top of this
                                    // branch rejects any further click.
                                    binding11.detailsLayout.setVisibility(View.VISIBLE);
                                    TutsSubmitInfoBinding binding12 = activity.binding;
                                    if (binding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding12.detailsText.setText(info);
                                    // Both keys are staged on the activity's shared editor:
                                    // isPpDetailsAdd becomes true and ppInfo holds the text.
                                    // Nothing reaches the preferences until apply() below, which
                                    // updates memory at once and writes to disk asynchronously.
                                    SharedPreferences.Editor editor = activity.editor;
                                    if (editor == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                    editor.putBoolean("isPpDetailsAdd", true);
                                    editor = activity.editor;
                                    if (editor == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                    editor.putString("ppInfo", info);
                                    editor = activity.editor;
                                    if (editor == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                    editor.apply();
                                    // The success toast follows the save, so it appears only after
                                    // both keys were staged and applied.
                                    byte[] bytes = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                                    Toast.makeText(activity, "" + BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                                    binding11 = activity.binding;
                                    if (binding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The inputs are cleared only after info was read from the
                                    // holder name, so the stored value is unaffected by the
                                    // clearing.
                                    binding11.holderNameInput.getText().clear();
                                    binding11 = activity.binding;
                                    if (binding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding11.accountNumberInput.getText().clear();
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.swiftCodeInput.getText().clear();
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.countryInput.getText().clear();
                                }
                            }
                        }
                    }
                } else {
                    // Other form: a single ID field is validated, shown and saved under the same
                    // two keys as the bank form. Whichever form saves last therefore owns ppInfo.
                    binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty ID field shows its toast and returns without touching the panel or
                    // the preferences.
                    if (String.valueOf(binding1.paypalIdInput.getText()).length() == 0) {
                        byte[] bytes = "UGxlYXNlIGVudGVyIHBheXBhbCBpZA==".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                    } else {
                        TutsSubmitInfoBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String info = String.valueOf(binding2.paypalIdInput.getText());
                        TutsSubmitInfoBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.detailsLayout.setVisibility(View.VISIBLE);
                        TutsSubmitInfoBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.detailsText.setText(info);
                        SharedPreferences.Editor editor = activity.editor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor.putBoolean("isPpDetailsAdd", true);
                        editor = activity.editor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor.putString("ppInfo", info);
                        SharedPreferences.Editor editor2 = activity.editor;
                        if (editor2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        // All three editor reads must find an initialized editor. A null at any
                        // point throws, and the staged values are then not applied by this click.
                        editor2.apply();
                        byte[] bytes = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, "" + BaseTutsActivity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                        TutsSubmitInfoBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Only the ID field is cleared on this path; the bank inputs keep whatever
                        // text they hold.
                        binding5.paypalIdInput.getText().clear();
                    }
                }
                break;
            }
        }
    }
}
