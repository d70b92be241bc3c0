package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The app's integrity server: a nonce for the Play Integrity request, then the check of its verdict
 * (the injector's name for it; IntegrityRepository.kt is the older endpoint-based repository).
 */
interface IntegrityRepository2 {
    fun getIntegrityToken(): Flow<kotlin.Result<IntegrityToken>>

    fun getIntegrityCheck(integrityToken: String, packageName: String): Flow<kotlin.Result<kotlin.Unit>>
}
