/*
 * Decides which virtual key state to show for the currently selected car and streams it as a Flow.
 * execute runs a fixed order of gates: no current car, the remote config switch off, the service
 * missing, the isSvt flag, then privacy mode. The first gate that fails emits one final HIDDEN,
 * SVT_ON or DATA_PRIVACY_ON state and stops. Past the gates it emits LOADING, then one result
 * built from the caller's roles and key lists for the car's VIN, and callers with neither role go
 * on to an admin eligibility check. The shared VK_ACTIVATED flag is cleared when each run starts
 * and set true only on activated outcomes.
 */
package com.pelderio.virtualkey.domain.usecase.common

import com.pelderio.core.facade.Result2 as Result
import unnamed.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.core.utils.PrivacyModeStatus
import com.pelderio.virtualkey.domain.model.VKRoleLabel
import com.pelderio.virtualkey.domain.model.VkState
import com.pelderio.virtualkey.domain.model.eligibility.VirtualKeyEligibilityState
import unnamed.CarListCache
import unnamed.FlagStorage
import kotlinx.coroutines.flow.Flow
import unnamed.RemoteConfig
import unnamed.VirtualKeyDomain
import unnamed.VirtualKeyEligibilityStateDomain
import unnamed.VirtualKeyRemoteRepository
import unnamed.VirtualKeyfobManager
import kotlinx.coroutines.flow.flow

/**
 * GetVirtualKeyEligibilityUseCase retrieves a combined
 * Virtual Key Eligibility state.
 */
