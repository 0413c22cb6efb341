package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor

/**
 * Builds asynchronous [Handler]s and the dispatcher bound to the main [Looper].
 */
internal object MainThreadHandlers {
    
    @Volatile private var choreographer: Choreographer? = null

    // null when the main-looper dispatcher could not be created
    private val mainDispatcher: DelayDispatcher? = try {
        // Built when the object initializes; any failure leaves it null instead of failing
        // initialization.
        HandlerContext(createAsyncHandler(Looper.getMainLooper()))
    } catch (ex: Throwable) {
        null
    }

    /**
     * Creates a [Handler] on the [looper] that is marked as asynchronous, falling back to a plain
     * [Handler] when the hidden constructor is missing.
     */
    @VisibleForTesting
    fun createAsyncHandler(looper: Looper): Handler {
        // API 28 and up provide the createAsync factory, so the hidden constructor is not needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
            
        
        try {
            // The boolean argument true marks the handler asynchronous. Only NoSuchMethodException
            // is caught; other reflection errors propagate.
            val constructor : Constructor<Handler> = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            return constructor.newInstance(looper, null, true)
        } catch (e : NoSuchMethodException) {
            // hidden constructor missing: fall back to a plain handler below
        }
        
        // Messages from this handler are not asynchronous.
        return Handler(looper)
    }
}
