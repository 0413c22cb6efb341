package app.dispatch

import app.exception.CoroutineDispatcher
import app.exception.Delay

/**
 * Base of the handler-backed dispatchers; timeouts use the default implementation from [Delay].
 */
internal sealed class DelayDispatcher : CoroutineDispatcher(), Delay
