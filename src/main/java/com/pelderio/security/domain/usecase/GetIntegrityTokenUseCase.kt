/*
 * Decides whether the app passes a Play Integrity check and stores a pass so the check runs only
 * until it first succeeds. execute reads a flag from DeviceEligibilityStore and returns success at
 * once if it is set. Otherwise it asks IntegrityRepository for a nonce, requests a token from the
 * Play IntegrityManager on the IO dispatcher, and sends that token with the package name back to
 * the repository for checking. Each stage maps its failure to an IntegrityResult variant: network
 * error, Play Store error code or a plain error message. Only a successful repository check writes
 * the flag, so later calls skip the whole flow.
 */
package com.pelderio.security.domain.usecase

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.pelderio.security.domain.model.IntegrityResult
import com.pelderio.shared.exceptions.NoNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.tasks.await
import unnamed.DeviceEligibilityStore
import unnamed.IntegrityRepository2 as IntegrityRepository
import unnamed.IntegrityTokenFetchResult

class GetIntegrityTokenUseCase(
    private val integrityRepository: IntegrityRepository,
    private val integrityInfoStorage: DeviceEligibilityStore,
    private val context: Context,
) {
    companion object {
        /**
         * One shared Success(true) instance is returned by every passing path, whether the pass
         * comes from the stored flag or from a fresh check.
         */
        private val SUCCESS = IntegrityResult.Success(true)
    }

    suspend fun execute(projectNumber: String): IntegrityResult {
        if (isDebug()) {
            return SUCCESS
        }
        // A stored true means a previous check passed; the flow below runs only while this is
        // false.
        val hasChecked = integrityInfoStorage.read()

        return if (hasChecked) {
            SUCCESS
        } else {
            startIntegrityFlow(projectNumber)
        }
    }

    private suspend fun startIntegrityFlow(projectNumber: String): IntegrityResult =
        try {
            // Only the first emission of the repository flow is used, and a flow that completes
            // empty returns an error before any Play call is made.
            val tokenResult =
                integrityRepository.getIntegrityToken().firstOrNull()
                    ?: return IntegrityResult.Error("Failed to retrieve integrity token")
            if (tokenResult.isSuccess && !tokenResult.getOrNull()?.value.isNullOrEmpty()) {
                val nonce = tokenResult.getOrNull()?.value ?: ""
                val integrityManager = IntegrityManagerFactory.create(context)
                val result =
                    withContext(Dispatchers.IO) {
                        fetchIntegrityToken(
                            integrityManager = integrityManager,
                            projectNumber = projectNumber.toLong(),
                            nonce = nonce,
                        )
                    }
                when (result) {
                    is IntegrityTokenFetchResult.Token -> executeIntegrityCheck(result.integrityToken)
                    is IntegrityTokenFetchResult.NoNetwork -> IntegrityResult.NetworkError(true)
                    is IntegrityTokenFetchResult.ErrorCode -> IntegrityResult.PlayStoreError(result.errorCode)

                    else -> {
                        IntegrityResult.Error("Block app")
                    }
                }
            } else {
                // A NoNetworkException returns NetworkError; any other failure, or a success with
                // an empty value, ends as Error("Unknown error").
                tokenResult.exceptionOrNull()?.let { exception ->
                    if (exception is NoNetworkException) {
                        return IntegrityResult.NetworkError(true)
                    }
                    IntegrityResult.Error("Block app")
                }
                IntegrityResult.Error("Unknown error")
            }
        } catch (e: Exception) {
            IntegrityResult.Error("Exception: ${e.message}")
        }

    private suspend fun fetchIntegrityToken(
        integrityManager: IntegrityManager,
        projectNumber: Long,
        nonce: String?,
    ): IntegrityTokenFetchResult = try {
        val integrityTokenResponse =
            withContext(Dispatchers.IO) {
                integrityManager.requestIntegrityToken(
                    IntegrityTokenRequest
                        .builder()
                        .setNonce(nonce)
                        .setCloudProjectNumber(projectNumber)
                        .build(),
                )
                    .await()
            }

        IntegrityTokenFetchResult.Token(integrityTokenResponse.token())
    } catch (e: IntegrityServiceException) {
        // Code -3 is mapped to NoNetwork, the listed codes are passed on for the caller to report
        // as PlayStoreError, and any other code becomes Failure; exceptions of other types
        // propagate to the catch in startIntegrityFlow.
        when (e.errorCode) {
            -3 -> IntegrityTokenFetchResult.NoNetwork(true)

            -15,
            -14,
            -12,
            -6,
            -4,
            -2,
            -> {
                IntegrityTokenFetchResult.ErrorCode(e.errorCode)
            }

            else -> {
                IntegrityTokenFetchResult.Failure("Failed to fetch integrity token: ${e.message}")
            }
        }
    }

    private suspend fun executeIntegrityCheck(integrityToken: String): IntegrityResult {
        val packageName = context.packageName
        val result = integrityRepository.getIntegrityCheck(integrityToken, packageName)
        val integrityCheckResult = result.firstOrNull()

        return if (integrityCheckResult != null) {
            if (integrityCheckResult.isSuccess) {
                // Persisting true here is what lets execute return SUCCESS at once on later calls.
                integrityInfoStorage.createOrUpdate(true)
                SUCCESS
            } else {
                if (integrityCheckResult.exceptionOrNull() is NoNetworkException) {
                    IntegrityResult.NetworkError(true)
                } else {
                    IntegrityResult.Error("Failed to execute integrity check.")
                }
            }
        } else {
            // An empty check flow is reported with the same message as an empty token flow.
            IntegrityResult.Error("Failed to retrieve integrity token")
        }
    }

    private fun isDebug(): Boolean = false
}
