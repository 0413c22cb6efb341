/*
 * Tests the launch screen against a sample database JSON file that each test edits and hands to
 * the app through the firebase.database.file system property. Every launch idles three seconds of
 * main-looper time. By then the screen has either started the next activity and finished, or is
 * holding the forced-update dialog. Cases cover the login flag choosing entry or dashboard, forced
 * update, the ad branch chosen from the AdsSetting node, and a database file that cannot be read.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.gartefen.trading.zeroinvestment.R
import com.gartefen.trading.zeroinvestment.TutsApp
import com.gartefen.trading.zeroinvestment.adsGlobal.Constant
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TutsStartActivityTest {

    /** Writes the sample database with the ads node changed by [edit] and points the app at it. */
    private fun database(edit: (JsonObject) -> Unit) {
        // The sample is read relative to the working directory. Only the AdsSetting object is
        // passed to edit, so each test changes nothing but ad settings.
        val root = JsonParser.parseString(File("stubs/database.json").readText()).asJsonObject
        edit(root.getAsJsonObject("AdsSetting"))
        // A new temp file per call keeps one test's edits out of the sample that other tests read.
        val file = File.createTempFile("tutsdb", ".json").apply { writeText(root.toString()) }
        System.setProperty("firebase.database.file", file.path)
    }

    private fun start(): TutsStartActivity {
        val activity = Robolectric.buildActivity(TutsStartActivity::class.java).setup().get()
        // Three idle seconds are expected to cover the screen's wait before it moves on or shows a
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        return activity
    }

    @Test
    fun movesOnToEntryOrToDashboardWhenLoggedIn() {
        database { }
        val first = start()
        assertEquals(TutsEntryActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Setting isLogin in the MyPrefs preferences before a second launch makes the same screen
        // start the dashboard instead of entry.
        first.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit()
        assertEquals(TutsDashboardActivity::class.java.name, shadowOf(start()).nextStartedActivity.component!!.className)
    }

    @Test
    fun forcedUpdateHoldsTheDialogAndItsButtonOpensTheLink() {
        database { it.addProperty("isForceUpdate", 1) }
        val activity = start()
        // With isForceUpdate set to 1, nothing is started; the screen waits on the update dialog,
        // whose button sends a view intent to the store page of the app's own package.
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.btn_update).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.gartefen.trading.zeroinvestment", intent.dataString)
    }

    @Test
    fun adsOnStartsTheChosenNetworkAndTheAppOpenManager() {
        // The log is cleared first, so the checks below see only messages from this launch.
        ShadowLog.clear()
        database {
            // adSTATUS on with adType unity selects that network, and adTypeAppOpen on inside
            // AdTypeSetting is expected to make the app create its app-open manager.
            it.addProperty("adSTATUS", "on"); it.addProperty("adType", "unity")
            it.getAsJsonObject("AdTypeSetting").addProperty("adTypeAppOpen", "on")
        }
        val activity = start()
        assertEquals(Constant.UNITY, activity.adsPref!!.adType)
        // The Unity branch's own init listener and AppLovin key check report through the log.
        val logs = ShadowLog.getLogsForTag(activity.TAG).map { it.msg }
        assertTrue("Unity Ads Initialization Complete" in logs)
        assertTrue("AppLovin SDK Key : ${activity.getString(R.string.applovin_sdk_key)}" in logs)
        assertNotNull((activity.application as TutsApp).appOpenManager)
    }

    @Test
    fun unreadableDatabaseStillMovesOn() {
        // A path that cannot exist makes the database read fail; the screen is still expected to
        // go on to entry and finish.
        System.setProperty("firebase.database.file", "/nonexistent/db.json")
        val activity = start()
        assertEquals(TutsEntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
