/*
 * Closed set of four stateless singletons, so when checks over them can be exhaustive.
 */
package unnamed

sealed class SealedState {
    object Loading : SealedState()

    object Dismissed : SealedState()

    object Failure : SealedState()

    object AlreadyExisting : SealedState()
}
