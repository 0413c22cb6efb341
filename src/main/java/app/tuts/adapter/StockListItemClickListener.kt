package app.tuts.adapter

import android.view.View
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel

/** Hands a row tap to the adapter's click source with the bound stock. */
class StockListItemClickListener(private val adapter: TutsStockListAdapter, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.dataSource?.onStockClick(item as TutsMydatamodel)
    }
}
