/*
 * Replaces the main stock screen's full list with every child of the delivered snapshot, in
 * snapshot order, then closes the loading dialog and redraws the main adapter. Both the full list
 * and the secondary list are emptied first, but only the full list is refilled.
 */
package app.tuts.listeners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsMainStockActivity

class MainStockDataListener(private val activity: TutsMainStockActivity) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        activity.allStocks.clear()
        activity.secondaryStocks.clear()

        for (ds in dataSnapshot.children) {
            val stockListModel = ds.getValue(TutsMydatamodel::class.java)
            activity.allStocks.add(stockListModel!!)
        }
        activity.loadingDialog.dismiss()

        activity.tutsMainDataAdapter.notifyDataSetChanged()
    }

    /**
     * A cancelled read only closes the dialog, and the lists keep what they held.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        activity.loadingDialog.dismiss()
    }
}
