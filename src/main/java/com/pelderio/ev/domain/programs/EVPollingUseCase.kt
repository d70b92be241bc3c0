/*
 * Polls for the acknowledgement of a remote command and turns a list of login info entries into a
 * completed, rejected or pending status. The retry cap comes from the long_poll remote config
 * object and falls back to 6 when that object is absent. The polling service gets the login info
 * source for the command id and handleRemoteAcknowledgementPolling as the lambda that maps entries
 * to a status.
 */
package com.pelderio.ev.domain.programs

import com.pelderio.core.remoteconfig.usecases.model.LongPollDomain
import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2
import com.pelderio.network.lp.facades.PollingService
import unnamed.LoginInfoRepository
import unnamed.LongPollLoginInfoDomain
import io.reactivex.Observable
import unnamed.RemoteConfig

class EVPollingUseCase(
    private val pollingService: PollingService,
    private val loginInfoRepository: LoginInfoRepository,
    private val remoteConfigRepository: RemoteConfig
) {

    fun execute(commandId: String): Observable<LPResponse<List<LongPollLoginInfoDomain>>> {
        val longPoll = remoteConfigRepository.getObject("long_poll", LongPollDomain::class.java)
        val loginInfo = loginInfoRepository.getLoginInfo(commandId)
        return pollingService.start(retryMax = longPoll?.long_poll_max_retry ?: 6, source = loginInfo) {
            handleRemoteAcknowledgementPolling(it)
        }
    }

    @Suppress("NestedBlockDepth")
    internal fun handleRemoteAcknowledgementPolling(
        infoList: List<LongPollLoginInfoDomain>
    ): Status2 {
        var completed = false
        var rejected = false
        // Entries are checked in list order, and the first one that resolves decides the result; a
        // COMPLETED entry followed by a REJECTED one returns Completed. Entries that aren't
        // COMMAND_RESPONSE leave both flags false.
        infoList.forEach { domain ->
            domain.handleActionCommandResponse(
                onCompleted = { completed = true },
                onRejected = { rejected = true }
            )
            if (rejected)
                return Status2.Error.Rejected(
                    domain.commandResponse?.errorCategory?.categoryId,
                    domain.commandResponse?.errorCode
                )
            if (completed) return Status2.Completed
        }
        return Status2.Pending
    }

    private fun LongPollLoginInfoDomain.handleActionCommandResponse(
        onCompleted: () -> Unit,
        onRejected: () -> Unit
    ) {
        if (actionType == "COMMAND_RESPONSE") {
            when (commandResponse?.status) {
                "COMPLETED" -> onCompleted()
                in REJECTED_STATUS -> onRejected()
            }
        }
    }

    companion object {
        /**
         * Both spellings of the cancelled status count as a rejection.
         */
        val REJECTED_STATUS = listOf("CANCELED", "CANCELLED", "REJECTED")
    }
}
