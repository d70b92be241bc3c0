/*
 * Models content as exactly one of three singleton states: loading, success or failure.
 */
package unnamed

sealed class ContentState {
    object Loading : ContentState()
    object Success : ContentState()
    object Failure : ContentState()
}
