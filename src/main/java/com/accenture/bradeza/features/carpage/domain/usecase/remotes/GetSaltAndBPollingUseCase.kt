/*
 * Polls login info for a correlation id and maps each batch to a status by whether a salt request
 * carries both login B and salt. execute reads the retry limit from remote config, defaulting to
 * 6. It hands the repository source to the polling service with handleSaltAndB as the status rule.
 * It drops responses whose status is in filterStates and turns the RxJava 2 stream into a Flow.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.remotes

import com.pelderio.core.remoteconfig.usecases.model.LongPollDomain
import com.pelderio.network.lp.LPResponse
import com.pelderio.network.lp.Status2 as PollStatus
import com.pelderio.network.lp.facades.PollingService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow
import unnamed.LoginInfoRepository
import unnamed.LongPollLoginInfoDomain
import unnamed.RemoteConfig

class GetSaltAndBPollingUseCase(
    private val pollingService: PollingService,
    private val loginInfoRepository: LoginInfoRepository,
    private val remoteConfigRepository: RemoteConfig
) {

    companion object {
        const val ACTION_TYPE_SALT_REQUEST = "SRP_SALT_REQUEST"
    }

    fun execute(correlationId: String?,vararg filterStates:PollStatus): Flow<LPResponse<List<LongPollLoginInfoDomain>>> {
        // A null or empty correlation id skips polling and yields a single Unknown response.
        correlationId?.takeIf { it.isNotEmpty() }?.let { correlationId ->

            val configData: LongPollDomain? = remoteConfigRepository.getObject(
                "long_poll", LongPollDomain::class.java
            )

            return pollingService.start(
                retryMax = configData?.long_poll_max_retry ?: 6,
                source = loginInfoRepository.getLoginInfo(correlationId)
            ) {
                handleSaltAndB(it)
            }.filter { it.status !in filterStates }.asFlow()
        } ?: return flowOf(LPResponse(PollStatus.Unknown))
    }

    /**
     * Only the first salt-request entry decides. Both values present gives Completed, otherwise
     * Rejected with its error; no such entry stays Pending.
     */
    internal fun handleSaltAndB(srpInfoList: List<LongPollLoginInfoDomain>) : PollStatus {
        srpInfoList.filter { it.actionType == ACTION_TYPE_SALT_REQUEST }.forEach { saltRequest ->
            return when {
                (!saltRequest.srpResponse?.loginB.isNullOrEmpty() && !saltRequest.srpResponse?.loginSalt.isNullOrEmpty()) -> PollStatus.Completed
                else -> return PollStatus.Error.Rejected(saltRequest.srpResponse?.errorCategory?.categoryId, saltRequest.srpResponse?.errorCode)
            }
        }
        return PollStatus.Pending

    }
}
