/*
 * Inflates activity_tutsportfolio with no parent and looks up each view by id once, in the
 * constructor, keeping the references in public final fields so callers never search the tree
 * again. The constructor is private, so inflate is the only way to get an instance. getRoot
 * returns the inflated tree that these fields point into.
 */
package com.gartefen.trading.zeroinvestment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gartefen.trading.zeroinvestment.R;
import com.github.mikephil.charting.charts.LineChart;

/** View binding for activity_tutsportfolio.xml. */
public final class ActivityTutsportfolioBinding {
    private final View rootView;
    public final TextView icBack;
    public final ImageView imgStockImg;
    public final TextView txtStockName;
    public final TextView imgInfo;
    public final TextView txtValue;
    public final TextView txtProfitability;
    public final LineChart lineChart;
    public final TextView txtRisk;
    public final ProgressBar pSell;
    public final TextView txtSell;
    public final ProgressBar pBuy;
    public final TextView txtBuy;
    public final ProgressBar pHold;
    public final TextView txtHold;
    public final TextView tradingnow;

    /**
     * findViewById returns null for an id the layout lacks, so that field stays null and fails
     * only when it is first used. A view whose type does not match its field throws
     * ClassCastException here, during inflate.
     */
    private ActivityTutsportfolioBinding(View rootView) {
        this.rootView = rootView;
        this.icBack = rootView.findViewById(R.id.ic_back);
        this.imgStockImg = rootView.findViewById(R.id.img_stock_img);
        this.txtStockName = rootView.findViewById(R.id.txt_stock_name);
        this.imgInfo = rootView.findViewById(R.id.img_info);
        this.txtValue = rootView.findViewById(R.id.txt_value);
        this.txtProfitability = rootView.findViewById(R.id.txt_profitability);
        this.lineChart = rootView.findViewById(R.id.line_chart);
        this.txtRisk = rootView.findViewById(R.id.txt_risk);
        this.pSell = rootView.findViewById(R.id.p_sell);
        this.txtSell = rootView.findViewById(R.id.txt_sell);
        this.pBuy = rootView.findViewById(R.id.p_buy);
        this.txtBuy = rootView.findViewById(R.id.txt_buy);
        this.pHold = rootView.findViewById(R.id.p_hold);
        this.txtHold = rootView.findViewById(R.id.txt_hold);
        this.tradingnow = rootView.findViewById(R.id.tradingnow);
    }

    public static ActivityTutsportfolioBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not attached anywhere and its
        // layout_ attributes have no parent to take effect in, so the caller decides where the
        // root goes.
        return new ActivityTutsportfolioBinding(inflater.inflate(R.layout.activity_tutsportfolio, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
