/*
 * States a popup can be in: loading, dismissed, or an error that holds the feedback to show.
 */
package unnamed

import com.pelderio.myrui.error.model.ErrorFeedback

sealed class PopupState {
    object Loading : PopupState()
    object Dismissed : PopupState()
    data class Error(
        val errorFeedback: ErrorFeedback
    ) : PopupState()
}
