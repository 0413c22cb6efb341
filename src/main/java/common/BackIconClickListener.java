package common;

import android.view.View;

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStockChartActivity;

/**
 * The chart's back icon: a click runs the activity's own back handling. The chart passes action 1,
 * the only action there is.
 */
public final class BackIconClickListener implements View.OnClickListener {
    public final TutsStockChartActivity chart;

    public BackIconClickListener(TutsStockChartActivity chart, int action) {
        this.chart = chart;
    }

    @Override
    public final void onClick(View view) {
        TutsStockChartActivity.callSuperOnBackPressed(chart);
    }
}
