/*
 * Maps ZePass info into UI models and navigation bundles, filtering service providers by
 * acceptance status. getNotAcceptedProviderInfoList does the core work: it walks the provider ids
 * from a remote config list and keeps those marked NotAccepted that also have a terms URL. The
 * model and bundle builders reuse it. evcoId is shared state set by saveEvcoId and read when the
 * card bundle is built. Several methods change isZePassActivated on the object passed in.
 */
package unnamed

import android.os.Bundle
import com.pelderio.zepass.ui.models.AssociatedZePassUiModel
import com.pelderio.zepass.ui.models.ProvidersInfo
import com.pelderio.zepass.ui.models.StatusUiModel
import com.pelderio.zepass.ui.models.TermsAndConditionsUiModel
import com.pelderio.zepass.ui.models.ZePassInfoUiModel
import javax.inject.Inject

class ZePassUiMapper2 @Inject constructor(val remoteConfig: RemoteConfig) {

    /**
     * Only the exact, case-sensitive strings Accepted and NotAccepted count, so a lowercase
     * accepted or an unknown status returns false.
     */
    fun acceptanceStatusIsUsable(acceptanceStatus: String?): Boolean {
        return !acceptanceStatus.isNullOrBlank() && (acceptanceStatus == ACCEPTED_STAT_STRING || acceptanceStatus == NOT_ACCEPTED_STAT_STRING)
    }

    fun getAssociatedZePassUiModel(
        zePassUiModel: ZePassInfoUiModel?,
        isFromOrderZePassPage: Boolean = false,
        passId: String = ""
    ): AssociatedZePassUiModel? {
        // The flag is set on the caller's object, so the change is still visible after return.
        zePassUiModel?.apply {
            this.isZePassActivated = true
        }
        var notAcceptedProvidersInfo =
            zePassUiModel?.let {
                getNotAcceptedProviderInfoList(
                    it,
                    remoteConfig.getStringList(
                        if (isFromOrderZePassPage) "ze_pass_order_service_provider_id"
                        else "ze_pass_activate_service_provider_id"
                    )
                )
            }
        // Outside the order page, a placeholder ProvidersInfo with id 0 is appended after the real
        // providers.
        if (!isFromOrderZePassPage) notAcceptedProvidersInfo?.add(ProvidersInfo(0))
        return zePassUiModel?.let {
            AssociatedZePassUiModel(
                evcoId = passId,
                providersInfo = notAcceptedProvidersInfo ?: mutableListOf(),
                plugsurfingUrl = it.privacyPolicies?.plugsurfingUrl,
                rciUrl = it.privacyPolicies?.rciUrl,
                zePriceUiModel = it.zePrice
            )
        }
    }

    /**
     * Example: config ids 12 and 34, where 12 has status NotAccepted and a terms URL and 34 is
     * Accepted, give one entry (12, its name, that URL).
     */
    fun getNotAcceptedProviderInfoList(
        zePassInfo: ZePassInfoUiModel,
        serviceProviderIdFromFirebaseList: List<String>
    ): ArrayList<ProvidersInfo> {

        val notAcceptedProviderInfoList = arrayListOf<ProvidersInfo>()
        // Every provider from Firebase List
        serviceProviderIdFromFirebaseList.forEach { serviceProvider ->
            val serviceProviderStatus =
                retrieveStatusForProviderId(zePassInfo.statuses, serviceProvider)

            // Providers with no matching status, or with a status other than Accepted or
            // NotAccepted, are skipped.
            serviceProviderStatus?.takeIf {
                acceptanceStatusIsUsable(it.acceptanceStatus)
            }?.let { status ->
                if (status.acceptanceStatus != ACCEPTED_STAT_STRING) {
                    retrieveProviderUrl(
                        zePassInfo.termsAndConditionsDetails,
                        serviceProvider
                    )?.let {
                        // toInt throws NumberFormatException when the config id is not numeric.
                        notAcceptedProviderInfoList.add(
                            ProvidersInfo(
                                serviceProvider.toInt(),
                                status.serviceProviderName,
                                it
                            )
                        )
                    }
                }

            }
        }

        return notAcceptedProviderInfoList

    }

