package unnamed

import com.pelderio.core.facade.Result2
import kotlin.Unit as UnitResult

/**
 * Remote repository for virtual keys
 */
interface VirtualKeyRemoteRepository {

    suspend fun checkAdminEligibility(vin: String, keyId: String, isAdmin: Boolean): Result2<Boolean>

    suspend fun getVirtualKeys(vin: String): Result2<VirtualKeysDomain>

    suspend fun getVirtualKeyRoles(vin: String): Result2<VirtualKeyRoles>

    /**
     * Creates the user's own key on the car: its rights, the SP info token of this phone, its
     * label and its validity.
     */
    suspend fun createVirtualKey(
        vin: String,
        rights: String,
        spInfoToken: String?,
        virtualKeyLabel: String,
        startDate: String?,
        endDate: String,
    ): Result2<String>

    /**
     * Share virtual key
     *
     * @param vin vin
     * @param userLogin the login of the user the key is shared with
     * @param startDate start of the key's validity
     * @param endDate end of the key's validity
     * @param rights rights of the key
     * @param vkLabel label of the key
     * @param lastName last name of the user
     * @return [String] key id
     */
    suspend fun shareVirtualKey(
        vin: String,
        userLogin: String?,
        startDate: String,
        endDate: String,
        rights: String,
        vkLabel: String?,
        lastName: String?
    ): Result2<String>

    suspend fun revokeVirtualKey(vin: String, keyId: String): Result2<UnitResult>

    /**
     * Identifies the key by otpId rather than by keyId, unlike revokeVirtualKey.
     */
    suspend fun revokeSharedVirtualKey(vin: String, otpId: String): Result2<UnitResult>

    suspend fun wipePendingRevokedVirtualKeys(vin: String): Result2<UnitResult>

    /**
     * The car's VIN may be null (no current car) rather than a failed Result2.
     */
    suspend fun getAccountId(): String

    suspend fun getCarVin(): String?

    suspend fun validateVirtualKey(vin: String, keyId: String, authKey: String): Result2<String>

    suspend fun requestAdminRoleForVin(vin: String, keyId: String): Result2<String>
}
