package unnamed

import kotlin.reflect.KProperty

/** Property delegate that runs [initializer] again on every read. */
class InitializerDelegate<T>(private val initializer: () -> T) {
    /**
     * Nothing is cached, so each read may return a different value.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = initializer()
}
