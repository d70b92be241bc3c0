package unnamed

import kotlinx.coroutines.flow.Flow

/** The app's integrity server: a nonce for the Play Integrity request, then the check of its verdict. */
interface IntegrityRepository {
    fun getIntegrityToken(): Flow<kotlin.Result<IntegrityToken>>

    fun getIntegrityCheck(integrityToken: String, packageName: String): Flow<kotlin.Result<kotlin.Unit>>
}
