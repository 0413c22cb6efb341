/*
 * Shows a clickable list of stock rows in a RecyclerView. onCreateViewHolder inflates one row
 * layout into StockListViewHolder, and onBindViewHolder fills it from the item at each position.
 * After binding, each row gets a click listener that holds the bound item object rather than its
 * index. The items list is public and mutable, so outside code can replace it.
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

import app.tuts.listeners.callbacks.StockClickListener as StockListSource

class TutsStockListAdapter(
    private val context: Context,
    stockList: ArrayList<Any>,
    private var adsPref: AdsPref?,
    private var sharedPref: SharedPref?,
    val dataSource: StockListSource?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Outside code can reassign this list. After a change, the adapter must be notified, because
     * getItemCount and onBindViewHolder read this field directly.
     */
    var items: List<Any> = stockList

    private val VIEW_ITEM = 1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 1 for every position, so every holder comes from onCreateViewHolder as a
     * StockListViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_ITEM) {

            // The position must be below items.size, or this throws IndexOutOfBoundsException.
            val item = items[position]
            if (item is TutsMydatamodel) {

                // The cast holds because onCreateViewHolder creates no other holder type.
                val userViewHolder = holder as StockListViewHolder
                userViewHolder.stockNameText.text = item.stockName
                // A profitability of 8 shows as +8%, and a lossbility of 3 shows below it as 3%.
                userViewHolder.profitText.text = "+${item.profitability}%"
                // With Locale.US, %,d gives a price of 1000000 as $1,000,000.
                userViewHolder.newFlagText.text = "\$${String.format(Locale.US, "%,d", item.price)}"
                userViewHolder.companyText.text = item.companyName
                userViewHolder.lossText.text = "${item.lossbility}%"


                // Glide replaces any earlier request on this image view, so a recycled row does
                // not keep its old image.
                Glide.with(context).load(item.stockImg).into(holder.stockImage)
            }
            // The listener captures the item itself, so a click still refers to that item even if
            // it later moves to another index. It is set even when the item is not a
            // TutsMydatamodel.
            holder.itemView.setOnClickListener(StockListItemClickListener(this, item))

        } else if (holder.itemViewType == 0) {

            val adHolder = holder as AdListViewHolder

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

        // attachToRoot is false because RecyclerView attaches the row. parent still gives the row
        // root its layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tutsstock_dataitem, parent, false)
        return StockListViewHolder(view)
    }

    inner class AdListViewHolder protected constructor() : RecyclerView.ViewHolder(null)

    /**
     * Finds each child view once when the holder is made, and binding reuses these references.
     */
    inner class StockListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stockNameText: TextView = itemView.findViewById(R.id.txt_stock)
        val stockImage: ImageView = itemView.findViewById(R.id.img_stock)
        val profitText: TextView = itemView.findViewById(R.id.txt_profitability)
        val lossText: TextView = itemView.findViewById(R.id.txt_lossbility)
        val newFlagText: TextView = itemView.findViewById(R.id.txt_isNew)
        val companyText: TextView = itemView.findViewById(R.id.txt_company)

    }
}
