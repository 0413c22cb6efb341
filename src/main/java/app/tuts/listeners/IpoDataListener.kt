/*
 * Rebuilds the IPO screen's two lists from a database snapshot each time the watched data changes.
 * It empties the activity's upcoming and ongoing lists and refills them from the TradingOngoing
 * and TradingUpcoming children, in snapshot order. It then closes the loading dialog and tells
 * both adapters to redraw. The activity owns the lists, the dialog and the adapters, and this
 * listener writes into them.
 */
package app.tuts.listeners

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsIPOActivity

class IpoDataListener(private val activity: TutsIPOActivity) : ValueEventListener {

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        activity.upcomingList.clear()
        activity.ongoingList.clear()

        val ongoingOnly = dataSnapshot.child("TradingOngoing")
        for (ds in ongoingOnly.children) {
            val stockListModel = ds.getValue(TutsMydatamodel::class.java)
            // A child whose value maps to null makes !! throw, so every child must deserialize to
            // a model.
            activity.ongoingList.add(stockListModel!!)
        }

        val upcomingOnly = dataSnapshot.child("TradingUpcoming")
        for (ds in upcomingOnly.children) {
            val stockListModel = ds.getValue(TutsMydatamodel::class.java)
            activity.loadingDialog.dismiss()
            activity.upcomingList.add(stockListModel!!)
        }

        // This runs after both loops, so the dialog also closes when TradingUpcoming has no
        // children.
        activity.loadingDialog.dismiss()
        activity.upcomingAdapter.notifyDataSetChanged()
        activity.ongoingAdapter.notifyDataSetChanged()
    }

    /**
     * On a failed or denied read both lists keep their previous contents, and only the dialog is
     * closed.
     */
    override fun onCancelled(databaseError: DatabaseError) {
        activity.loadingDialog.dismiss()
    }
}
