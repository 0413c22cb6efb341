package app.tuts.adapter

import android.view.View

/** Hands a row tap to the adapter's click source with the row's bind-time position. */
class ItemClickListener(private val adapter: TutsStockAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.dataSource?.onItemClick(position)
    }
}
