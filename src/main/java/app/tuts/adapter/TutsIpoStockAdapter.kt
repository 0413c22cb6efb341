/*
 * Shows a list of stock rows in a RecyclerView. onCreateViewHolder inflates one row layout and
 * wraps it in IpoStockViewHolder, which finds its views once, and onBindViewHolder fills those
 * views from the item at each position. Every position reports the same view type, so all rows are
 * built alike. Only TutsMydatamodel items fill a row; any other object leaves a recycled row
 * showing its earlier content.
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

import app.tuts.listeners.IpoRefreshListener

class TutsIpoStockAdapter(
    private val context: Context,
    stockList: ArrayList<Any>,
    private var adsPref: AdsPref?,
    pref: SharedPref?,
    refreshListener: IpoRefreshListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the list object passed in, not a copy. Both getItemCount and onBindViewHolder read
     * it, so it must not change size unless the adapter is notified.
     */
    private var items: List<Any> = stockList

    /**
     * This is the one view type the adapter uses. onBindViewHolder checks it before casting the
     * holder.
     */
    private val VIEW_ITEM = 1

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns 1 for every position, whatever the item is, so onCreateViewHolder can ignore
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_ITEM) {

            // The position must be below items.size, or this throws IndexOutOfBoundsException.
            val item = items[position]
            if (item is TutsMydatamodel) {

                // The cast holds because onCreateViewHolder only ever creates IpoStockViewHolder.
                val userViewHolder = holder as IpoStockViewHolder
                userViewHolder.stockNameText.text = item.stockName
                // The plus sign is fixed text, so a profitability of 12 shows as +12%.
                userViewHolder.profitText.text = "+${item.profitability}%"
                // With Locale.US, %,d groups thousands with commas, so a price of 1234567 shows as
                // $1,234,567.
                userViewHolder.newFlagText.text = "\$${String.format(Locale.US, "%,d", item.price)}"
                userViewHolder.companyText.text = item.companyName
                userViewHolder.lossText.text = "${item.lossbility}%"
                userViewHolder.qtyText.text = item.lossbility.toString()


                // Glide loads the image off the main thread, and a new load into the same recycled
                // view replaces the earlier one.
                Glide.with(context).load(item.stockImg).into(holder.stockImage)
            }

        } else if (holder.itemViewType == 0) {

            val adHolder = holder as IpoAdViewHolder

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

        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row root its layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_tutsipo_item_stock, parent, false)
        return IpoStockViewHolder(view)
    }

    inner class IpoAdViewHolder protected constructor() : RecyclerView.ViewHolder(null)

    /**
     * Looks up each child view once, when the holder is made, so later binds reuse them instead of
     * searching again.
     */
    inner class IpoStockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stockNameText: TextView = itemView.findViewById(R.id.txt_stock)
        val stockImage: ImageView = itemView.findViewById(R.id.img_stock)
        val profitText: TextView = itemView.findViewById(R.id.txt_profitability)
        val lossText: TextView = itemView.findViewById(R.id.txt_lossbility)
        val newFlagText: TextView = itemView.findViewById(R.id.txt_isNew)
        val companyText: TextView = itemView.findViewById(R.id.txt_company)
        val qtyText = itemView.findViewById<TextView>(R.id.txt_qty)

    }
}
