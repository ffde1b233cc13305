/*
 * Builds a Handler on the main looper, preferring an asynchronous one whose messages are not held
 * back by synchronization barriers, and exposes it as a coroutine dispatcher. Both async paths go
 * through reflection, and any failure while building the shared dispatcher leaves mainHandler
 * null.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Exceptions from createMainHandler, including reflection errors not caught inside it, end up
     * here and yield null, so callers must handle a null dispatcher.
     */
    val mainHandler: HandlerDispatcher? = runCatching {
        createMainHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    }.getOrNull()

    fun createMainHandler(
        looper: Looper,
        useAsynchronousHandler: Boolean
    ): Handler {
        return if (useAsynchronousHandler) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Handler.createAsync is static, hence the null receiver.
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Falls back to a plain Handler when the async constructor is not available
                val constructor: Constructor<Handler> = try {
                    Handler::class.java
                        .getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                } catch (e: NoSuchMethodException) {
                    return Handler(looper)
                }
                // Arguments map to looper, no callback, and async set to true.
                constructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }
}
