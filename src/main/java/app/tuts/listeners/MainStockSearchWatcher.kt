/*
 * Filters the main stock list live as the user types. Each text change trims the query and
 * rebuilds the activity's filtered list from the full list. It then points the main adapter at
 * that filtered list before redrawing, so the adapter always shows the latest match set.
 */
package app.tuts.listeners

import android.text.Editable
import android.text.TextWatcher
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsMainStockActivity

class MainStockSearchWatcher(private val activity: TutsMainStockActivity) : TextWatcher {

    /**
     * Matching is a case-sensitive substring test on stockName: the query "App" keeps "Apple" but
     * not "apple", and a null stockName makes !! throw.
     */
    private fun filter(text: String) {
        var name = text
        name = name.trim()

        activity.filteredStocks.clear()

        // An empty or whitespace-only query, such as "  ", restores every stock.
        if (name.isEmpty()) {
            activity.filteredStocks.addAll(activity.allStocks)
        } else {
            for (mydatamodel in activity.allStocks) {
                if (mydatamodel is TutsMydatamodel) {
                    if (mydatamodel.stockName!!.contains(name)) {
                        activity.filteredStocks.add(mydatamodel)
                    }
                }
            }
        }
        activity.tutsMainDataAdapter.items = activity.filteredStocks
        activity.tutsMainDataAdapter.notifyDataSetChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //intentionally empty
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        filter(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
