/*
 * Filters the quiz categories live as the user types. Each text change trims the query and
 * rebuilds the activity's filtered list from the full category list. It then points the quiz
 * adapter at the filtered list and redraws.
 */
package app.tuts.listeners

import android.text.Editable
import android.text.TextWatcher
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsQuizActivity

class QuizSearchWatcher(private val activity: TutsQuizActivity) : TextWatcher {

    /**
     * Matching is a case-sensitive substring test on categoryName: "Can" keeps "Candles" but not
     * "candles", and a null name makes !! throw.
     */
    private fun filter(text: String) {
        var name = text
        name = name.trim()

        activity.filteredCategories.clear()

        // A blank query after trimming brings back every category.
        if (name.isEmpty()) {
            activity.filteredCategories.addAll(activity.allCategories)
        } else {
            for (categoryModel in activity.allCategories) {
                if (categoryModel is TutsQuizcategorymodel) {
                    if (categoryModel.categoryName!!.contains(name)) {
                        activity.filteredCategories.add(categoryModel)
                    }
                }
            }
        }
        activity.tutsCandleQuizAdapter.items = activity.filteredCategories
        activity.tutsCandleQuizAdapter.notifyDataSetChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // intentionally empty
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        filter(s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
        // intentionally empty
    }
}
