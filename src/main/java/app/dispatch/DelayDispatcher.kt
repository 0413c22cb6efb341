@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay

/**
 * Base of the handler-backed dispatchers; timeouts use the default implementation from [Delay].
 */
internal sealed class DelayDispatcher : CoroutineDispatcher(), Delay
