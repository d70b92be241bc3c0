/*
 * Two-state result with no payload: Success or Failure singletons.
 */
package unnamed

sealed class Outcome {
    object Success : Outcome()
    object Failure : Outcome()
}
