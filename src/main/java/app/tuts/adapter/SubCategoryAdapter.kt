/*
 * Lists tutorial subtopics as plain title rows and reports a tapped row's position to the
 * listener. The list passed to the constructor becomes the data, so positions given to the
 * listener line up with that same list.
 */
package app.tuts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tuts.listeners.TutorialItemClickListener
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsTutorialsubModel
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsTutorialQuestionActivity

/**
 * Provide views to RecyclerView with data from Pojo.
 */
class SubCategoryAdapter(
    context: TutsTutorialQuestionActivity,
    categoryList: ArrayList<TutsTutorialsubModel>,
    private val listener: TutorialItemClickListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {
    /**
     * Set once in the init block to the list the caller passed in. The list is not copied, and
     * this class only reads it.
     */
    private val subcategories: List<TutsTutorialsubModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        // Inflates from the parent's context, so the rows follow the theme of the hosting
        // RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tutssubcategory_layout, parent, false)
        return SubCategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return subcategories.size
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        val model = subcategories[position]
        holder.titleText.text = model.title
        holder.itemView.setOnClickListener(View.OnClickListener {
            // The position is the one captured when the row was bound.
            listener.onItemClick(
                position
            )
        })
    }

    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.txt_subcategory)
    }

    init {
        subcategories = categoryList
    }
}
