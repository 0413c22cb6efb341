/*
 * Checks the payment-details form, which has a bank tab with four fields and a PayPal tab with
 * one. Each submit leaves a toast, and its text is compared with the expected message after
 * decoding. A valid submit stores the holder name or PayPal id as ppInfo, together with
 * isPpDetailsAdd, in shared preferences. It also clears the inputs and shows the stored value. A
 * stored value blocks later submits and is shown again when the screen reopens.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.view.View

import app.tuts.listeners.BaseTutsActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TutsSubmitInfoActivityTest {

    private fun start() = Robolectric.buildActivity(TutsSubmitInfoActivity::class.java).setup().get()

    private fun msg(encoded: String) = BaseTutsActivity.decodeBase64(encoded.toByteArray())

    /**
     * Taps submit and checks only the latest toast, so each call tests the message for the form as
     * it stands at that moment.
     */
    private fun submitShows(activity: TutsSubmitInfoActivity, encoded: String) {
        activity.binding.btnAddDetails.performClick()
        assertEquals(msg(encoded), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bankFieldsAreCheckedInOrder() {
        val activity = start()
        val b = activity.binding
        // Fields are filled one at a time, so each submit fails on the next empty one in order:
        // holder name, account number, swift code, country.
        submitShows(activity, "UGxlYXNlIGVudGVyIGhvbGRlciBuYW1l")
        b.holderNameInput.setText("Jane Roe")
        submitShows(activity, "UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy")
        b.accountNumberInput.setText("12345678")
        submitShows(activity, "UGxlYXNlIGVudGVyIHN3aWZ0IGNvZGU=")
        b.swiftCodeInput.setText("ABCDUS33")
        submitShows(activity, "UGxlYXNlIGVudGVyIGNvdW50cnk=")
        assertEquals(View.GONE, b.detailsLayout.visibility)
        // No failed submit may write ppInfo or show the details panel.
        assertFalse(activity.sharedPreferences.contains("ppInfo"))
    }

    @Test
    fun filledBankFormSavesHolderNameOnceAndShowsItOnReopen() {
        val activity = start()
        val b = activity.binding
        b.holderNameInput.setText("Jane Roe")
        b.accountNumberInput.setText("12345678")
        b.swiftCodeInput.setText("ABCDUS33")
        b.countryInput.setText("US")
        submitShows(activity, "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==")
        assertEquals(View.VISIBLE, b.detailsLayout.visibility)
        assertEquals("Jane Roe", b.detailsText.text.toString())
        assertEquals("Jane Roe", activity.sharedPreferences.getString("ppInfo", null))
        assertTrue(activity.sharedPreferences.getBoolean("isPpDetailsAdd", false))
        // A successful bank submit empties all four inputs.
        for (input in listOf(b.holderNameInput, b.accountNumberInput, b.swiftCodeInput, b.countryInput)) {
            assertEquals("", input.text.toString())
        }

        b.holderNameInput.setText("Other Name")
        // With details already stored, a new holder name is refused and ppInfo keeps the first
        // value.
        submitShows(activity, "UGF5bWVudCBpbmZvIGFscmVhZHkgYWRkZWQ=")
        assertEquals("Jane Roe", activity.sharedPreferences.getString("ppInfo", null))

        // The reopened activity reads the same application preferences, so it shows the stored
        // name straight away.
        val reopened = start()
        assertEquals(View.VISIBLE, reopened.binding.detailsLayout.visibility)
        assertEquals("Jane Roe", reopened.binding.detailsText.text.toString())
    }

    @Test
    fun paypalTabNeedsOnlyItsId() {
        val activity = start()
        val b = activity.binding
        // Switching tabs shows the second content and hides the first; after that, submit checks
        // only the PayPal id.
        b.secondTabButton.performClick()
        assertEquals(View.VISIBLE, b.secondTabContent.visibility)
        assertEquals(View.GONE, b.firstTabContent.visibility)
        submitShows(activity, "UGxlYXNlIGVudGVyIHBheXBhbCBpZA==")
        b.paypalIdInput.setText("jane@pay.example")
        submitShows(activity, "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==")
        assertEquals("jane@pay.example", activity.sharedPreferences.getString("ppInfo", null))
        assertEquals("", b.paypalIdInput.text.toString())

        b.firstTabButton.performClick()
        // Tapping the first tab sets bankSelected back to true.
        assertTrue(activity.bankSelected)
        assertEquals(View.VISIBLE, b.firstTabContent.visibility)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = start()
        activity.binding.icBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
