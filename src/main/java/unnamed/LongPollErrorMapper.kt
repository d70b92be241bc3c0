package unnamed

import com.accenture.bradeza.workmanager.workers.SendToCarDestinationSchedulerWorker
import com.pelderio.core.models.NotifActionType
import com.pelderio.core.models.NotifData
import com.pelderio.myrui.error.model.ErrorFeedback
import com.pelderio.network.lp.facades.PollingService
import renault.glue.kamareon.data.errorhandling.kamereon.Kamereon2ErrorEnum
import unnamed.ErrorMapper as BenomadErrorHandlerAdapter
import unnamed.FeedbackState as PollStatusUi
import unnamed.PollErrorResult as PollStatusDomain

/**
 * Maps Long Poll specific errors and poll statuses to UI [NotifData] models.
 *
 * This component is responsible for interpreting the status of long-running remote commands
 * and mapping final statuses or polling errors into a key that the UI can display.
 */
class LongPollErrorMapper(
    private val kamereon2ErrorAdapter: BenomadErrorHandlerAdapter,
    private val pollStatusUiMapper: PollStatusMapper,
) {
    /**
     * Helper to extract [NotifData] from an [ErrorFeedback] inside a Failed status.
     */
    private fun manageWordingForFail(
        failedStatus: PollStatusUi.Failed,
        textLabels: Map<String, String> = emptyMap(),
    ) = with(failedStatus) {
        // Only the navigation variant gets a button label, navigation action and destination; a
        // plain message sets only the message key.
        when (errorFeedback) {
            is ErrorFeedback.ShowErrorMessage -> NotifData(titleKey = errorFeedback.messageKey)
            is ErrorFeedback.ShowMessageWithNavigation -> errorFeedback.let {
                NotifData(
                    messageKey = it.messageKey,
                    actionButtonTextKey = textLabels.getOrKey(it.navigationButtonTextKey),
                    notifActionType = NotifActionType.ACTION_NAVIGATION,
                    destination = it.destination,
                )
            }
        }
    }

    /**
     * Maps network or domain exceptions from the long-poll process to a [NotifData] message.
     *
     * It handles:
     * - [PollingService.TimeoutException]: Mapped to a specific timeout wording with a "Retry" action.
     * - Other [Throwable]s: Delegated to the generic Kamereon 2.0 error adapter.
     *
     * @param throwable The error cause from the polling logic.
     * @param wording Map of available wordings for localization.
     * @return The error code paired with a [NotifData] containing the translated error message and appropriate actions.
     */
    fun handleLongPollError(
        throwable: Throwable,
        wording: Map<String, String> = emptyMap(),
    ): Pair<String, NotifData> {
        // A timeout gets its own code and a retry button. Every other error goes to the generic
        // adapter.
        return if (throwable is PollingService.TimeoutException) {
            Pair(
                Kamereon2ErrorEnum.TIMEOUT.code,
                NotifData(
                    messageKey = wording.getOrKey(Kamereon2ErrorEnum.TIMEOUT.wordingKey),
                    actionButtonTextKey = wording.getOrKey("generic_retry_cta"),
                    destination = null,
                    notifActionType = NotifActionType.ACTION_RETRY,
                )
            )
        } else {
            // handleError runs twice on the same throwable: once for the code, once for the
            // message text.
            Pair(
                kamereon2ErrorAdapter.handleError(throwable).errorCode,
                NotifData(titleKey = kamereon2ErrorAdapter.handleError(throwable).getErrorMessage(wording))
            )
        }
    }

    /**
     * Resolves the final status of a polling operation into a [NotifData] for the UI.
     *
     * This method considers both the final [PollStatusDomain] and the specific [workerClassName]
     * to provide context-aware success messages.
     *
     * @param pollStatusDomain The domain model of the poll status.
     * @param workerClassName The name of the worker that initiated the operation.
     * @param wording Map of available wordings.
     * @param defaultWording Fallback key if the status is neither a success nor a failure.
     * @return A [NotifData] object containing the final status message.
     */
    fun longPollWordingFromStatus(
        pollStatusDomain: PollStatusDomain?,
        workerClassName: String = "",
        wording: Map<String, String> = emptyMap(),
        defaultWording: String = "remote_command_error_generic_msg",
    ): NotifData {
        // A null status becomes Loading, so it falls through to the default wording.
        val pollStatus = pollStatusDomain?.let(pollStatusUiMapper::toUi) ?: PollStatusUi.Loading

        return when {
            // Empty counts as success. The banner depends on which worker started the command,
            // matched by fully qualified class name.
            pollStatus == PollStatusUi.Empty -> {
                if(workerClassName == SendToCarDestinationSchedulerWorker::class.java.name) {
                    NotifData(titleKey = "long_poll_success_message")
                } else {
                    // Any other worker gets this banner, including when no worker name is passed.
                    NotifData(titleKey = "charge_schedule_edit_success_banner")
                }
            }
            // Failed statuses look up their button label in the caller's wording map. Loading and
            // all remaining statuses show defaultWording.
            pollStatus is PollStatusUi.Failed -> manageWordingForFail(pollStatus, wording)
            else -> NotifData(titleKey = defaultWording)
        }
    }
}
