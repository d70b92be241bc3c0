package unnamed

/**
 * Carries a value that may be null through RxJava, which forbids null items: the selected car
 * goes out as ValueWrapper(car), and subscribers read [value].
 */
data class ValueWrapper<out T>(val value: T)
