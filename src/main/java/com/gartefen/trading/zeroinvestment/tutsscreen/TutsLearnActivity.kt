/*
 * Turns the "Title" extra back into a TutsTutorialsubModel with Gson. The title goes straight into
 * the header view, and the HTML text is rendered through HtmlUtil before it is set on the
 * description view.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle
import android.widget.TextView

import com.google.gson.Gson
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsTutorialsubModel

import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.HtmlUtil
import app.tuts.listeners.TutsBackClickListener

/** Shows one tutorial topic (the "Title" extra, as JSON): its title and its HTML text. */
class TutsLearnActivity : BaseTutsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutslearn)

        findViewById<TextView>(R.id.ic_back).setOnClickListener(TutsBackClickListener(this, 0))

        // Needs "Title" to hold a serialized topic. Gson returns null for a null string, so a
        // missing extra leaves topic null before the next line reads it.
        val topic = Gson().fromJson(intent.getStringExtra("Title"), TutsTutorialsubModel::class.java)
        findViewById<TextView>(R.id.txt_title).text = topic.title
        findViewById<TextView>(R.id.txt_description).text = HtmlUtil.fromHtml(topic.text)
    }

    companion object {
        /** Back action of the learn screen. */
        @JvmStatic
        fun navigateBack(activity: TutsLearnActivity) {
            // Static so that a back listener holding the activity can close it.
            activity.finish()
        }
    }
}
