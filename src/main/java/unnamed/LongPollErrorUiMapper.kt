/*
 * Builds a navigation error state from a LongPollErrorWording when it is complete, and otherwise
 * from local wrong-PIN wording that varies with the retry count.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

class LongPollErrorUiMapper(
    private val wording: Map<String, String>
) {
    /**
     * All three of title, description and cta must be non-empty; a single empty field sends
     * execute to the fallback branch.
     */
    private fun isNotEmpty(it: LongPollErrorWording) = it.title.isNotEmpty() && it.description.isNotEmpty() && it.cta.isNotEmpty()

    fun execute(retryCount: Int, longPollErrorWording: LongPollErrorWording): WordingState {
        return if (isNotEmpty(longPollErrorWording)) WordingState.FailedWithNavigation(
            idIcon = R.drawable.front_car_ko,
            title = longPollErrorWording.title,
            errorMessage = longPollErrorWording.description,
            actionText = longPollErrorWording.cta,
            destination = "myvehicle://pin/init_pin"
        ) else {
            WordingState.FailedWithNavigation(
                idIcon = R.drawable.erase_form,
                title = wording.getOrKey("remote_command_error_wrong_pin_title"),
                errorMessage = if (retryCount == 2) {
                    wording.getOrKey("remote_command_error_2nd_wrong_pin")
                } else {
                    wording.getOrKey("remote_command_error_wrong_pin")
                },
                actionText = wording.getOrKey("poi_report_problem_final_msg_retry_btn_cta"),
                destination = "RETRY"
            )
        }
    }
}
