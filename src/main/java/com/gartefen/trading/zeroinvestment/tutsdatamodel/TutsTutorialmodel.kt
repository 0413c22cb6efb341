package com.gartefen.trading.zeroinvestment.tutsdatamodel

/** One tutorial category from assets/tutorials.json with its topics. */
class TutsTutorialmodel(
    var category: String? = null,
    var img: String? = null,
    var myList: ArrayList<TutsTutorialsubModel> = ArrayList()
)
