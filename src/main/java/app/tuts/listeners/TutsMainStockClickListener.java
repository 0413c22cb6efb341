/*
 * Dispatches a tap by the type fixed at construction. Type 0 treats the host as the stock screen,
 * dismisses its loading dialog and calls loadStockData to fetch the data again. Any other type
 * passes the host to TutsTradingDataActivity.closeActivity. A host of the wrong screen for its
 * type fails with ClassCastException.
 */
package app.tuts.listeners;

import android.view.View;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsMainStockActivity;
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsTradingDataActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0: dismisses the loading dialog of the stock screen and reloads its data.
 * Any other type: closes the trading data screen.
 */
public final class TutsMainStockClickListener implements View.OnClickListener {

    public final int type;
    public final BaseTutsActivity host;

    public TutsMainStockClickListener(BaseTutsActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                TutsMainStockActivity stockActivity = (TutsMainStockActivity) host;
                Intrinsics.checkNotNullParameter(stockActivity, "this$0");
                stockActivity.getLoadingDialog().dismiss();
                stockActivity.loadStockData();
                return;
            default:
                TutsTradingDataActivity.closeActivity((TutsTradingDataActivity) host);
                return;
        }
    }
}
