/*
 * Builds Handlers for a Looper by the best route the SDK level allows, and on first use of the
 * object tries to wrap a main-looper Handler in a dispatcher, yielding null if that fails.
 */
package app.dispatch.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.a_2

object MainHandlerHolder {
    init {
        val mainDispatcher = runCatching {
            a_2(createMainHandler(Looper.getMainLooper()))
        }.getOrNull() as HandlerDispatcher?
    }

    @Volatile
    private var choreographer: Choreographer? = null

    // Creates an asynchronous Handler where the platform offers one, else a plain Handler
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28, reflection calls the static createAsync, hence null as the invoke receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        }

        try {

            // Below that, the three-argument constructor is tried with a null callback and true;
            // if it is absent, control falls through to the plain Handler.
            val declaredConstructor = Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )

            return declaredConstructor.newInstance(
                looper,
                null,
                true
            )

        } catch (e: NoSuchMethodException) {

            // fallback
        }

        return Handler(looper)

    }
}
