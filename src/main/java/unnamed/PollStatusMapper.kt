/*
 * Turns a poll result into a UI feedback state. Pending maps to loading, completed maps to empty,
 * and an error goes through manageError. A cause with a destination becomes an error message with
 * a navigation button whose deeplink comes from a fixed destination table. ShowErrorWarning
 * becomes an error-level message, and any other cause becomes a warning-level one.
 */
package unnamed

import com.pelderio.myrui.error.model.ErrorFeedback
import com.pelderio.myrui.error.model.ErrorLevel

class PollStatusMapper {

    companion object

    fun toUi(pollStatusDomain: PollErrorResult): FeedbackState {
        return when (pollStatusDomain) {
            PollErrorResult.Pending -> FeedbackState.Loading
            PollErrorResult.Completed -> FeedbackState.Empty
            is PollErrorResult.Error -> FeedbackState.Failed(manageError(pollStatusDomain.error))
        }
    }

    fun manageError(pollStatusDomainError: PollErrorCause): ErrorFeedback {
        return when (pollStatusDomainError) {
            is PollErrorCause.ShowMessageError -> {
                val buttonLabelId = pollStatusDomainError.navigationButtonTextKey
                val navigationDeeplink = pollStatusDomainError.destination
                ErrorFeedback.ShowMessageWithNavigation(
                    pollStatusDomainError.messageKey,
                    ErrorLevel.ERROR,
                    buttonLabelId,
                    mapDestinationStringToDeeplink(navigationDeeplink)
                )
            }

            is PollErrorCause.ShowErrorWarning -> ErrorFeedback.ShowErrorMessage(
                pollStatusDomainError.messageKey,
                ErrorLevel.ERROR
            )

            else -> ErrorFeedback.ShowErrorMessage(
                pollStatusDomainError.messageKey,
                ErrorLevel.WARNING
            )
        }
    }

    /**
     * Unknown destinations, including an empty string, fall back to the car home page link; for
     * example "pin_code" gives the PIN init link.
     */
    internal fun mapDestinationStringToDeeplink(destination: String): String {
        return when (destination) {
            "help_faq" -> "mydacia://help/faq"
            "help_contact" -> "mydacia://help/contact_us"
            "pin_code" -> "mydacia://pin/init_pin"
            else -> "mydacia://carpage/home"
        }
    }
}
