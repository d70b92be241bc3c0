/*
 * Carries the two display strings, description and advice, for a loader.
 */
package unnamed

data class EnrollUnlockPendingWording(
    val loaderDescription: String,
    val loaderAdvice: String)
