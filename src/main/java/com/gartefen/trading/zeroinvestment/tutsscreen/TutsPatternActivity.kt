/*
 * Reads assets/patterns.json once into patternList and lists it. One pattern at a time appears in
 * the detail area above the list. showPattern(0) fills that area on open. showPattern is public,
 * so the click listener handed to the adapter can call it with another position. Each call reads
 * the pattern's image from the assets again.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsPatterncandlemodel

import app.tuts.adapter.PatternCandleAdapter
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.PatternAndEntryClickListener
import app.tuts.listeners.PatternClickListener

/** Lists the candle patterns from assets/patterns.json; the tapped one shows at the top. */
class TutsPatternActivity : BaseTutsActivity() {
    lateinit var patternList: ArrayList<TutsPatterncandlemodel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutspattern)

        findViewById<TextView>(R.id.ic_back).setOnClickListener(PatternAndEntryClickListener(this, 0))

        // use closes the reader even if parsing throws. The TypeToken keeps the element type, so
        // Gson builds TutsPatterncandlemodel objects rather than maps.
        patternList = assets.open("patterns.json").reader().use {
            Gson().fromJson(it, object : TypeToken<ArrayList<TutsPatterncandlemodel>>() {}.type)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_patterns)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = PatternCandleAdapter(this, patternList, PatternClickListener(this))
        // The file must hold at least one pattern, because position 0 is read straight away.
        showPattern(0)
    }

    /** Shows the pattern at position: its name, image and description. */
    fun showPattern(position: Int) {
        val pattern = patternList[position]
        findViewById<TextView>(R.id.txt_pattern_name).text = pattern.name
        findViewById<TextView>(R.id.txt_pattern_description).text = pattern.description
        // The path is "patterns/" plus imagethumb with no separator added, so imagethumb must be a
        // bare file name. use closes the stream once the drawable is decoded.
        val image = assets.open("patterns/" + pattern.imagethumb).use { Drawable.createFromStream(it, null) }
        findViewById<ImageView>(R.id.img_pattern).setImageDrawable(image)
    }

    companion object {
        /** Back action of the pattern screen. */
        @JvmStatic
        fun handleClick(activity: TutsPatternActivity) {
            // Static so that a listener holding the activity can close it.
            activity.finish()
        }
    }
}
