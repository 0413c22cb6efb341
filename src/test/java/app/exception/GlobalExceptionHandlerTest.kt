/*
 * Tests the order in which GlobalExceptionHandler reports an exception. Service-registered
 * handlers see it first, then the current thread's uncaught exception handler, with the coroutine
 * context attached as a suppressed DiagnosticException. RecordingHandler logs each call into a
 * shared list and can be made to throw. setUp installs a thread handler that logs to the same
 * list, so one list shows the order across both, and tearDown restores the thread's previous
 * handler.
 */
package app.exception

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Test-only handler, registered through src/test/resources/META-INF/services.
 */
class RecordingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        events += "handler" to exception
        failure?.let { throw it }
    }

    companion object {
        /**
         * Shared by every instance and test. setUp clears it and resets failure, so each test
         * starts empty.
         */
        val events = mutableListOf<Pair<String, Throwable>>()
        var failure: Throwable? = null
    }
}

@RunWith(RobolectricTestRunner::class)
class GlobalExceptionHandlerTest {
    private val thread = Thread.currentThread()
    private val previous = thread.uncaughtExceptionHandler
    private val context = CoroutineName("failing")

    @Before
    fun setUp() {
        RecordingHandler.events.clear()
        RecordingHandler.failure = null
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> RecordingHandler.events += "thread" to e }
    }

    @After
    fun tearDown() {
        thread.uncaughtExceptionHandler = previous
    }

    @Test
    fun exceptionReachesHandlersThenThreadWithContext() {
        val exception = IllegalStateException("boom")
        GlobalExceptionHandler.handleException(context, exception)

        assertEquals(listOf("handler" to exception, "thread" to exception), RecordingHandler.events)
        val diagnostic = exception.suppressed.single() as DiagnosticException
        assertEquals(context.toString(), diagnostic.message)
    }

    @Test
    fun failingHandlerIsReportedOnItsOwn() {
        val exception = IllegalStateException("boom")
        val failure = IllegalArgumentException("handler failed")
        RecordingHandler.failure = failure
        GlobalExceptionHandler.handleException(context, exception)

        // When the handler throws, the second event is a separate thread report whose cause is the
        // handler's failure and which suppresses the original exception. The original then reaches
        // the thread on its own as the third event.
        val (_, wrapped) = RecordingHandler.events[1]
        assertSame(failure, wrapped.cause)
        assertSame(exception, wrapped.suppressed.single())
        assertEquals(listOf("handler", "thread", "thread"), RecordingHandler.events.map { it.first })
        assertSame(exception, RecordingHandler.events.last().second)
    }
}
