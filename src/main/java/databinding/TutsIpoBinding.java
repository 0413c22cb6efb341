/*
 * Binds the IPO screen's layout by hand. inflate builds tuts_ipo without a parent, and the
 * constructor stores the back icon, the two tab buttons and their two RecyclerView lists in public
 * fields. getRoot hands the tree back for the activity to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartefen.trading.zeroinvestment.R;

/** View binding for tuts_ipo.xml. */
public final class TutsIpoBinding {
    private final View rootView;
    public final TextView icBack;
    public final TextView firstTabButton;
    public final TextView secondTabButton;
    public final RecyclerView firstTabContent;
    public final RecyclerView secondTabContent;

    /**
     * Lookups happen once, and a missing id leaves its field null.
     */
    private TutsIpoBinding(View rootView) {
        this.rootView = rootView;
        this.icBack = rootView.findViewById(R.id.ic_back);
        this.firstTabButton = rootView.findViewById(R.id.first_tab_button);
        this.secondTabButton = rootView.findViewById(R.id.second_tab_button);
        this.firstTabContent = rootView.findViewById(R.id.first_tab_content);
        this.secondTabContent = rootView.findViewById(R.id.second_tab_content);
    }

    public static TutsIpoBinding inflate(LayoutInflater inflater) {
        return new TutsIpoBinding(inflater.inflate(R.layout.tuts_ipo, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
