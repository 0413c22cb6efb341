package app.support

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.ServiceLoader

/**
 * Returns the [CoroutineExceptionHandler]s installed through [ServiceLoader].
 */
internal fun loadHandlers(): Iterator<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader
).iterator()
