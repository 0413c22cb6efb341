/*
 * Handles two kinds of click, chosen by the action code. Action 0 on the portfolio screen opens
 * the stock chart with the portfolio's stockDetails as the "stockData" extra. Any other value on
 * the profile screen opens the submit info screen. The host is cast to the screen its branch
 * expects, and each launch goes through a helper that logs a trace line and skips a null intent.
 */
package app.tuts.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPortfolioActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsSubmitInfoActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsUserProfileActivity;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final BaseTutsActivity host;

    public PortfolioSubmitClickListener(BaseTutsActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TutsPortfolioActivity portfolio = (TutsPortfolioActivity) this.host;
                Intrinsics.checkNotNullParameter(portfolio, "this$0");
                Intent intent = new Intent(portfolio, TutsStockChartActivity.class);
                String str = portfolio.stockDetails;
                // stockDetails must be set before the click; otherwise this throws and the chart
                // is not opened.
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockDetails");
                    throw null;
                }
                // Uses the same "stockData" key as the dashboard listeners, so the chart screen is
                // handed its data under one key whichever screen opens it.
                intent.putExtra("stockData", str);
                startActivitySafely(portfolio, intent);
                return;
            default:
                TutsUserProfileActivity profile = (TutsUserProfileActivity) this.host;
                Intrinsics.checkNotNullParameter(profile, "this$0");
                // No extras are passed, so the submit screen starts with nothing from the profile.
                Intent intent2 = new Intent(profile, TutsSubmitInfoActivity.class);
                startActivitySafely(profile, intent2);
                return;
        }
    }

    /** Starts the activity, skipping a null intent. */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
