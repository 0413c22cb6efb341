/*
 * Binds the submit-info layout by hand. inflate builds tuts_submit_info with no parent. The
 * constructor stores two tab buttons with their two content panels, five text inputs, an
 * add-details button and a details area in public fields. The inputs are plain EditText
 * references, so reading or checking their text is left to whoever holds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartefen.trading.zeroinvestment.R;

/** Hand-written view binding for R.layout.tuts_submit_info. */
public final class TutsSubmitInfoBinding {
    private final View rootView;
    public final TextView icBack;
    public final TextView firstTabButton;
    public final TextView secondTabButton;
    public final LinearLayout firstTabContent;
    public final LinearLayout secondTabContent;
    /**
     * The inputs are looked up across the whole tree, so the binding ties none of them to a
     * particular tab panel.
     */
    public final EditText holderNameInput;
    public final EditText accountNumberInput;
    public final EditText swiftCodeInput;
    public final EditText countryInput;
    public final EditText paypalIdInput;
    public final TextView btnAddDetails;
    public final LinearLayout detailsLayout;
    public final TextView detailsText;

    private TutsSubmitInfoBinding(View rootView) {
        this.rootView = rootView;
        icBack = rootView.findViewById(R.id.ic_back);
        firstTabButton = rootView.findViewById(R.id.first_tab_button);
        secondTabButton = rootView.findViewById(R.id.second_tab_button);
        firstTabContent = rootView.findViewById(R.id.first_tab_content);
        secondTabContent = rootView.findViewById(R.id.second_tab_content);
        holderNameInput = rootView.findViewById(R.id.holder_name_input);
        accountNumberInput = rootView.findViewById(R.id.account_number_input);
        swiftCodeInput = rootView.findViewById(R.id.swift_code_input);
        countryInput = rootView.findViewById(R.id.country_input);
        paypalIdInput = rootView.findViewById(R.id.paypal_id_input);
        btnAddDetails = rootView.findViewById(R.id.btn_add_details);
        detailsLayout = rootView.findViewById(R.id.details_layout);
        detailsText = rootView.findViewById(R.id.details_text);
    }

    /**
     * A null parent with attachToRoot false returns a root that stays unattached until the caller
     * shows it.
     */
    public static TutsSubmitInfoBinding inflate(LayoutInflater inflater) {
        return new TutsSubmitInfoBinding(inflater.inflate(R.layout.tuts_submit_info, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
