/*
 * Decides whether ZePass info is unusable for the add flow or the order flow. Each flow narrows
 * the statuses to the service provider ids listed under its own remote config key, then runs a
 * chain of missing-data checks. Any check that fails makes the result true.
 */
package unnamed

import com.pelderio.zepass.ui.models.StatusUiModel
import com.pelderio.zepass.ui.models.ZePassInfoUiModel

class ZePassStatusValidator(val remoteConfig: RemoteConfig) {

    private val acceptanceStatuses = listOf("NotAccepted", "Accepted")

    /**
     * True when a NotAccepted provider has a matching terms entry whose url is null or empty. Ids
     * are compared as strings, so status id "7" with terms id 7 and url "" gives true. Null terms
     * give false.
     */
    private fun anyMissingUrlForNotAcceptedStatuses(
        zePassInfo: ZePassInfoUiModel,
        statuses: List<StatusUiModel>
    ) = statuses.filter {
        it.acceptanceStatus == "NotAccepted"
    }.map {
        it.serviceProviderId
    }.let { filteredServices ->
        zePassInfo.termsAndConditionsDetails?.filter { terms ->
            filteredServices.contains(terms.serviceProviderId.toString())
        }?.any {
            it.url.isNullOrEmpty()
        }
    } ?: false

    private fun filterActivateServiceProviderStatuses(zePassInfo: ZePassInfoUiModel): List<StatusUiModel>? {
        val serviceProviderIds = remoteConfig.getStringList("ze_pass_activate_service_provider_id")
        return zePassInfo.statuses?.filter {
            serviceProviderIds.contains(it.serviceProviderId)
        }
    }

    private fun filterOrderServiceProviderStatuses(zePassInfo: ZePassInfoUiModel): List<StatusUiModel>? {
        val serviceProviderIds = remoteConfig.getStringList("ze_pass_order_service_provider_id")
        return zePassInfo.statuses?.filter {
            serviceProviderIds.contains(it.serviceProviderId)
        }
    }

    private fun isCountryCodeEmpty(zePassInfo: ZePassInfoUiModel) = zePassInfo.zePrice?.countryCode.isNullOrEmpty()

    private fun isCurrencyNull(zePassInfo: ZePassInfoUiModel) = zePassInfo.zePrice?.currency.isNullOrEmpty()

    private fun isMissingAcceptanceStatus(zePassInfo: ZePassInfoUiModel) = filterActivateServiceProviderStatuses(
        zePassInfo
    ).orEmpty().any { it.acceptanceStatus.isNullOrEmpty() }

    private fun isPriceNull(zePassInfo: ZePassInfoUiModel) = zePassInfo.zePrice?.priceTTC == null

    /**
     * A null acceptance status also counts as unknown, since only the two listed values pass; an
     * empty list gives false.
     */
    private fun isUnknownRequestedAcceptanceStatus(statuses: List<StatusUiModel>) = statuses.any {
        it.acceptanceStatus !in acceptanceStatuses
    }

    /**
     * Null or empty matching statuses make every check false, so the info counts as valid.
     */
    fun isInvalidInAddProcess(zePassInfo: ZePassInfoUiModel): Boolean {
        val statuses = filterActivateServiceProviderStatuses(zePassInfo).orEmpty()
        return isMissingAcceptanceStatus(zePassInfo) || anyMissingUrlForNotAcceptedStatuses(
            zePassInfo,
            statuses
        ) || isUnknownRequestedAcceptanceStatus(statuses)
    }

    /**
     * A null zePrice fails the price, currency and country checks at once, so order info without a
     * price is always invalid.
     */
    fun isInvalidInOrderProcess(zePassInfo: ZePassInfoUiModel): Boolean {
        val statuses = filterOrderServiceProviderStatuses(zePassInfo).orEmpty()
        return isPriceNull(zePassInfo) || isCurrencyNull(zePassInfo) || isCountryCodeEmpty(
            zePassInfo
        ) || anyMissingUrlForNotAcceptedStatuses(zePassInfo, statuses) || isUnknownRequestedAcceptanceStatus(statuses)
    }

}
