/*
 * Seven singleton load states; being sealed, a when over them can skip else.
 */
package unnamed

sealed class LoadState {
    object Idle : LoadState()

    object Loading : LoadState()

    object Success : LoadState()

    object Error : LoadState()

    object Empty : LoadState()

    object Refreshing : LoadState()

    object Cancelled : LoadState()
}
