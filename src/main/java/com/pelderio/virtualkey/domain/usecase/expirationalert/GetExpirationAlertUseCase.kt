/*
 * Decides which virtual-key expiration banner, if any, to show for a car. invoke first rejects
 * cars that fail the remote flag, connection or service checks. It then fetches the car's first
 * virtual key and the user's roles, and requires the admin role and an end date. It counts the
 * days between the stored timestamp and the end date, picks a banner by range, and suppresses it
 * when preferences say that banner was already shown; every rejection yields NO_ALERT with null id
 * and date.
 */
package com.pelderio.virtualkey.domain.usecase.expirationalert

import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.models.Car
import com.pelderio.virtualkey.domain.model.VKRoleLabel
import com.pelderio.virtualkey.domain.model.expirationalert.VirtualKeyAlertBannerType
import unnamed.DateFormatter
import unnamed.ExpirationAlertModel
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.VirtualKeyRemoteRepository
import unnamed.VirtualKeyDomain

class GetExpirationAlertUseCase(
    private val prefs: PreferencesManager,
    private val remoteConfig: RemoteConfig,
    private val virtualKeyRemoteRepository: VirtualKeyRemoteRepository
) {
    /**
     * Captured when the instance is created and not refreshed by invoke, so days are counted from
     * creation time unless this field is reassigned.
     */
    var timeStamp = DateFormatter.getTimestampNow()

    suspend operator fun invoke(car: Car): ExpirationAlertModel {
        // Checks that need no network come first, so failing any of them skips both repository
        // calls.
        if (!isVKRemoteConfigEnabled() || !car.isCarConnected || !hasVirtualKeyService(car)) {
            return ExpirationAlertModel(null, null, VirtualKeyAlertBannerType.NO_ALERT)
        }

        val vin = car.vin
        val virtualKey = getVirtualKey(vin)

        // isOwner is evaluated first here, so its request is made even when virtualKey is null.
        if (!isOwner(car.vin) || virtualKey == null) {
            return ExpirationAlertModel(null, null, VirtualKeyAlertBannerType.NO_ALERT)
        }

        if (virtualKey.endDate.isNullOrEmpty()) {
            return ExpirationAlertModel(null, null, VirtualKeyAlertBannerType.NO_ALERT)
        }

        // Both dates use the same day-only pattern so time of day is ignored; the converted end
        // date is also what the banner model and the display key carry.
        val endDateConverted =
            DateFormatter.convertStrDateToNewDateFormat(virtualKey.endDate, "dd/MM/yyyy")

        val timeStampDateConverted =
            DateFormatter.getDateFromTimestamp(timeStamp, "dd/MM/yyyy")

        val differenceInDays =
            timeStampDateConverted?.let { DateFormatter.differenceDatesPerDay(it, endDateConverted) }

        // Alert only once per key, end date and banner type
        when {
            // Example: a difference of 1 picks TWENTY_FOUR_HOURS, 10 picks FIFTEEN_DAYS, and 16, a
            // negative value or a null difference gives NO_ALERT. An already shown 24-hour banner
            // does not fall back to the fifteen-day one.
            differenceInDays != null && differenceInDays in 0..1 -> {
                if (!getIsDisplayedAlertExpiration(
                        car.vin,
                        virtualKey.rid,
                        endDateConverted,
                        VirtualKeyAlertBannerType.TWENTY_FOUR_HOURS
                    )
                ) {
                    return ExpirationAlertModel(
                        virtualKey.rid,
                        endDateConverted,
                        VirtualKeyAlertBannerType.TWENTY_FOUR_HOURS
                    )
                }
            }
            differenceInDays != null && differenceInDays in 2..15 -> {
                if (!getIsDisplayedAlertExpiration(
                        car.vin,
                        virtualKey.rid,
                        endDateConverted,
                        VirtualKeyAlertBannerType.FIFTEEN_DAYS
                    )
                ) {
                    return ExpirationAlertModel(
                        virtualKey.rid,
                        endDateConverted,
                        VirtualKeyAlertBannerType.FIFTEEN_DAYS
                    )
                }
            }
            else -> {}
        }
        return ExpirationAlertModel(null, null, VirtualKeyAlertBannerType.NO_ALERT)
    }

    /**
     * The key joins vin, key id, end date and banner type with no separator, so a new end date or
     * banner type counts as not yet shown.
     */
    fun getIsDisplayedAlertExpiration(
        vin: String,
        vkId: String,
        endDate: String,
        virtualKeyAlertBannerType: VirtualKeyAlertBannerType
    ) = prefs.isAlertDisplayed("$vin$vkId$endDate$virtualKeyAlertBannerType")

    /**
     * Feature 590 in the service mapping or as an ACTIVATED applicable feature qualifies; a null
     * list counts as absent.
     */
    fun hasVirtualKeyService(car: Car): Boolean {
        val isInServiceMappingList = car.serviceMapping?.contains(590)
        val isInApplicableFeatures = car.applicableFeatures?.any {
            it.featureId == 590 &&
                    it.status == "ACTIVATED"
        }

        return isInServiceMappingList == true || isInApplicableFeatures == true
    }

    fun isVKRemoteConfigEnabled() =
        remoteConfig.getBoolean("virtual_key")

    /**
     * Loading, any non-success result and an empty list all give null; only the first key is used.
     */
    suspend fun getVirtualKey(vin: String): VirtualKeyDomain? {
        val virtualKeys = virtualKeyRemoteRepository.getVirtualKeys(vin)
        return when (virtualKeys) {
            Result.Loading -> null
            is Result.Success -> {
                if (virtualKeys.data.myVirtualKeys.isNotEmpty()) return virtualKeys.data.myVirtualKeys.first()
                else return null
            }
            else -> null
        }
    }

    /**
     * Only a successful response whose roles include the VK_ADMIN label returns true.
     */
    suspend fun isOwner(vin: String): Boolean {
        val virtualKeyRoles = virtualKeyRemoteRepository.getVirtualKeyRoles(vin)
        return virtualKeyRoles is Result.Success && virtualKeyRoles.data.myRoles.contains(
            VKRoleLabel.VK_ADMIN.label
        )
    }

    companion object
}
