/*
 * Robolectric tests of the user profile screen. Each test first commits a name, email and balance
 * to the "MyPrefs" shared preferences, then builds the activity through setup() and drives it by
 * clicking its views. One test checks the shown fields, the screens that the payment and trading
 * rows open, and that back finishes the activity. The other checks both answers of the logout
 * bottom sheet.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.app.Activity
import android.content.Context
import android.widget.TextView

import com.gartefen.trading.zeroinvestment.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TutsUserProfileActivityTest {

    private fun startProfile(): TutsUserProfileActivity {
        // commit() writes synchronously, so the values are in place before setup() drives the
        // activity through create, start and resume.
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            .putString("user_name", "User42").putString("user_email", "user42@gmail.com")
            .putFloat("user_balance", 12.5f).commit()
        return Robolectric.buildActivity(TutsUserProfileActivity::class.java).setup().get()
    }

    /**
     * Robolectric removes the intent it returns, so each call yields the next started screen, and
     * null once none is left.
     */
    private fun nextStarted(activity: Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun showsSavedUserAndOpensItsScreens() {
        val activity = startProfile()
        assertEquals("User42", activity.findViewById<TextView>(R.id.txt_user_name).text.toString())
        assertEquals("user42@gmail.com", activity.findViewById<TextView>(R.id.txt_user_email).text.toString())
        // The stored 12.5f is expected as $12.50, with a dollar sign and two decimals; the
        // backslash only stops Kotlin reading $ as a string template.
        assertEquals("\$12.50", activity.findViewById<TextView>(R.id.txt_user_balance).text.toString())

        activity.findViewById<TextView>(R.id.txt_payment_info).performClick()
        assertEquals(TutsSubmitInfoActivity::class.java.name, nextStarted(activity))
        activity.findViewById<TextView>(R.id.txt_trading_data).performClick()
        assertEquals(TutsTradingDataActivity::class.java.name, nextStarted(activity))

        activity.findViewById<TextView>(R.id.ic_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logoutNoClosesSheetAndYesClearsPrefsAndOpensEntry() {
        val activity = startProfile()
        val logout = activity.findViewById<TextView>(R.id.txt_logout)

        logout.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<TextView>(R.id.txt_no)!!.performClick()
        assertFalse(sheet.isShowing)
        assertEquals("User42", activity.sharedPreferences.getString("user_name", null))
        assertFalse(activity.isFinishing)

        logout.performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<TextView>(R.id.txt_yes)!!.performClick()
        // Yes empties the whole prefs file, not only the three keys seeded in startProfile.
        assertTrue(activity.sharedPreferences.all.isEmpty())
        assertEquals(TutsEntryActivity::class.java.name, nextStarted(activity))
        assertTrue(activity.isFinishing)
    }
}
