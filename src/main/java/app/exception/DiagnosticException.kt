package app.exception

import kotlin.coroutines.CoroutineContext

/**
 * Carries the [context] of a failed coroutine; attached to its exception as suppressed.
 */
internal class DiagnosticException(context: CoroutineContext) : RuntimeException(context.toString()) {
    
    // Only the context matters, so no stack trace is captured.
    override fun fillInStackTrace(): Throwable = this
}
