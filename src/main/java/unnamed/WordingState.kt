/*
 * Closed set of states for a wording load: idle, loading, hidden, completed with a message, or
 * failed. The failed states require only an error message and may add an icon, title, action text
 * and destination.
 */
package unnamed

sealed class WordingState {
    object Idle : WordingState()

    object Loading : WordingState()

    data class Completed(val message: String) : WordingState()

    data class Failed(
        val idIcon: Int? = null,
        val title: String? = null,
        val errorMessage: String
    ) : WordingState()

    data class FailedWithNavigation(
        val idIcon: Int? = null,
        val title: String? = null,
        val errorMessage: String,
        val actionText: String? = null,
        val destination: String? = null
    ) : WordingState()

    object Hidden : WordingState()
}
