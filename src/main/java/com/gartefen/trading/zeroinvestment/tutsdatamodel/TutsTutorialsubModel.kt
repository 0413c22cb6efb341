package com.gartefen.trading.zeroinvestment.tutsdatamodel

/** One tutorial topic; text is HTML. */
class TutsTutorialsubModel(
    var title: String? = null,
    var text: String? = null
)
