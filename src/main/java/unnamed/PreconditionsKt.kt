/*
 * Provides check and require helpers that throw IllegalStateException or IllegalArgumentException
 * when the condition is false; the inline forms build the message only on failure.
 */
package unnamed

internal inline fun checkPrecondition(condition: Boolean, lazyMessage: () -> String) {
    if (!condition) throwIllegalStateException(lazyMessage())
}

internal inline fun requirePrecondition(condition: Boolean, lazyMessage: () -> String) {
    if (!condition) throwIllegalArgumentException(lazyMessage())
}

internal fun checkPrecondition(condition: Boolean) {
    if (!condition) throwIllegalStateException("Check failed.")
}

internal fun throwIllegalArgumentException(
    message: String
) {
    throw IllegalArgumentException(message)
}

internal fun throwIllegalStateException(message: String) {
    throw IllegalStateException(message)
}
