package app.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * [CoroutineExceptionHandler] that delegates uncaught exceptions to the system's
 * [Thread.getUncaughtExceptionPreHandler] on API 26-27.
 */
internal class AndroidUncaughtPreHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    // Holds `this` until the reflective lookup has run, then the found method or null.
    @Volatile private var preHandler: Any? = this
    
    /**
     * Acts only on API 26 and 27; on every other level it returns at once.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.P && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) return
        
        // The first call stores the lookup result, including null, so later calls skip reflection;
        // concurrent first calls may each run the lookup.
        val preHandler = this.preHandler
                .let { current ->
                    if (current !== this) {
                        // A cached null means an earlier lookup found no usable method.
                        current as Method?
                    } else {
                        run {
                            try {
                                // The hidden method may be missing, so this may throw.
                                val method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                                // A non-public or non-static method counts as absent, since it is
                                // invoked with a null instance.
                                if (!Modifier.isPublic(method.modifiers) || !Modifier.isStatic(method.modifiers)) {
                                    null
                                } else {
                                    method
                                }
                            } catch (ignored: Throwable) {
                                null
                            }
                        }
                                .also { this@AndroidUncaughtPreHandler.preHandler = it }
                    }
                }
                ?.invoke(null) // method#invoke on a static method, so instance is null
                ?.takeIf { it is Thread.UncaughtExceptionHandler }
                ?.let { it as Thread.UncaughtExceptionHandler }
        
        // Nothing is called when the method is absent or does not return a handler.
        preHandler?.uncaughtException(Thread.currentThread(), exception)
    }
}
