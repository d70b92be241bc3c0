/*
 * A closed set of operation outcomes: idle, completed with a message, or failed with an AppError.
 */
package unnamed

sealed class OperationState {
    object Idle : OperationState()
    data class Completed(val message: String) : OperationState()

    data class Error(val error: AppError) : OperationState()
}
