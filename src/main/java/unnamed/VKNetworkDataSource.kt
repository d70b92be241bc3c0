/*
 * Declares the suspending virtual key calls for a car, each taking its vin. shareVirtualKey and
 * createVirtualKey pass dates, rights and a label as plain strings. validateVirtualKey and the two
 * revoke calls name a key by rid, and wipePendingRevokedVirtualKeys takes the vin alone. Most
 * calls return an ApiResponse around either a parsed schema or the raw ResponseBody;
 * getVirtualKeys and getVirtualKeyRoles return their response types directly, without that
 * wrapper.
 */
package unnamed

import com.pelderio.virtualkey.data.remote.model.VirtualKeyCreationSchema
import com.pelderio.virtualkey.data.remote.response.AdminEligibilitySchema
import com.pelderio.virtualkey.data.remote.response.VirtualKeyResponse
import com.pelderio.virtualkey.data.remote.response.VirtualKeyRoleResponse
import okhttp3.ResponseBody

/**
 * The virtual key calls of the wired API, for the signed-in account: the source hands in the API
 * key, the user's token and the account id.
 */
interface VKNetworkDataSource {

    suspend fun shareVirtualKey(
        vin: String,
        userLogin: String,
        startDate: String,
        endDate: String,
        rights: String,
        vkLabel: String,
        lastName: String
    ): ApiResponse<VirtualKeyCreationSchema>

    suspend fun createVirtualKey(
        vin: String,
        rights: String,
        spInfoToken: String,
        virtualKeyLabel: String,
        startDate: String,
        endDate: String
    ): ApiResponse<VirtualKeyCreationSchema>

    suspend fun requestAdminRoleForVin(vin: String, personId: String): ApiResponse<ResponseBody>

    suspend fun checkAdminEligibility(vin: String, targetAccountId: String, dryRun: Boolean): ApiResponse<AdminEligibilitySchema>

    suspend fun validateVirtualKey(vin: String, rid: String, spInfoToken: String): ApiResponse<VirtualKeyCreationSchema>

    suspend fun getVirtualKeys(vin: String): VirtualKeyResponse

    suspend fun getVirtualKeyRoles(vin: String): VirtualKeyRoleResponse

    suspend fun revokeVirtualKey(vin: String, rid: String): ApiResponse<ResponseBody>

    suspend fun revokeSharedVirtualKey(vin: String, rid: String): ApiResponse<ResponseBody>

    suspend fun wipePendingRevokedVirtualKeys(vin: String): ApiResponse<ResponseBody>
}
