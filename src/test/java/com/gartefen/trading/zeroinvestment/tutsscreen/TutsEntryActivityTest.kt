/*
 * Covers the two entry screens under Robolectric. The guest test checks that one tap writes a
 * numbered local user, marks the login and moves to the dashboard, and that sign-in opens the user
 * entry screen. The Google tests set connectivity through the shadow ConnectivityManager and
 * expect a toast when offline. Otherwise they capture the sign-in request, feed results back and
 * idle the main looper so that Firebase's sign-in completes. An account with no Firebase user
 * leaves the login unset. A token-bearing account with a test user and a connected client saves
 * the user and opens the dashboard.
 */
package com.gartefen.trading.zeroinvestment.tutsscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.gartefen.trading.zeroinvestment.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.concurrent.TimeUnit

/** A Google API client that Play services has connected, which this host can't do. */
private class ConnectedClient(private val context: Context) : GoogleApiClient() {
    /**
     * Each status query reports success, so any check of isConnected or hasConnectedApi passes.
     */
    override fun getContext() = context
    override fun getLooper(): Looper = Looper.getMainLooper()
    /**
     * Returns the call itself without running it, so nothing is sent to Play services.
     */
    override fun <A : Api.AnyClient, T : BaseImplementation.ApiMethodImpl<out Result, A>> execute(call: T) = call
    override fun isConnected() = true
    override fun blockingConnect() = ConnectionResult.RESULT_SUCCESS
    override fun blockingConnect(timeout: Long, unit: TimeUnit) = ConnectionResult.RESULT_SUCCESS
    override fun getConnectionResult(api: Api<*>) = ConnectionResult.RESULT_SUCCESS
    /**
     * Clearing the account is not supported and throws if it is reached.
     */
    override fun clearDefaultAccountAndReconnect(): PendingResult<Status> = throw UnsupportedOperationException()
    /**
     * Lifecycle and listener methods do nothing, so no callbacks are stored or run.
     */
    override fun connect() {}
    override fun disconnect() {}
    override fun dump(prefix: String, fd: FileDescriptor, writer: PrintWriter, args: Array<String>) {}
    override fun reconnect() {}
    override fun registerConnectionCallbacks(callbacks: ConnectionCallbacks) {}
    override fun registerConnectionFailedListener(listener: OnConnectionFailedListener) {}
    override fun stopAutoManage(activity: FragmentActivity) {}
    override fun unregisterConnectionCallbacks(callbacks: ConnectionCallbacks) {}
    override fun unregisterConnectionFailedListener(listener: OnConnectionFailedListener) {}
    override fun hasConnectedApi(api: Api<*>) = true
    override fun isConnecting() = false
    override fun isConnectionCallbacksRegistered(callbacks: ConnectionCallbacks) = false
    override fun isConnectionFailedListenerRegistered(listener: OnConnectionFailedListener) = false
}

@RunWith(RobolectricTestRunner::class)
class TutsEntryActivityTest {

    @Test
    fun guestTapSavesALocalUserAndOpensTheDashboard() {
        val activity = Robolectric.buildActivity(TutsEntryActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_guest).performClick()

        // The expected name and email are built from whatever id was saved, so id 42 gives User42.
        val prefs = activity.sharedPreferences
        val id = prefs.getString("user_id", null)!!
        assertEquals("User$id", prefs.getString("user_name", null))
        assertEquals("user$id@gmail.com", prefs.getString("user_email", null))
        // A guest starts at a balance of 0. Using -1 as the default shows that the key was
        // actually written.
        assertEquals(0f, prefs.getFloat("user_balance", -1f))
        assertTrue(prefs.getBoolean("isLogin", false))
        assertEquals(TutsDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The entry screen finishes after opening the dashboard, so going back does not return to
        // it.
        assertTrue(activity.isFinishing)

        // The finishing activity still has its views, so the sign-in button can be clicked in the
        // same test.
        activity.findViewById<View>(R.id.btn_signin).performClick()
        assertEquals(TutsUserEntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Sets the capabilities of the active network. WIFI is added only when connected is true, so
     * the offline case has no transport at all.
     */
    private fun online(activity: Activity, connected: Boolean) {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun signInNeedsTheInternet() {
        val activity = Robolectric.buildActivity(TutsUserEntryActivity::class.java).setup().get()
        online(activity, false)
        activity.findViewById<View>(R.id.btn_google).performClick()
        assertEquals("Please start your Internet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun googleAccountSignsInToFirebaseOnlyWhenTheServiceAcceptsIt() {
        val activity = Robolectric.buildActivity(TutsUserEntryActivity::class.java).setup().get()
        online(activity, true)
        activity.findViewById<View>(R.id.btn_google).performClick()
        // The button starts the sign-in activity for a result rather than signing in directly, and
        // the shadow records that request.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TutsUserEntryActivity.REQUEST_ID, request.requestCode)
        // The options that Play services gets (zba(): this version's name for them) ask for the ID token.
        val options = request.intent.getBundleExtra("config")!!.getParcelable<SignInConfiguration>("config")!!.zba()
        assertTrue(options.isIdTokenRequested)
        assertEquals(activity.getString(R.string.default_web_client_id), options.serverClientId)
        val account = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())

        // With no Firebase test user the sign-in fails. The loader shows while the result is
        // pending, idling completes the sign-in and hides it, and isLogin stays false.
        FirebaseAuth.getInstance().setTestUser(null)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account)
        assertTrue(activity.loadingDialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.loadingDialog.isShowing)
        assertFalse(activity.sharedPreferences.getBoolean("isLogin", false))

        FirebaseAuth.getInstance().setTestUser(FirebaseUser("u1", "Ann", "ann@example.com"))
        // Set before the second result, so the activity holds a client that reports itself
        // connected.
        activity.googleApiClient = ConnectedClient(activity)
        // zaa: this version's factory for an account with an ID token (id, token, email, name, ...).
        val withToken = GoogleSignInAccount.zaa("1", "id-token", "ann@example.com", "Ann", null, null, null, 0L, "ann", emptySet())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", withToken))
        // Idling runs the pending Firebase completion, which saves the name and email, sets
        // isLogin and starts the dashboard.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", activity.sharedPreferences.getString("user_name", null))
        assertEquals("ann@example.com", activity.sharedPreferences.getString("user_email", null))
        assertTrue(activity.sharedPreferences.getBoolean("isLogin", false))
        assertEquals(TutsDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
