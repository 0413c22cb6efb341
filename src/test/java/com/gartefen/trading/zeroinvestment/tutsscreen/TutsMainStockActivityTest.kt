/*
 * Tests the stock list screen and holds helpers that the other screen tests share. useDatabase
 * points the firebase.database.file property at a temp file, or at a deleted one to make reads
 * fail. stock builds one stock's JSON, and rows lays out a RecyclerView and reads its children's
 * texts. The tests check the rows and the loader, that a tap opens the portfolio with that stock
 * as JSON, how search filters, and that retry reads the file again.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsMydatamodel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Points the database replacement at a temp file holding json (null: a file that cannot be read). */
internal fun useDatabase(json: String?): File {
    // deleteOnExit removes the file when the JVM exits. With null the file is deleted at once, so
    // the property names a missing file.
    val file = File.createTempFile("stocks", ".json").apply { deleteOnExit() }
    if (json == null) file.delete() else file.writeText(json)
    System.setProperty("firebase.database.file", file.path)
    return file
}

/**
 * companyName is the name plus " Co", so stock(1, "Acme", ...) gives "Acme Co".
 */
internal fun stock(id: Int, name: String, price: Int, profit: Int, loss: Int) =
    """{"id":$id,"stockName":"$name","stockImg":"","price":$price,"companyName":"$name Co","profitability":$profit,"lossbility":$loss}"""

internal val THREE_STOCKS = """{"Stocks":{"a":${stock(1, "Apple", 1500, 12, 5)},"b":${stock(2, "Applied", 250000, 3, 9)},"c":${stock(3, "Snapple", 7, 1, 2)}}}"""

/** The texts of every shown row, laid out first: name, profit, price, company, loss (+ qty when asked). */
internal fun rows(list: RecyclerView, vararg extra: Int): List<List<String>> {
    // Idling first lets pending reads and adapter updates land. The fixed 1080 by 4000 measure and
    // layout then make the RecyclerView create its child views, which it does not do before it is
    // laid out.
    shadowOf(getMainLooper()).idle()
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    val ids = intArrayOf(R.id.txt_stock, R.id.txt_profitability, R.id.txt_isNew, R.id.txt_company, R.id.txt_lossbility) + extra
    // Only laid-out children are read, so rows that do not fit in 4000 pixels are not returned.
    return (0 until list.childCount).map { i -> ids.map { list.getChildAt(i).findViewById<TextView>(it).text.toString() } }
}

@RunWith(RobolectricTestRunner::class)
class TutsMainStockActivityTest {

    @Test
    fun listsStocksAndTapOpensThatPortfolio() {
        useDatabase(THREE_STOCKS)
        val activity = Robolectric.buildActivity(TutsMainStockActivity::class.java).setup().get()
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog())
        val list = activity.findViewById<RecyclerView>(R.id.rv_stocks)
        assertEquals(listOf(
            listOf("Apple", "+12%", "$1,500", "Apple Co", "5%"),
            listOf("Applied", "+3%", "$250,000", "Applied Co", "9%"),
            listOf("Snapple", "+1%", "$7", "Snapple Co", "2%")), rows(list))
        assertFalse(activity.loadingDialog.isShowing)

        list.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TutsPortfolioActivity::class.java.name, intent.component!!.className)
        assertEquals(TutsMydatamodel(2, "Applied", "", 250000, "Applied Co", 3, 9),
            Gson().fromJson(intent.getStringExtra("stockData"), TutsMydatamodel::class.java))
    }

    @Test
    fun searchIsTrimmedCaseSensitiveAndBlankRestores() {
        useDatabase(THREE_STOCKS)
        val activity = Robolectric.buildActivity(TutsMainStockActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_stocks)
        val search = activity.findViewById<EditText>(R.id.edt_search)
        fun names(query: String): List<String> {
            search.setText(query)
            return rows(list).map { it[0] }
        }
        // " App " is trimmed to "App", which matches Apple and Applied but not the lowercase "app"
        // inside Snapple. "app" matches only Snapple, and a blank query restores the full list.
        assertEquals(listOf("Apple", "Applied"), names(" App "))
        assertEquals(listOf("Snapple"), names("app"))
        assertEquals(listOf("Apple", "Applied", "Snapple"), names("  "))
    }

    @Test
    fun failedReadDismissesLoaderAndReloadRetries() {
        val file = useDatabase(null)
        val activity = Robolectric.buildActivity(TutsMainStockActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_stocks)
        assertSame(activity.loadingDialog, ShadowDialog.getLatestDialog())
        assertEquals(0, rows(list).size)
        assertFalse(activity.loadingDialog.isShowing)

        // The file is written only after the failed read, so finding three rows shows that retry
        // reads the file again rather than reusing the first result.
        file.writeText(THREE_STOCKS)
        activity.findViewById<View>(R.id.txt_retry).performClick()
        assertEquals(3, rows(list).size)
    }
}
