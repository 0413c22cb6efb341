/*
 * Shows a clickable list of stock rows in a RecyclerView. onCreateViewHolder inflates one row
 * layout into StockViewHolder, which finds its views once. onBindViewHolder fills those views from
 * the item at each position and then attaches a click listener built from this adapter and that
 * position. Every position reports the same view type, so all rows share one layout.
 */
package app.tuts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdsPref
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.adsGlobal.SharedPref
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel

import java.util.Locale

import app.tuts.listeners.callbacks.ItemClickListener as StockSource

class TutsStockAdapter(
    private val context: Context,
    stockList: ArrayList<Any>,
    private var adsPref: AdsPref?,
    private var sharedPref: SharedPref?,
    val dataSource: StockSource?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the list object given to the constructor, not a copy. If its size changes, the
     * adapter must be notified before the next bind, or the position can run past its end.
     */
    private var items: List<Any> = stockList

    private val VIEW_ITEM = 1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 1 for every position, so the type check in onBindViewHolder always passes and all
     * rows come from onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_ITEM) {

            // The position must be below items.size, or this throws IndexOutOfBoundsException.
            val item = items[position]
            if (item is TutsMydatamodel) {

                // The cast holds because onCreateViewHolder only ever creates StockViewHolder.
                val userViewHolder = holder as StockViewHolder
                userViewHolder.stockNameText.text = item.stockName
                userViewHolder.profitText.text = "+${item.profitability}%"
                // With Locale.US, %,d gives a price of 2500 as $2,500.
                userViewHolder.newFlagText.text = "\$${String.format(Locale.US, "%,d", item.price)}"
                userViewHolder.companyText.text = item.companyName
                userViewHolder.lossText.text = "${item.lossbility}%"


                // Glide ties the load to this image view, so rebinding a recycled row replaces the
                // earlier image request.
                Glide.with(context).load(item.stockImg).into(holder.stockImage)
            }
            // The listener is set on every bound row, even when the item is not a TutsMydatamodel.
            // It keeps the position from bind time, so an insert or removal without a rebind
            // leaves it pointing at the old index.
            holder.itemView.setOnClickListener(ItemClickListener(this, position))

        } else if (holder.itemViewType == 0) {

            val adHolder = holder as AdViewHolder

            // ad rows have no banner view to load into
            when (adsPref!!.adType) {
                "admob" -> {
                    throw NullPointerException()
                }

                Constant.FAN -> {
                    throw NullPointerException()
                }

                Constant.STARTAPP -> {
                    throw NullPointerException()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself. parent only supplies
        // the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tutsstock_dataitem, parent, false)
        return StockViewHolder(view)
    }

    inner class AdViewHolder protected constructor() : RecyclerView.ViewHolder(null)

    /**
     * Finds each child view once per holder, and the holder is reused for as long as RecyclerView
     * recycles it.
     */
    inner class StockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stockNameText: TextView = itemView.findViewById(R.id.txt_stock)
        val stockImage: ImageView = itemView.findViewById(R.id.img_stock)
        val profitText: TextView = itemView.findViewById(R.id.txt_profitability)
        val lossText: TextView = itemView.findViewById(R.id.txt_lossbility)
        val newFlagText: TextView = itemView.findViewById(R.id.txt_isNew)
        val companyText: TextView = itemView.findViewById(R.id.txt_company)

    }
}
