package util.compat

import platform.ThrowableHandler

/**
 * Attaches suppressed exceptions with [Throwable.addSuppressed] unless the device
 * reports an SDK level below 19, in which case the base handler is used.
 */
open class SuppressingExceptionHandler constructor() : ThrowableHandler() {

    final override fun suppress(cause: Throwable, exception: Throwable) {
        val api = SdkIntHolder.sdkInt
        if (api != null && api < 19) {
            super.suppress(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    /**
     * Reads `Build.VERSION.SDK_INT` reflectively; null when it cannot be read or is not positive.
     */
    private object SdkIntHolder {
        val sdkInt: Int? = (
            try {
                val cls = Class.forName("android.os.Build\$VERSION")
                val field = cls.getField("SDK_INT")
                val value = field[null]
                if (value is Int) {
                    value
                } else {
                    null
                }
            } catch (e: Throwable) {
                // Ignored.
                null
            }
        ).let {
            if (it == null || it <= 0) {
                null // The value is invalid.
            } else {
                it
            }
        }
    }

}
