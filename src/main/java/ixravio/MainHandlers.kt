/*
 * Builds an asynchronous Handler for a Looper. On first use of the object it also tries to wrap
 * one for the main looper in a MainHandlerContext, discarding the result.
 */
package ixravio

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Main-thread context, or null when it cannot be created
        runCatching { MainHandlerContext(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28, Handler.createAsync is called by reflection. Older levels pass true as the
        // async flag to the (Looper, Callback, Boolean) constructor, or fall back to a plain
        // Handler when it is absent.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        val declaredConstructor: Constructor<Handler>
        try {
            declaredConstructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return declaredConstructor.newInstance(looper, null, true)
    }
}
