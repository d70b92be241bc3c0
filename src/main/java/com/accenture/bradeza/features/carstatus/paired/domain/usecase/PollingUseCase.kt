/*
 * Polls action entries for a notification and reports whether the remote command was completed or
 * rejected. execute hands PollingService the entries fetched from the repository by notification
 * id, with handleRemoteAcknowledgementPolling as the classifier for each batch. The classifier
 * checks each entry through handleActionCommandResponse, whose callbacks set local flags.
 */
package com.accenture.bradeza.features.carstatus.paired.domain.usecase

import com.pelderio.network.lp.Status2 as PollStatus
import com.pelderio.network.lp.facades.PollingService
import unnamed.LongPollLoginInfoDomain as ActionInfo
import unnamed.LoginInfoRepository

class PollingUseCase(
    private val pollingService: PollingService,
    private val loginInfoRepository: LoginInfoRepository
) {

    private fun handleActionCommandResponse(
        actionInfo: ActionInfo,
        completed : (() -> Unit),
        rejected : (() -> Unit)
    ) {

        // Only COMMAND_RESPONSE entries count; any other action type triggers neither callback.
        if (actionInfo.actionType == "COMMAND_RESPONSE") {
            if (actionInfo.commandResponse?.status == "COMPLETED") {
                completed()
            } else if (actionInfo.commandResponse?.status in REJECTED_STATUS){
                rejected()
            }
        }
    }

    /**
     * Pending results are filtered out, so collectors receive only the non-pending statuses.
     */
    fun execute(notificationId: String) = pollingService.start(
        // 6: the retry count the build's long-poll callers use when no long_poll config is given.
        retryMax = 6,
        source = loginInfoRepository.getLoginInfo(notificationId),
        lambda = ::handleRemoteAcknowledgementPolling
    )
        .filter { it.status != PollStatus.Pending }

    fun handleRemoteAcknowledgementPolling(infoList: List<ActionInfo>): PollStatus {
        var statusOk = false
        var rejected = false
        for (actionInfo: ActionInfo in infoList) {
            handleActionCommandResponse(actionInfo, completed = {
                statusOk = true
            }) {
                rejected = true
            }
            // The first decisive entry wins, and rejection is checked before completion; for
            // example, [other type, COMPLETED] returns Completed at the second entry. The error
            // category id and error code may be null.
            if (rejected) return PollStatus.Error.Rejected(actionInfo.commandResponse?.errorCategory?.categoryId,actionInfo.commandResponse?.errorCode)
            if (statusOk) return PollStatus.Completed
        }
        // An empty list, or one with no decisive entry, yields Pending, which execute then drops.
        return PollStatus.Pending
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, and both spellings of canceled are accepted.
         */
        val REJECTED_STATUS = listOf("CANCELED","CANCELLED","REJECTED")
    }
}
