/*
 * Turns the state of a polled remote command into the wording state the car page shows, taking
 * every title and message from the wording map by key. Idle becomes Loading, Completed carries its
 * message's text, and each error becomes Failed or, when it has an action, FailedWithNavigation
 * with the action text and redirection. AppError.NONE falls back to the generic failure.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

/** Turns the state of a polled remote command (CarPagePollMapper) into what the car page shows. */
class CarPagePollStatusUiMapper(private val wording: Map<String, String>) {

    /** A poll that timed out: LongPollBottomSheetMapper shows the timeout wording for Hidden. */
    val timeOutError: WordingState
        get() = WordingState.Hidden

    /**
     * This is built anew on every read, and it is what an error carrying AppError.NONE maps to.
     */
    val genericErrorMessage: WordingState
        get() = WordingState.Failed(
            idIcon = R.drawable.front_car_ko,
            title = wording.getOrKey("banner_title_oups"),
            errorMessage = wording.getOrKey("remote_command_error_generic_msg")
        )

    /**
     * The when has no else branch, so a new OperationState or AppError subtype will not compile
     * until it gets a branch here.
     */
    fun mapPollStatusDomainToUi(state: OperationState): WordingState = when (state) {
        // Idle means no answer has come yet, so the page shows loading instead of an error.
        OperationState.Idle -> WordingState.Loading
        is OperationState.Completed -> WordingState.Completed(wording.getOrKey(state.message))
        is OperationState.Error -> when (val error = state.error) {
            AppError.NONE -> genericErrorMessage
            is AppError.SimpleError -> WordingState.Failed(
                idIcon = error.iconRes,
                title = wording.getOrKey(error.title),
                errorMessage = wording.getOrKey(error.message)
            )
            is AppError.ActionError -> WordingState.FailedWithNavigation(
                idIcon = error.iconRes,
                title = wording.getOrKey(error.title),
                errorMessage = wording.getOrKey(error.message),
                actionText = wording.getOrKey(error.action),
                destination = error.redirection
            )
        }
    }
}
