/*
 * Wraps virtual-key network calls into Result2 values for the repository interface, and reads the
 * account and vehicle identifiers from stored preferences. Each remote method makes one
 * data-source call and checks the HTTP status of the wrapped response. It then either maps the
 * body to a domain value or returns Result2.Error. Any Exception thrown by the call or by the
 * mapping is caught and returned as Result2.Error rather than propagated. The injected
 * collaborators are the only state, and they are read-only.
 */
package com.pelderio.virtualkey.data.repositories

import com.pelderio.core.facade.Result2
import unnamed.DomainMapper
import unnamed.Preferences2
import unnamed.VKNetworkDataSource
import unnamed.VirtualKeyRemoteRepository
import unnamed.toDomainModel
import unnamed.VirtualKeyRoles
import unnamed.VirtualKeysDomain

/**
 * domainMapper is used only by getVirtualKeys, and preferencesManager only by getAccountId and
 * getCarVin; every other method talks solely to vkNetworkDataSource.
 */
class VirtualKeyRemoteRepositoryImpl(
    private val vkNetworkDataSource: VKNetworkDataSource,
    private val preferencesManager: Preferences2,
    private val domainMapper: DomainMapper,
) : VirtualKeyRemoteRepository {

    override suspend fun shareVirtualKey(
        vin: String,
        userLogin: String?,
        startDate: String,
        endDate: String,
        rights: String,
        vkLabel: String?,
        lastName: String?
    ): Result2<String> {
        try {
            // Null optional arguments are sent as empty strings through orEmpty, so the data
            // source never receives null for login, label or last name.
            val response = vkNetworkDataSource.shareVirtualKey(
                vin,
                userLogin.orEmpty(),
                startDate,
                endDate,
                rights,
                vkLabel.orEmpty(),
                lastName.orEmpty()
            )

            // A successful status with a null body falls through to the Error below, so Success
            // needs both a success status and a body; its value is the body's rid.
            if (response.response.isSuccessful) {
                response.body?.let {
                    return Result2.Success(it.rid)
                }
            }

            return Result2.Error(Exception("share VK response failed or response body null"))
        } catch (e: Exception) {
            return Result2.Error(e)
        }
    }

    override suspend fun requestAdminRoleForVin(vin: String, accountId: String): Result2<String> {
        return try {
            val response = vkNetworkDataSource.requestAdminRoleForVin(vin, accountId)
            // Success requires exactly status 204; any other 2xx code, such as 200, still yields
            // Error with an empty Exception, and no body is read.
            if (response.response.isSuccessful && response.response.code() == 204){
                Result2.Success("request for admin role success")
            }else {
                Result2.Error(Exception())
            }
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    override suspend fun checkAdminEligibility(
        vin: String,
        targetAccountId: String,
        dryRun: Boolean
    ): Result2<Boolean> {
        return try {
            val response =
                vkNetworkDataSource.checkAdminEligibility(
                    vin = vin,
                    targetAccountId = targetAccountId,
                    dryRun = dryRun
                )

            val body = response.body
            // The eligibility flag itself is the result, so an ineligible account comes back as
            // Success(false); only a failed status or a missing body gives Error. dryRun is
            // forwarded unchanged.
            if (response.response.isSuccessful && body != null) Result2.Success(body.eligible)
            else Result2.Error(Exception())
        } catch (e: Exception) {
            Result2.Error(e)
        }
    }


    override suspend fun validateVirtualKey(
        vin: String,
        accountId: String,
        code: String
    ): Result2<String> {
        try {
            val response = vkNetworkDataSource.validateVirtualKey(vin, accountId, code)

            // Same rule as shareVirtualKey: a success status plus a non-null body gives
            // Success(rid), and anything else gives an Error with an empty Exception.
            if (response.response.isSuccessful) {
                response.body?.let {
                    return Result2.Success(it.rid)
                }
            }

            return Result2.Error(Exception())
        } catch (e: Exception) {
            return Result2.Error(e)
        }
    }


    /**
     * No HTTP status is checked here because the data source returns the parsed lists directly.
     * Each entry of both lists is mapped through domainMapper in order, and a failing mapping
     * turns the whole result into Error.
     */
    override suspend fun getVirtualKeys(vin: String): Result2<VirtualKeysDomain> {
        try {
            val response = vkNetworkDataSource.getVirtualKeys(vin)

            val myVks =
                response.myVirtualKeys.map { virtualKeySchema ->
                    domainMapper.toDomainModel(virtualKeySchema)
                }
            val othersVks =
                response.otherVirtualKeys.map { virtualKeySchema ->
                    domainMapper.toDomainModel(virtualKeySchema)
                }

            return Result2.Success(VirtualKeysDomain(myVks, othersVks))

        } catch (e: Exception) {
            return Result2.Error(e)
        }

    }

    override suspend fun getVirtualKeyRoles(vin: String): Result2<VirtualKeyRoles> {
        try {
            val response = vkNetworkDataSource.getVirtualKeyRoles(vin)

            val myRoles = response.myRoles
            val othersRoles =
                response.otherRoles.map { keyRoleSchema ->
                    keyRoleSchema.toDomainModel()
                }

            return Result2.Success(VirtualKeyRoles(myRoles, othersRoles))

        } catch (e: Exception) {
            return Result2.Error(e)
        }
    }

    /**
     * This and the next two methods share one rule: any successful status gives Success(Unit) with
     * the body ignored, and any other status gives Error wrapping an empty RuntimeException.
     */
    override suspend fun revokeVirtualKey(vin: String, rid: String): Result2<Unit> {
        return try {
            val response = vkNetworkDataSource.revokeVirtualKey(vin, rid)

            if (response.response.isSuccessful) {
                Result2.Success(Unit)
            } else {
                Result2.Error(RuntimeException())
            }

        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    override suspend fun revokeSharedVirtualKey(vin: String, rid: String): Result2<Unit> {
        return try {
            val response = vkNetworkDataSource.revokeSharedVirtualKey(vin, rid)

            if (response.response.isSuccessful) {
                Result2.Success(Unit)
            } else {
                Result2.Error(RuntimeException())
            }

        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    override suspend fun wipePendingRevokedVirtualKeys(vin: String): Result2<Unit> {
        return try {
            val response = vkNetworkDataSource.wipePendingRevokedVirtualKeys(vin)

            if (response.response.isSuccessful) {
                Result2.Success(Unit)
            } else {
                Result2.Error(RuntimeException())
            }

        } catch (e: Exception) {
            Result2.Error(e)
        }
    }

    /**
     * Unlike the remote calls, this method and getCarVin return raw values with no Result2
     * wrapping and no exception handling.
     */
    override suspend fun getAccountId(): String {
        return preferencesManager.personId
    }

    override suspend fun getCarVin(): String? {
        // The VIN is read from one fixed preference key, and the nullable String from getString is
        // returned as is.
        return preferencesManager.getString("com.accenture.renault.CURRENT_CAR_VIN")
    }

    override suspend fun createVirtualKey(
        vin: String,
        rights: String,
        spInfoToken: String?,
        virtualKeyLabel: String,
        startDate: String?,
        endDate: String,
    ): Result2<String> {
        try {
            // spInfoToken and startDate may be null and are sent as empty strings, while the label
            // and end date are required. Success carries the rid from the response body.
            val response = vkNetworkDataSource.createVirtualKey(vin, rights, spInfoToken.orEmpty(), virtualKeyLabel, startDate.orEmpty(), endDate)

            if (response.response.isSuccessful) {
                response.body?.let {
                    return Result2.Success(it.rid)
                }
            }

            return Result2.Error(Exception())
        } catch (e: Exception) {
            return Result2.Error(e)
        }
    }

}
