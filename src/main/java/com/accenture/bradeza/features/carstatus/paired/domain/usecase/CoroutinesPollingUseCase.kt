/*
 * Starts long polling for a VIN and exposes the responses as a Kotlin Flow. The polling service
 * gets a retry limit from remote config, the login-info source, and
 * handleRemoteAcknowledgementPolling as the lambda that turns each info list into a status.
 * Responses whose status is in filterStates are dropped before the Rx stream is converted.
 */
package com.accenture.bradeza.features.carstatus.paired.domain.usecase

import com.pelderio.core.remoteconfig.usecases.model.LongPollDomain
import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2 as PollStatus
import com.pelderio.network.lp.facades.PollingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow
import unnamed.LongPollLoginInfoDomain
import unnamed.LoginInfoRepository
import unnamed.RemoteConfig

class CoroutinesPollingUseCase(

    private val pollingService: PollingService,
    private val loginInfoRepository: LoginInfoRepository,
    private val remoteConfigRepository: RemoteConfig
) {
    companion object {
        /**
         * Command-response statuses that count as rejection; both spellings of cancelled are
         * matched.
         */
        val REJECTED_STATUS = listOf(
            "CANCELED",
            "CANCELLED",
            "REJECTED"
        )
    }

    fun execute(vin: String?, vararg filterStates: PollStatus): Flow<LPResponse<List<LongPollLoginInfoDomain>>> {
        // A null or empty VIN skips polling and emits one Unknown response.
        return if (!vin.isNullOrEmpty()) {
            // The retry limit falls back to 6 when the long_poll object or its field is missing.
            pollingService.start(
                retryMax =
                    remoteConfigRepository
                        .getObject("long_poll", LongPollDomain::class.java)?.long_poll_max_retry ?: 6,
                source = loginInfoRepository.getLoginInfo(vin),
                lambda = ::handleRemoteAcknowledgementPolling
            )
                .filter { !filterStates.contains(it.status) }
                .asFlow()
        } else {
            flowOf(LPResponse(PollStatus.Unknown))
        }
    }

    private fun handleActionCommandResponse(
        e: LongPollLoginInfoDomain,
        g1: () -> Unit,
        g2: () -> Unit
    ) {
        // Only COMMAND_RESPONSE entries count: COMPLETED calls g1, a rejected status calls g2, and
        // any other status, null included, calls neither.
        if (e.actionType == "COMMAND_RESPONSE") {
            if (e.commandResponse?.status == "COMPLETED")
                g1()
            else if (REJECTED_STATUS.contains(e.commandResponse?.status))
                g2()
        }
    }

    fun handleRemoteAcknowledgementPolling(infoList: List<LongPollLoginInfoDomain>): PollStatus {
        var statusOk = false
        var rejected = false
        infoList.forEach {
            handleActionCommandResponse(it, {
                statusOk = true
            }, {
                rejected = true
            })


            // Checked inside the loop, so the first entry that completes or is rejected decides
            // the result.
            if (rejected) {
                return PollStatus.Error.Rejected(
                    it.commandResponse?.errorCategory?.categoryId,
                    it.commandResponse?.errorCode
                )
            } else if (statusOk) {
                return PollStatus.Completed
            }
        }
        // Reached for an empty list or when no entry completed or was rejected.
        return PollStatus.Pending
    }
}
