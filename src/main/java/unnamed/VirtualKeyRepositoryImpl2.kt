/*
 * Sends virtual-key requests for a vehicle, identified by VIN, to VirtualKeyApi and adds the
 * credentials each request needs. Every call reads the API key and token from the
 * CredentialsProvider. All calls except checkAdminEligibility and requestAdminRoleForVin also pass
 * the account id from PreferencesManager. Request bodies are built here from plain string
 * arguments. No method catches errors or changes results, so failures and ApiResponse wrappers
 * reach callers exactly as the API returns them.
 */
package unnamed

import com.pelderio.virtualkey.data.remote.VirtualKeyApi
import com.pelderio.virtualkey.data.remote.model.ShareVirtualKeyPostBody
import com.pelderio.virtualkey.data.remote.model.ValidateVirtualKeyPostBody
import com.pelderio.virtualkey.data.remote.model.VirtualKeyCreationRequestSchema
import com.pelderio.virtualkey.data.remote.model.VirtualKeyCreationSchema
import com.pelderio.virtualkey.data.remote.response.AdminEligibilitySchema
import com.pelderio.virtualkey.data.remote.response.VirtualKeyResponse
import com.pelderio.virtualkey.data.remote.response.VirtualKeyRoleResponse
import okhttp3.ResponseBody

class VirtualKeyRepositoryImpl2(
    private val virtualKeyApi: VirtualKeyApi,
    private val configuration: CredentialsProvider,
    private val preferencesManager: PreferencesManager,
    brand: String,
    language: String
) : VKNetworkDataSource {
    /**
     * Sends no account id, and passes the caller's isExpired flag through unchanged.
     */
    override suspend fun checkAdminEligibility(
        vin: String,
        keyId: String,
        isExpired: Boolean
    ): ApiResponse<AdminEligibilitySchema> {
        return virtualKeyApi.checkAdminEligibility(
            configuration.targetApiKey,
            configuration.wiredToken,
            vin,
            keyId,
            isExpired
        )
    }

    /**
     * Packs the rights, token, label and date strings into one creation body; the dates are passed
     * as given, with no parsing or checks here.
     */
    override suspend fun createVirtualKey(
        vin: String,
        rights: String,
        spInfoToken: String,
        virtualKeyLabel: String,
        startDate: String,
        endDate: String
    ): ApiResponse<VirtualKeyCreationSchema> {
        return virtualKeyApi.createVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            VirtualKeyCreationRequestSchema(
                rights,
                spInfoToken,
                virtualKeyLabel,
                startDate,
                endDate
            )
        )
    }

    /**
     * Unlike most methods here, this returns the role response directly rather than inside an
     * ApiResponse.
     */
    override suspend fun getVirtualKeyRoles(vin: String): VirtualKeyRoleResponse {
        return virtualKeyApi.getVirtualKeyRoles(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin
        )
    }

    /**
     * Also returns an unwrapped response, so callers get no ApiResponse status from it.
     */
    override suspend fun getVirtualKeys(vin: String): VirtualKeyResponse {
        return virtualKeyApi.getVirtualKeys(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin
        )
    }

    /**
     * Sends no account id, like checkAdminEligibility; the VIN and key id go through as given.
     */
    override suspend fun requestAdminRoleForVin(
        vin: String,
        keyId: String
    ): ApiResponse<ResponseBody> {
        return virtualKeyApi.requestAdminRoleForVin(
            configuration.targetApiKey,
            configuration.wiredToken,
            vin,
            keyId
        )
    }

    /**
     * Takes the same VIN and key id as revokeVirtualKey but calls a separate endpoint.
     */
    override suspend fun revokeSharedVirtualKey(
        vin: String,
        keyId: String
    ): ApiResponse<ResponseBody> {
        // The pendingRevoke flag is always true here, which sets this apart from
        // revokeVirtualKey.
        return virtualKeyApi.revokeSharedVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            keyId,
            pendingRevoke = true
        )
    }

    /**
     * Acts on whatever account id PreferencesManager returns when the call is made.
     */
    override suspend fun revokeVirtualKey(vin: String, keyId: String): ApiResponse<ResponseBody> {
        return virtualKeyApi.revokeVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            keyId
        )
    }

    /**
     * Named arguments tie each parameter to the body field of the same name, so reordering the
     * parameters cannot swap values such as startDate and endDate.
     */
    override suspend fun shareVirtualKey(
        vin: String,
        userLogin: String,
        startDate: String,
        endDate: String,
        rights: String,
        vkLabel: String,
        lastName: String
    ): ApiResponse<VirtualKeyCreationSchema> {
        return virtualKeyApi.shareVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            ShareVirtualKeyPostBody(
                userLogin = userLogin,
                startDate = startDate,
                endDate = endDate,
                rights = rights,
                vkLabel = vkLabel,
                lastName = lastName
            )
        )
    }

    /**
     * Wraps the single code string in a body, while the VIN and key id travel as separate
     * arguments.
     */
    override suspend fun validateVirtualKey(
        vin: String,
        keyId: String,
        code: String
    ): ApiResponse<VirtualKeyCreationSchema> {
        return virtualKeyApi.validateVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            keyId,
            ValidateVirtualKeyPostBody(code)
        )
    }

    /**
     * Sends only the VIN and account id with no key id, so the request names no single key.
     */
    override suspend fun wipePendingRevokedVirtualKeys(vin: String): ApiResponse<ResponseBody> {
        return virtualKeyApi.wipePendingRevokedVirtualKeys(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin
        )
    }
}
