/*
 * Binds the chart screen's layout by hand. inflate builds the tuts_chart tree with no parent, and
 * the constructor looks up each view once by id into a public final field, so callers read fields
 * instead of calling findViewById. getRoot returns the inflated tree for the caller to show.
 * Because there is no parent at inflation, the root's own layout_ attributes are not applied until
 * the caller attaches it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartefen.trading.zeroinvestment.R;

import kline.KLineView;

/** View binding for tuts_chart.xml. */
public final class TutsChartBinding {
    /**
     * Private so that callers reach the tree only through getRoot.
     */
    private final View rootView;
    public final TextView icBack;
    public final TextView profile;
    public final TextView txtStockName;
    public final TextView txtValue;
    public final TextView txtProfitability;
    public final KLineView klvKline;
    public final LinearLayout llPrediction;
    public final TextView txtOne;
    public final TextView txtPrediction;
    public final ImageView imgPredArrow;
    public final TextView txtDirection;
    public final TextView txtTwo;
    public final TextView txtCurrent;
    public final ImageView imgSignal;
    public final TextView txtThree;
    /**
     * Declared as a TextView, so callers set text on it, not an image.
     */
    public final TextView imgMains;
    public final TextView txtTime;
    public final TextView imgPlus;
    public final LinearLayout llDown;
    public final LinearLayout llDownDisable;
    public final LinearLayout llUp;
    public final LinearLayout llUpDisable;
    public final LinearLayout notificationLayout;
    public final TextView statusText;
    public final TextView statusDetail;
    public final TextView amountText;
    public final TextView walletStatusText;

    /**
     * Each lookup runs once here. A field is null when the layout has no view with that id. A view
     * whose class does not fit the field's type throws ClassCastException at its assignment.
     */
    private TutsChartBinding(View rootView) {
        this.rootView = rootView;
        this.icBack = rootView.findViewById(R.id.ic_back);
        this.profile = rootView.findViewById(R.id.profile);
        this.txtStockName = rootView.findViewById(R.id.txt_stock_name);
        this.txtValue = rootView.findViewById(R.id.txt_value);
        this.txtProfitability = rootView.findViewById(R.id.txt_profitability);
        this.klvKline = rootView.findViewById(R.id.klv_kline);
        this.llPrediction = rootView.findViewById(R.id.ll_prediction);
        this.txtOne = rootView.findViewById(R.id.txt_one);
        this.txtPrediction = rootView.findViewById(R.id.txt_prediction);
        this.imgPredArrow = rootView.findViewById(R.id.img_pred_arrow);
        this.txtDirection = rootView.findViewById(R.id.txt_direction);
        this.txtTwo = rootView.findViewById(R.id.txt_two);
        this.txtCurrent = rootView.findViewById(R.id.txt_current);
        this.imgSignal = rootView.findViewById(R.id.img_signal);
        this.txtThree = rootView.findViewById(R.id.txt_three);
        this.imgMains = rootView.findViewById(R.id.img_mains);
        this.txtTime = rootView.findViewById(R.id.txt_time);
        this.imgPlus = rootView.findViewById(R.id.img_plus);
        this.llDown = rootView.findViewById(R.id.ll_down);
        this.llDownDisable = rootView.findViewById(R.id.ll_down_disable);
        this.llUp = rootView.findViewById(R.id.ll_up);
        this.llUpDisable = rootView.findViewById(R.id.ll_up_disable);
        this.notificationLayout = rootView.findViewById(R.id.notification_layout);
        this.statusText = rootView.findViewById(R.id.status_text);
        this.statusDetail = rootView.findViewById(R.id.status_detail);
        this.amountText = rootView.findViewById(R.id.amount_text);
        this.walletStatusText = rootView.findViewById(R.id.wallet_status_text);
    }

    /**
     * A null parent with attachToRoot false returns the layout's root view unattached, and the
     * caller decides where it goes.
     */
    public static TutsChartBinding inflate(LayoutInflater inflater) {
        return new TutsChartBinding(inflater.inflate(R.layout.tuts_chart, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
