/*
 * Checks under Robolectric that HandlerContext, built on an asynchronous handler for the main
 * looper, runs dispatched work only when that looper is drained. It also checks that delay resumes
 * exactly at its due time on the paused clock, and that the handler marks the messages it sends as
 * asynchronous. Each test moves time forward by idling the shadow main looper itself.
 */
package app.dispatch

import android.os.Looper
import android.os.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class HandlerContextTest {
    private val mainLooper = Looper.getMainLooper()
    private val handler = MainThreadHandlers.createAsyncHandler(mainLooper)
    private val dispatcher = HandlerContext(handler)

    @Test
    fun dispatchRunsOnMainLooper() {
        var ranOn: Looper? = null
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { ranOn = Looper.myLooper() })
        // Dispatch only posts the block, so it must not have run before the looper is idled.
        assertEquals(null, ranOn)
        shadowOf(mainLooper).idle()
        assertSame(mainLooper, ranOn)
    }

    @Test
    fun delayResumesOnlyAfterItsTime() {
        var done = false
        CoroutineScope(dispatcher).launch {
            delay(500)
            done = true
        }
        // At 499 ms the 500 ms delay is still pending, and one more millisecond reaches it.
        shadowOf(mainLooper).idleFor(499, MILLISECONDS)
        assertFalse(done)
        shadowOf(mainLooper).idleFor(1, MILLISECONDS)
        assertTrue(done)
    }

    @Test
    fun createAsyncHandlerSendsAsynchronousMessages() {
        val message = Message.obtain()
        handler.sendMessage(message)
        assertTrue(message.isAsynchronous)
        shadowOf(mainLooper).idle()
    }
}
