package app.tuts.listeners.callbacks

import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel

/** Told whether the device is online after each connectivity change. */
interface ConnectivityListener {
    fun onConnectivityChanged(connected: Boolean)
}

/** A tapped row, by position. */
interface ItemClickListener {
    fun onItemClick(position: Int)
}

/** A tapped stock, by its model. */
interface StockClickListener {
    fun onStockClick(model: TutsMydatamodel)
}

/** A tapped quiz category, by its model. */
interface CategoryClickListener {
    fun onCategoryClick(model: TutsQuizcategorymodel)
}

/** A closed list. */
interface CloseListener {
    fun onClose()
}
