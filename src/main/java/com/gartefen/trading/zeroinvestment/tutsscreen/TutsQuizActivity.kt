/*
 * Lists the quiz categories from assets/quiz.json, with a search box. allCategories keeps every
 * parsed category. filteredCategories is a separate list that starts with the same entries, and it
 * is the one the adapter shows. QuizSearchWatcher is built with this activity, so it can reach
 * both lists and the adapter. selectedCategory stays null until code holding the activity sets it.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.os.Bundle
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.adsGlobal.AdNetwork
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.gartefen.trading.zeroinvestment.tutsdatamodel.TutsQuizcategorymodel

import app.tuts.adapter.QuizCategoryAdapter
import app.tuts.listeners.BaseTutsActivity
import app.tuts.listeners.QuizCategoryClickListener
import app.tuts.listeners.QuizSearchWatcher

class TutsQuizActivity : BaseTutsActivity() {
    var allCategories = ArrayList<TutsQuizcategorymodel>()
    var filteredCategories = ArrayList<TutsQuizcategorymodel>()
    lateinit var tutsCandleQuizAdapter: QuizCategoryAdapter
    var selectedCategory: TutsQuizcategorymodel? = null
    var adNetwork: AdNetwork? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutsquiz)
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerAdNetwork(Constant.BANNER_HOME)

        // The categories and their questions come from assets/quiz.json.
        val json = assets.open("quiz.json").bufferedReader().use { it.readText() }
        // This replaces the empty starting list. filteredCategories remains a different list
        // object, so changing it leaves allCategories whole. addAll copies references: if the file
        // has 3 categories, both lists hold the same 3 objects.
        allCategories = Gson().fromJson(json, object : TypeToken<ArrayList<TutsQuizcategorymodel>>() {}.type)
        filteredCategories.addAll(allCategories)

        tutsCandleQuizAdapter = QuizCategoryAdapter(this, filteredCategories, QuizCategoryClickListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.rv_quiz)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = tutsCandleQuizAdapter
        findViewById<EditText>(R.id.edt_search).addTextChangedListener(QuizSearchWatcher(this))
    }
}
