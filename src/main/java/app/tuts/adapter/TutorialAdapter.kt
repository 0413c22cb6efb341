/*
 * Binds tutorial categories to rows that show a title and an image loaded by Glide, and reports a
 * tapped row's position to the listener. getItemViewType returns the same constant for every
 * position, and onCreateViewHolder builds a CategoryViewHolder for any type. Together these mean
 * every row is handled by the first branch of onBindViewHolder. The ad preferences are only read
 * in the other branch.
 */
package app.tuts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tuts.listeners.TutorialItemClickListener
import com.bumptech.glide.Glide
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsPref
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.adsGlobal.SharedPref
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsTutorialmodel

class TutorialAdapter(
    private val context: Context,
    private val tutorialmodels: ArrayList<TutsTutorialmodel>,
    private var adsPref: AdsPref?,
    private var sharedPref: SharedPref?,
    private val listener: TutorialItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type 1 marks a category row; it is the only value getItemViewType returns.
     */
    private val viewType = 1
    // Inflating recycle view item layout
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // The requested type is ignored, so every created holder is a CategoryViewHolder.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tutstradinginfo_layout, parent, false)
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tutorialmodels.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    // Assigning data to the views we created in the recycle view item file
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == viewType) {
            val category = tutorialmodels[position]
            // The cast holds because the type check above only passes for holders created as
            // CategoryViewHolder.
            val categoryHolder = holder as CategoryViewHolder
            categoryHolder.categoryText.text = category.category
            // Each into call replaces any earlier Glide request on the recycled image view, so an
            // old row's image does not overwrite the new one.
            Glide.with(holder.itemView.context).load(category.img).into(categoryHolder.categoryImage)
            holder.itemView.setOnClickListener(View.OnClickListener {
                // The listener receives the position captured when this row was bound.
                listener.onCategoryItemClickListener(
                    position
                )
            })
        } else if (holder.itemViewType == 0) {
            val adView = holder as AdViewHolder
            val type = adsPref!!.adType
            when (type) {
                "admob" -> {
                    // no ad view can be bound here; this always throws
                    null!!
                }
                Constant.FAN -> {
                    null!!
                }
                Constant.STARTAPP -> {
                    null!!
                }
            }
        }
    }

    inner class AdViewHolder protected constructor() : RecyclerView.ViewHolder(null!!)

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryText: TextView = itemView.findViewById(R.id.txt_category)
        /**
         * Views are found once per inflated row and reused on later binds.
         */
        val categoryImage: ImageView = itemView.findViewById(R.id.img_cat)
    }
}
