package unnamed

import com.pelderio.core.facade.Result2

/**
 * Remote repository for virtual keys
 */
interface VirtualKeyRemoteRepository {

    suspend fun checkAdminEligibility(vin: String, keyId: String, isAdmin: Boolean): Result2<Boolean>

    suspend fun getVirtualKeys(vin: String): Result2<VirtualKeysDomain>

    suspend fun getVirtualKeyRoles(vin: String): Result2<VirtualKeyRoles>

    /**
     * otpId comes last here but second in shareVirtualKey; passing arguments by name avoids
     * swapping them.
     */
    suspend fun createVirtualKey(
        vin: String,
        keyName: String,
        firstName: String,
        lastName: String,
        email: String,
        otpId: String,
    ): Result2<String>

    /**
     * Share virtual key
     *
     * @param vin vin
     * @param keyId key id
     * @param firstName first name
     * @param lastName last name
     * @param email email
     * @param phoneNumber phone number
     * @param otpId otpId
     * @return [String] key id
     */
    suspend fun shareVirtualKey(
        vin: String,
        keyId: String,
        otpId: String,
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String
    ): Result2<String>

    suspend fun revokeVirtualKey(vin: String, keyId: String): Result2<UnitResult>

    /**
     * Identifies the key by otpId rather than by keyId, unlike revokeVirtualKey.
     */
    suspend fun revokeSharedVirtualKey(vin: String, otpId: String): Result2<UnitResult>

    suspend fun wipePendingRevokedVirtualKeys(vin: String): Result2<UnitResult>

    /**
     * Both lookups may return null rather than a failed Result2.
     */
    suspend fun getAccountId(): String?

    suspend fun getCarVin(): String?

    suspend fun validateVirtualKey(vin: String, keyId: String, authKey: String): Result2<String>

    suspend fun requestAdminRoleForVin(vin: String, keyId: String): Result2<String>
}
