package bus

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registers screens with the default EventBus. EventBus refuses a subscriber without @Subscribe
 * methods, so only those that have one (in their class or a superclass) are registered, once.
 */
object EventBusUtils {

    @JvmStatic
    fun register(subscriber: Any) {
        if (hasSubscribeMethod(subscriber.javaClass) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    private fun hasSubscribeMethod(clazz: Class<*>): Boolean {
        var c: Class<*>? = clazz
        // The framework and library classes above the app's own ones have no subscribers.
        while (c != null && !c.name.startsWith("java.") && !c.name.startsWith("android.") && !c.name.startsWith("androidx.")) {
            if (c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
                return true
            }
            c = c.superclass
        }
        return false
    }
}
