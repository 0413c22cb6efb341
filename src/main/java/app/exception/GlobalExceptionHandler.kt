/*
 * Sends a coroutine exception to every handler loaded once on first use, then always hands it to
 * the current thread's uncaught-exception handler. A handler that throws does not stop the loop,
 * and its failure also goes to the thread handler, so that handler can be called more than once
 * for one exception.
 */
package app.exception

import app.support.loadHandlers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

internal object GlobalExceptionHandler {
    
    /**
     * Installed global coroutine handlers, collected once.
     */
    private val handlers: List<CoroutineExceptionHandler> = loadHandlers().asSequence().toList()
    
    fun handleException(context: CoroutineContext, exception: Throwable) {
        for (handler in handlers) {
            try {
                handler.handleException(context, exception)
            } catch (t: Throwable) {
                val currentThread = Thread.currentThread()
                // If the handler threw the same exception, it is passed on unchanged; otherwise
                // the handler's error is wrapped and the original exception is attached as
                // suppressed.
                currentThread.uncaughtExceptionHandler.uncaughtException(
                        currentThread,
                        if (exception === t) exception else RuntimeException("Exception while trying to handle coroutine exception", t).apply { addSuppressed(exception) }
                )
            }
        }
        // finally hand the exception to the current thread's handler
        val currentThread = Thread.currentThread()
        // runCatching stops any failure while attaching the diagnostic from blocking the delivery
        // on the next line.
        runCatching { exception.addSuppressed(DiagnosticException(context)) }
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    }
}