    fun getZePassUiModel(
        zePassUiModel: ZePassInfoUiModel?,
        isFromOrderZePassPage: Boolean = false
    ): ZePassInfoUiModel? {
        // Builds the result via copy, with the user's serviceProviderIds replaced by the
        // not-accepted provider ids. A null user stays null, and no placeholder 0 is added.
        return zePassUiModel?.run model@{
            val user =
                user?.run {
                    val providerIds: List<Int> =
                        getNotAcceptedProviderInfoList(
                            this@model,
                            remoteConfig.getStringList(
                                if (isFromOrderZePassPage) ORDER_ZE_PASS_SERVICE_PROVIDER
                                else ACTIVATE_ZE_PASS_SERVICE_PROVIDER
                            )
                        ).map { it.id }
                    copy(
                        serviceProviderIds = providerIds
                    )
                }
            copy(user = user)
        }
    }

    fun prepareBundleInfoForAssociateCreditCard(
        zePassInfo: ZePassInfoUiModel,
        isFromOrderZePassPage: Boolean = false
    ): Bundle {
        return Bundle().apply {
            // saveEvcoId must be called first, or the pass id is an empty string. This call also
            // sets isZePassActivated to true, so the ZE_PASS_ACTIVATE value written below is true.
            putParcelable(
                ZE_PASS_INFO,
                getAssociatedZePassUiModel(
                    zePassInfo,
                    isFromOrderZePassPage,
                    evcoId
                )
            )
            putBoolean(IS_FROM_ORDER_ZE_PASS_PAGE, isFromOrderZePassPage)
            putBoolean(ZE_PASS_ACTIVATE, zePassInfo.isZePassActivated)
            putParcelable(USER_DETAILS_KEY, zePassInfo.user)
            putString(COUNTRY_CODE, zePassInfo.zePrice?.countryCode)
        }
    }

    /**
     * Shared between saveEvcoId and the card bundle; it stays empty until a value is saved.
     */
    private var evcoId: String = ""

    fun saveEvcoId(evcoId: String) {
        this.evcoId = evcoId
    }

    fun retrieveStatusForProviderId(
        statuses: List<StatusUiModel>?,
        providerId: String
    ): StatusUiModel? {
        // The first status with that id wins; the result is null when the list is null or nothing
        // matches.
        return statuses?.firstOrNull {
            it.serviceProviderId == providerId
        }
    }

    fun retrieveProviderUrl(
        termsAndConditionsDetailsList: List<TermsAndConditionsUiModel>?,
        providerId: String
    ): String? {
        // Compares the string form of each entry's id to providerId; the result is null when no
        // entry matches or its url is null.
        return termsAndConditionsDetailsList?.firstOrNull {
            it.serviceProviderId.toString() == providerId
        }?.url
    }

    fun prepareBundleInfoOrder(zePassInfo: ZePassInfoUiModel): Bundle {
        return Bundle().apply {
            // Clears the flag on the caller's object before it is stored, so the model and
            // ZE_PASS_ACTIVATE both carry false.
            zePassInfo.isZePassActivated = false
            putParcelable(ZE_PASS_INFO, zePassInfo)
            putBoolean(ZE_PASS_ACTIVATE, zePassInfo.isZePassActivated)
        }
    }

    companion object {
        const val ACCEPTED_STAT_STRING = "Accepted"
        const val NOT_ACCEPTED_STAT_STRING = "NotAccepted"
        /**
         * Same strings as the literal keys used in getAssociatedZePassUiModel.
         */
        const val ORDER_ZE_PASS_SERVICE_PROVIDER = "ze_pass_order_service_provider_id"
        const val ACTIVATE_ZE_PASS_SERVICE_PROVIDER = "ze_pass_activate_service_provider_id"
        const val ZE_PASS_INFO = "ZE_PASS_INFO"
        const val IS_FROM_ORDER_ZE_PASS_PAGE = "IS_FROM_ORDER_PAGE"
        const val ZE_PASS_ACTIVATE = "ZE_Pass_ACTIVATE"
        const val USER_DETAILS_KEY = "userDetails"
        const val COUNTRY_CODE = "COUNTRY_CODE"
    }

}
