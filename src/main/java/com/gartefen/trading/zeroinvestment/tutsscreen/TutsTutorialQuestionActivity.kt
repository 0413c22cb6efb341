/*
 * Reads assets/tutorials.json into tutorialList and shows the categories in rv_category. The topic
 * header and the topic list are looked up, and the list gets a layout manager, but no adapter is
 * set on them here. They and tutsTutorialModel are public, so code holding this activity, such as
 * TutorialItemClickListener, can fill them. tutsTutorialModel is lateinit and never assigned here,
 * so reading it before it is set throws UninitializedPropertyAccessException.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.SharedPref
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsTutorialmodel

import app.tuts.adapter.TutorialAdapter
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.TutorialItemClickListener

/** Lists the tutorial categories from assets/tutorials.json; a tapped category lists its topics below. */
class TutsTutorialQuestionActivity : BaseTutsActivity() {
    lateinit var tutorialList: ArrayList<TutsTutorialmodel>
    lateinit var tutsTutorialModel: TutsTutorialmodel
    lateinit var topicTitle: TextView
    lateinit var topicList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutstutorial)

        // Back just finishes this screen directly, with no ad step in between.
        findViewById<TextView>(R.id.ic_back).setOnClickListener { finish() }
        topicTitle = findViewById(R.id.txt_topic_header)
        topicList = findViewById(R.id.rv_subcategory)
        topicList.layoutManager = LinearLayoutManager(this)

        // use closes the reader after parsing. The TypeToken makes Gson build TutsTutorialmodel
        // objects, with nested topic lists.
        tutorialList = assets.open("tutorials.json").reader().use {
            Gson().fromJson(it, object : TypeToken<ArrayList<TutsTutorialmodel>>() {}.type)
        }
        val categoryList = findViewById<RecyclerView>(R.id.rv_category)
        categoryList.layoutManager = LinearLayoutManager(this)
        categoryList.adapter = TutorialAdapter(this, tutorialList, adsPref, SharedPref(this), TutorialItemClickListener(this))
    }
}