class GetVirtualKeyEligibilityUseCase (
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository,
    private val booleanPreferenceStore: FlagStorage,
    private val carListCache: CarListCache,
    private val remoteConfig: RemoteConfig,
    private val wording: Map<String, String>,
    private val virtualKeyRepository: VirtualKeyfobManager
) {

    /**
     * Because flow {} is cold, every collector reruns this whole sequence, including the flag
     * reset and both network calls. A collector sees either one early state, or LOADING followed
     * by the request result.
     */
    fun execute(isSvt: Boolean): Flow<VirtualKeyEligibilityStateDomain> = flow {
        // Clearing the flag first means a run that ends in any non-activated state, including the
        // early returns below, leaves it false.
        booleanPreferenceStore.save(VK_ACTIVATED, false)
        val currentCar = carListCache.getCurrentCar()
        // With no selected car there is nothing to check, so the card is hidden before remote
        // config is even read.
        if (currentCar == null) {
            emit(
                VirtualKeyEligibilityStateDomain(
                    false, null, null,
                    VirtualKeyEligibilityState.HIDDEN
                )
            )
            return@flow
        }

        // The three HIDDEN gates pass false and two nulls with no wording, unlike the SVT and
        // privacy states below, which carry a title and an alert text.
        if (!isVKRemoteConfigEnabled()) {
            emit(
                VirtualKeyEligibilityStateDomain(
                    false, null, null,
                    VirtualKeyEligibilityState.HIDDEN
                )
            )
            return@flow
        }
        if (!hasVirtualKeyService(currentCar)) {
            emit(
                VirtualKeyEligibilityStateDomain(
                    false, null, null,
                    VirtualKeyEligibilityState.HIDDEN
                )
            )
            return@flow
        }

        // isSvt is checked before privacy mode, so a car in both conditions yields SVT_ON.
        if (isSvt) {
            emit(
                VirtualKeyEligibilityStateDomain(
                    false, getOrKey(wording, "car_page_virtual_key_title"),
                    getOrKey(wording, "alert_data_not_available"),
                    VirtualKeyEligibilityState.SVT_ON
                )
            )
            return@flow
        }
        if (currentCar.privacyMode == PrivacyModeStatus.ON) {
            emit(
                VirtualKeyEligibilityStateDomain(
                    false, getOrKey(wording, "car_page_virtual_key_title"),
                    getOrKey(wording, "alert_data_not_available"),
                    VirtualKeyEligibilityState.DATA_PRIVACY_ON
                )
            )
            return@flow
        }
        // LOADING goes out before the suspend calls so a collector can show progress; the next
        // emit carries the final state.
        emit(
            VirtualKeyEligibilityStateDomain(
                false, getOrKey(wording, "car_page_virtual_key_title"),
                getOrKey(wording, "generic_retrieving_data"),
                VirtualKeyEligibilityState.LOADING
            )
        )
        emit(requestVirtualKeysAndRoles(currentCar))
    }

    /**
     * Fetches roles and keys one after the other, then picks a state. A failed roles or keys
     * result gives API_ERROR, admin and user roles map the key lists to states, and any other role
     * set goes to the admin eligibility check.
     */
    private suspend fun requestVirtualKeysAndRoles(car: Car): VirtualKeyEligibilityStateDomain {
        val virtualKeyRolesResult = virtualKeyRemoteRepository.getVirtualKeyRoles(car.vin)
        // Keys are requested even when the roles call has failed, in which case this result goes
        // unused.
        val virtualKeyResult = virtualKeyRemoteRepository.getVirtualKeys(car.vin)
        // Keeps its initial value unless myRoles holds one of the two labels below, which sends
        // the call to the eligibility check at the end.
        var role = ""
        if (virtualKeyRolesResult is Result.Success) {
            when {
                // Admin wins when both labels are present; for example, myRoles holding both the
                // admin and user labels gives the admin role.
                virtualKeyRolesResult.data.myRoles.contains(VKRoleLabel.VK_ADMIN.label) -> role =
                    VKRoleLabel.VK_ADMIN.label

                virtualKeyRolesResult.data.myRoles.contains(VKRoleLabel.VK_USER.label) && !virtualKeyRolesResult.data.myRoles.contains(
                    VKRoleLabel.VK_ADMIN.label
                ) -> role = VKRoleLabel.VK_USER.label
            }
        } else {
            return VirtualKeyEligibilityStateDomain(
                false,
                getOrKey(wording, "car_page_virtual_key_title"),
                getOrKey(wording, "alert_data_not_available"),
                VirtualKeyEligibilityState.API_ERROR
            )
        }
        // Reached only with a successful roles result, since a roles failure has already returned.
        if (virtualKeyResult is Result.Success) {
            val virtualKeyList: List<VirtualKeyDomain> = virtualKeyResult.data.myVirtualKeys
            // otherVirtualKeys is only consulted in the admin branch.
            val sharedVirtualKeyList: List<VirtualKeyDomain> = virtualKeyResult.data.otherVirtualKeys
            val hasVirtualKey = virtualKeyList.isNotEmpty()
            val hasSharedVirtualKey = sharedVirtualKeyList.isNotEmpty()
            // For an admin, own keys take priority over shared ones. Own keys give VK_ACTIVATED or
            // VK_NOT_ACTIVATED depending on registration, shared keys alone give
            // SHARED_VK_ACTIVATED, and no keys at all give VK_NOT_ACTIVATED.
            if (role == VKRoleLabel.VK_ADMIN.label) {
                val virtualKeyEntity = virtualKeyRepository.getVirtualKeyEntity(car.vin)
                // A key counts as registered when its rid equals the rightId of the locally stored
                // entity for this VIN; with a null entity the comparison is against null.
                val isVkRegistered: Boolean = virtualKeyList.any { it.rid == virtualKeyEntity?.rightId }
                return if (hasVirtualKey) {
                    if (isVkRegistered) {
                        // Only this branch and the user VALID/PENDING_REVOKE branch set the flag
                        // true.
                        booleanPreferenceStore.save(VK_ACTIVATED, true)
                        VirtualKeyEligibilityStateDomain(
                            true,
                            getOrKey(wording, "car_page_virtual_key_title"),
                            getOrKey(wording, "car_page_virtual_key_subtitle"),
                            VirtualKeyEligibilityState.VK_ACTIVATED,
                            VKRoleLabel.VK_ADMIN
                        )
                    } else {
                        VirtualKeyEligibilityStateDomain(
                            true,
                            getOrKey(wording, "car_page_virtual_key_title"),
                            getOrKey(wording, "car_page_virtual_key_subtitle"),
                            VirtualKeyEligibilityState.VK_NOT_ACTIVATED,
                            VKRoleLabel.VK_ADMIN
                        )
                    }
                } else if (hasSharedVirtualKey) {
                    VirtualKeyEligibilityStateDomain(
                        true,
                        getOrKey(wording, "car_page_virtual_key_title"),
                        getOrKey(wording, "car_page_virtual_key_subtitle"),
                        VirtualKeyEligibilityState.SHARED_VK_ACTIVATED,
                        VKRoleLabel.VK_ADMIN
                    )
                } else {
                    VirtualKeyEligibilityStateDomain(
                        true,
                        getOrKey(wording, "car_page_virtual_key_title"),
                        getOrKey(wording, "car_page_virtual_key_subtitle"),
                        VirtualKeyEligibilityState.VK_NOT_ACTIVATED,
                        VKRoleLabel.VK_ADMIN
                    )
                }
            } else if (role == VKRoleLabel.VK_USER.label) {
                return if (hasVirtualKey) {
                    // Only the first own key decides the state; for example, a list whose states
                    // are [PENDING, VALID] yields VK_NOT_ACTIVATED.
                    return when (virtualKeyList[0].state) {
                        // PENDING_REVOKE is treated the same as VALID here, so both activate the
                        // key and set the flag.
                        VkState.VALID, VkState.PENDING_REVOKE -> {
                            booleanPreferenceStore.save(VK_ACTIVATED, true)
                            VirtualKeyEligibilityStateDomain(
                                true,
                                getOrKey(wording, "car_page_virtual_key_title"),
                                getOrKey(wording, "car_page_virtual_key_subtitle"),
                                VirtualKeyEligibilityState.VK_ACTIVATED,
                                VKRoleLabel.VK_USER
                            )
                        }

                        // A pending key keeps the entry enabled but not activated; any other state
                        // falls to VK_NOT_ELIGIBLE with the role error text.
                        VkState.PENDING -> {
                            VirtualKeyEligibilityStateDomain(
                                true,
                                getOrKey(wording, "car_page_virtual_key_title"),
                                getOrKey(wording, "car_page_virtual_key_subtitle"),
                                VirtualKeyEligibilityState.VK_NOT_ACTIVATED,
                                VKRoleLabel.VK_USER
                            )
                        }

                        else -> VirtualKeyEligibilityStateDomain(
                            false,
                            getOrKey(wording, "car_page_virtual_key_title"),
                            getOrKey(wording, "alert_virtual_key_role_error"),
                            VirtualKeyEligibilityState.VK_NOT_ELIGIBLE,
                            VKRoleLabel.VK_USER
                        )
                    }
                } else {
                    // A user with no own key gets VK_NOT_AVAILABLE; shared keys are not checked
                    // for users.
                    VirtualKeyEligibilityStateDomain(
                        false,
                        getOrKey(wording, "car_page_virtual_key_title"),
                        getOrKey(wording, "alert_virtual_key_not_available"),
                        VirtualKeyEligibilityState.VK_NOT_AVAILABLE,
                        VKRoleLabel.VK_USER
                    )
                }
            } else {
                return checkAdminEligibilityAndReturnState(car)
            }
        } else {
            return VirtualKeyEligibilityStateDomain(
                false,
                getOrKey(wording, "car_page_virtual_key_title"),
                getOrKey(wording, "alert_data_not_available"),
                VirtualKeyEligibilityState.API_ERROR
            )
        }
    }

    /**
     * Called only when the roles result holds neither label. It asks the backend whether this
     * account may become admin for the VIN, then maps the answer, together with the car's
     * connection status, to a state.
     */
    private suspend fun checkAdminEligibilityAndReturnState(car: Car): VirtualKeyEligibilityStateDomain {
        val accountId = virtualKeyRemoteRepository.getAccountId()
        return when (val checkAdminEligibilityResponse = virtualKeyRemoteRepository.checkAdminEligibility(accountId, car.vin, true)) {
            is Result.Success -> {
                // A yes answer splits on isCarConnected. A no answer gives VK_NOT_ELIGIBLE, but
                // still with true as the first field and the subtitle text.
                return if (checkAdminEligibilityResponse.data) {
                    if (car.isCarConnected) {
                        VirtualKeyEligibilityStateDomain(
                            true,
                            getOrKey(wording, "car_page_virtual_key_title"),
                            getOrKey(wording, "car_page_virtual_key_subtitle"),
                            VirtualKeyEligibilityState.VK_NOT_ACTIVATED_VHL_CONNECTED,
                            VKRoleLabel.VK_ELIGIBLE_TO_BE_ADMIN
                        )
                    } else {
                        VirtualKeyEligibilityStateDomain(
                            true,
                            getOrKey(wording, "car_page_virtual_key_title"),
                            getOrKey(wording, "car_page_virtual_key_subtitle"),
                            VirtualKeyEligibilityState.VK_NOT_ACTIVATED_VHL_NOT_CONNECTED,
                            VKRoleLabel.VK_ELIGIBLE_TO_BE_ADMIN
                        )
                    }
                } else {
                    VirtualKeyEligibilityStateDomain(
                        true,
                        getOrKey(wording, "car_page_virtual_key_title"),
                        getOrKey(wording, "car_page_virtual_key_subtitle"),
                        VirtualKeyEligibilityState.VK_NOT_ELIGIBLE,
                        VKRoleLabel.VK_ELIGIBLE_TO_BE_ADMIN
                    )
                }
            }
            is Result.Error -> {
                VirtualKeyEligibilityStateDomain(
                    false,
                    getOrKey(wording, "car_page_virtual_key_title"),
                    getOrKey(wording, "alert_data_not_available"),
                    VirtualKeyEligibilityState.API_ERROR
                )
            }
            // Any other result is still in progress
            else -> {
                VirtualKeyEligibilityStateDomain(
                    false,
                    getOrKey(wording, "car_page_virtual_key_title"),
                    getOrKey(wording, "generic_retrieving_data"),
                    VirtualKeyEligibilityState.LOADING
                )
            }
        }
    }

    /**
     * The service counts as present when serviceMapping contains 590, or when an applicable
     * feature with id 590 has status ACTIVATED.
     */
    private fun hasVirtualKeyService(car: Car): Boolean {
        val isDynamicListService = car.serviceMapping?.contains(590)
        val isApplicableFeature = car.applicableFeatures?.any { feature ->
            feature.featureId == 590 && feature.status == "ACTIVATED"
        }
        // A null list makes its side null, and the == true checks turn that into false.
        return isDynamicListService == true || isApplicableFeature == true
    }

    /**
     * Reads the virtual_key switch from remote config on each call; execute hides the card when it
     * is false.
     */
    fun isVKRemoteConfigEnabled(): Boolean {
        return remoteConfig.getBoolean("virtual_key")
    }

    companion object {
        /**
         * Key in FlagStorage that execute resets to false on every run and sets true only on
         * activated outcomes.
         */
        const val VK_ACTIVATED = "virtual_key_activated"
    }

}
