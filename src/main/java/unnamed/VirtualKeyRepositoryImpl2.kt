package unnamed

import com.pelderio.virtualkey.data.remote.VirtualKeyApi
import com.pelderio.virtualkey.data.remote.model.ShareVirtualKeyPostBody
import com.pelderio.virtualkey.data.remote.model.ValidateVirtualKeyPostBody
import com.pelderio.virtualkey.data.remote.model.VirtualKeyCreationRequestSchema
import com.pelderio.virtualkey.data.remote.model.VirtualKeyCreationSchema
import com.pelderio.virtualkey.data.remote.response.AdminEligibilitySchema
import com.pelderio.virtualkey.data.remote.response.VirtualKeyResponse
import com.pelderio.virtualkey.data.remote.response.VirtualKeyRoleResponse

/**
 * Every call reads targetApiKey and wiredToken from configuration at call time, so changed
 * credentials apply to the next request. API results are returned unchanged and nothing is caught
 * here.
 */
class VirtualKeyRepositoryImpl(
    private val virtualKeyApi: VirtualKeyApi,
    private val configuration: Configuration,
    private val preferencesManager: PreferencesManager,
    brand: String,
    language: String
) : VKNetworkDataSource {
    /**
     * Unlike most calls here, this one sends no wired account id; only the vin, key id and expiry
     * flag identify the request.
     */
    override suspend fun checkAdminEligibility(
        vin: String,
        keyId: String,
        isExpired: Boolean
    ): ThreadEvent<AdminEligibilitySchema> {
        return virtualKeyApi.checkAdminEligibility(
            configuration.targetApiKey,
            configuration.wiredToken,
            vin,
            keyId,
            isExpired
        )
    }

    override suspend fun createVirtualKey(
        vin: String,
        name: String,
        email: String,
        startDate: String,
        endDate: String,
        role: String
    ): ThreadEvent<VirtualKeyCreationSchema> {
        // VirtualKeyCreationRequestSchema is built positionally as name, role, startDate, endDate,
        // email. This differs from this method's parameter order, so keep it in step with the
        // schema's constructor.
        return virtualKeyApi.createVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            VirtualKeyCreationRequestSchema(
                name,
                role,
                startDate,
                endDate,
                email
            )
        )
    }

    override suspend fun getVirtualKeyRoles(vin: String): VirtualKeyRoleResponse {
        return virtualKeyApi.getVirtualKeyRoles(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin
        )
    }

    override suspend fun getVirtualKeys(vin: String): VirtualKeyResponse {
        return virtualKeyApi.getVirtualKeys(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin
        )
    }

    /**
     * Like checkAdminEligibility, this sends no wired account id.
     */
    override suspend fun requestAdminRoleForVin(
        vin: String,
        keyId: String
    ): ThreadEvent<ErrorBody> {
        return virtualKeyApi.requestAdminRoleForVin(
            configuration.targetApiKey,
            configuration.wiredToken,
            vin,
            keyId
        )
    }

    override suspend fun revokeSharedVirtualKey(
        vin: String,
        keyId: String
    ): ThreadEvent<ErrorBody> {
        // The deviceBeingRevoked flag is always true here, which sets this apart from
        // revokeVirtualKey.
        return virtualKeyApi.revokeSharedVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            keyId,
            deviceBeingRevoked = true
        )
    }

    override suspend fun revokeVirtualKey(vin: String, keyId: String): ThreadEvent<ErrorBody> {
        return virtualKeyApi.revokeVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            keyId
        )
    }

    override suspend fun shareVirtualKey(
        vin: String,
        name: String,
        email: String,
        phoneNumber: String?,
        startDate: String,
        endDate: String,
        role: String
    ): ThreadEvent<VirtualKeyCreationSchema> {
        // Named arguments keep the body order-safe. The role parameter is sent as roleId, and a
        // null phoneNumber is passed through unchanged.
        return virtualKeyApi.shareVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            ShareVirtualKeyPostBody(
                name = name,
                email = email,
                phoneNumber = phoneNumber,
                startDate = startDate,
                endDate = endDate,
                roleId = role
            )
        )
    }

    override suspend fun validateVirtualKey(
        vin: String,
        keyId: String,
        code: String
    ): ThreadEvent<VirtualKeyCreationSchema> {
        return virtualKeyApi.validateVirtualKey(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin,
            keyId,
            ValidateVirtualKeyPostBody(code)
        )
    }

    override suspend fun wipePendingRevokedVirtualKeys(vin: String): ThreadEvent<ErrorBody> {
        return virtualKeyApi.wipePendingRevokedVirtualKeys(
            configuration.targetApiKey,
            configuration.wiredToken,
            preferencesManager.getWiredAccountId(),
            vin
        )
    }
}
