/*
 * Handles taps on the tutorial screen's two lists. A category tap stores the chosen model on the
 * activity, shows its category as the title and fills the topic list with an adapter wired back to
 * this listener. A topic tap opens the learn screen and sends that model's selected item as JSON
 * under the "Title" extra.
 */
package app.tuts.listeners

import android.content.Intent
import app.tuts.adapter.SubCategoryAdapter
import com.google.gson.Gson
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsLearnActivity
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsTutorialQuestionActivity
import app.tuts.listeners.callbacks.ItemClickListener

class TutorialItemClickListener(private val activity: TutsTutorialQuestionActivity) : ItemClickListener {
    /**
     * The position indexes the current model's myList, so it must match the list the adapter was
     * built from. An out-of-range position throws.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(activity, TutsLearnActivity::class.java)
        intent.putExtra("Title", Gson().toJson(activity.tutsTutorialModel.myList[position]))
        activity.startActivity(intent)
    }

    /** A category tap picks that category and lists its topics. */
    fun onCategoryItemClickListener(position: Int) {
        activity.tutsTutorialModel = activity.tutorialList[position]
        activity.topicTitle.text = activity.tutsTutorialModel.category
        activity.topicList.adapter = SubCategoryAdapter(activity, activity.tutsTutorialModel.myList, this)
    }
}
