package com.gartefen.trading.zeroinvestment

import android.os.Looper
import com.gartefen.trading.zeroinvestment.tutsscreen.TutsStartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * README's start command: launches the app's first screen in Robolectric with the database file
 * from stubs/, lets the main looper run and prints the screen the app moved on to.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        System.setProperty("firebase.database.file", "stubs/database.json")
        val activity = Robolectric.buildActivity(TutsStartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        val next = shadowOf(activity).nextStartedActivity?.component?.shortClassName
        println("Started ${activity.javaClass.simpleName}; moved on to: ${next ?: "nothing (still on the start screen)"}")
    }
}
