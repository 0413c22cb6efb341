/*
 * Handles two kinds of click, chosen by the action code. Action 0 on the portfolio screen builds
 * and shows a details dialog. Any other value on the profile screen acts as a back press. The
 * dialog text puts the portfolio's stock name between two Base64 strings decoded with
 * BaseTutsActivity.decodeBase64, and its retry button gets a TutsMultiClickListener with action 0.
 * The host must be the type its branch expects, or the cast throws.
 */
package app.tuts.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gartefen.trading.zeroinvestment.R;
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPortfolioActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final int action;
    public final BaseTutsActivity host;

    public InfoDialogClickListener(BaseTutsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TutsPortfolioActivity portfolio = (TutsPortfolioActivity) this.host;
                Intrinsics.checkNotNullParameter(portfolio, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(portfolio);
                // Inflated with no parent, because the builder places the view inside the dialog
                // it creates.
                View inflate = LayoutInflater.from(portfolio).inflate(R.layout.dailog_tutsdetails, null);
                builder.setView(inflate);
                TextView txt_info = (TextView) inflate.findViewById(R.id.txt_info);
                TextView btn_retry = (TextView) inflate.findViewById(R.id.btn_retry);
                StringBuilder message = new StringBuilder();
                // The literal is turned into UTF-8 bytes first because decodeBase64 is handed a
                // byte array.
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                message.append(BaseTutsActivity.decodeBase64(bytes));
                // The message is built as decoded text, a space, the stock name, a space, then the
                // second decoded text.
                message.append(' ');
                TutsMydatamodel tutsMydatamodel = portfolio.tutsMydataModel;
                // Throws if tutsMydataModel is unset. The first part of the message is built by then,
                // but no dialog exists yet.
                if (tutsMydatamodel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutsMydataModel");
                    throw null;
                }
                message.append(tutsMydatamodel.getStockName());
                message.append(' ');
                byte[] bytes2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                message.append(BaseTutsActivity.decodeBase64(bytes2));
                txt_info.setText(message.toString());
                btn_retry.setOnClickListener(new TutsMultiClickListener(portfolio, 0));
                // Stored on the portfolio before the window is styled and shown, so the field
                // always refers to the dialog just built.
                portfolio.dialog = builder.create();
                Window window = portfolio.dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout visible as
                    // the dialog's shape.
                    window.setBackgroundDrawableResource(R.color.colorTransparent);
                }
                Dialog dialog = portfolio.dialog;
                // AlertDialog.Builder.create() returns a dialog, so in practice the show path is
                // taken.
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
            default:
                TutsUserProfileActivity profile = (TutsUserProfileActivity) this.host;
                Intrinsics.checkNotNullParameter(profile, "this$0");
                // Delegates to the profile screen's own back handling, so the result is whatever
                // that activity does on back.
                profile.onBackPressed();
                return;
        }
    }
}
