/*
 * Models a feedback status: empty, loading, or failed with an ErrorFeedback.
 */
package unnamed

import com.pelderio.myrui.error.model.ErrorFeedback

sealed class FeedbackState {
    object Empty : FeedbackState()
    object Loading : FeedbackState()
    data class Failed(val errorFeedback: ErrorFeedback) : FeedbackState()
}
