package app.tuts.listeners

import com.gartefen.trading.zeroinvestment.tutsscreen.TutsPatternActivity

/** A tap on a pattern row shows that pattern on the pattern screen. */
class PatternClickListener(private val activity: TutsPatternActivity) {
    fun onPatternClickListener(position: Int) {
        activity.showPattern(position)
    }
}
