/*
 * Assembles the profile menu model from a wording map and remote configuration in a single execute
 * call. Most titles are direct getOrKey lookups on the wording map. The documents title and URL
 * come from remote configuration and may be null. The builder holds only its two constructor
 * values and no mutable state, so each execute reads both remote values again.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.trackorder.domain.model.MyDocumentsUrlListDomain

class MyProfileMenuBuilder(private val wording: Map<String, String>, private val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * Reads the URL list from remote config under its key as MyDocumentsUrlListDomain. The result
     * is nullable, and both callers treat null as having no profile URL.
     */
    private fun getMyDocumentsUrlList(): MyDocumentsUrlListDomain? =
        remoteConfigRepository.getObject(MY_DOCUMENTS_URL_LIST, MyDocumentsUrlListDomain::class.java)

    /**
     * Remote boolean flag; when it is false, the documents title is null whatever the URL list
     * holds.
     */
    private fun isMyDocumentsFeatureEnabled(): Boolean =
        remoteConfigRepository.getBoolean(MY_DOCUMENTS_ALL_CTA_ENABLED)

    /**
     * The flag is checked first, so when it is false the URL list is not read here. Example: flag
     * true with a profile URL of "" gives null, while flag true with a non-empty URL gives the
     * wording for the documents key.
     */
    private fun getMyDocumentsTitle(): String? =
        if (isMyDocumentsFeatureEnabled() && doesMyDocumentsUrlListContainProfileUrl()) {
            wording.getOrKey(PROFIL_MYDOCUMENTS_WORDING)
        } else {
            null
        }

    /**
     * A null list, a null field and an empty string all count as missing, because the safe-call
     * chain yields null and isNullOrEmpty treats null as empty.
     */
    private fun doesMyDocumentsUrlListContainProfileUrl() = !getMyDocumentsUrlList()?.mydoc_profile_url.isNullOrEmpty()

    /**
     * Remote config is read on every call, and the URL list is fetched twice when the flag is
     * true: once inside the title check and once for the URL.
     */
    fun execute(): MyProfileMenuModel {
        val myDatasTitle = wording.getOrKey(MY_PROFILE_MY_DATAS_SUBSECTION_TITLE_WORDING)
        val personalInfosTitle = wording.getOrKey(MY_PROFILE_MY_PERSONAL_INFOS_TILE_WORDING)
        val changePasswordTitle = wording.getOrKey(PROFIL_INFOS_BUTTON_CHANGE_PASSWORD_WORDING)
        val myDocumentsTitle = getMyDocumentsTitle()
        // Computed independently of the flag. With the flag off but a URL present, the model gets
        // a null title and a non-null URL, and an empty URL still goes through formatWording.
        val myDocumentsProfileUrl = getMyDocumentsUrlList()?.mydoc_profile_url?.let {
            WordingFormatter.formatWording(it, "")
        }
        val accountDocumentsTitle = wording.getOrKey(ACCOUNT_DOCUMENTS_SCREEN_TITLE_KEY)
        val mobilizeSubsectionTitle = wording.getOrKey(MY_PROFILE_MOBILIZE_SUBSECTION_TITLE)
        val zePassManageTitle = wording.getOrKey(ZE_PASS_MANAGE_TITLE_FEATURE_KEY)
        val mobilizeGiftCardTitle = wording.getOrKey(MOBILIZE_GIFT_CARD_SECTION_TITLE)
        val manageYourPassesTitle = wording.getOrKey(MY_PROFILE_MOBILIZE_VOUCHER_MY_VOUCHER_TILE)
        val discoverTitle = wording.getOrKey(MY_PROFILE_MOBILIZE_VOUCHER_DISCOVER_TILE)
        val signOffTitle = wording.getOrKey(PROFIL_INFOS_BUTTON_SIGN_OFF)
        val manageCreditCardTitle = wording.getOrKey(PROFIL_INFOS_FIELDS_MANAGE_CREDIT_CARD_WORDING)

        // These four banner texts go into a separate ProfileInfoDisplayMessageWording, and the
        // password text fills its profileSuccessUpdateMDP slot.
        val genericErrorBannerMessage = wording.getOrKey(GENERIC_ERROR_BANNER_MESSAGE_KEY)
        val profileSuccessUpdate = wording.getOrKey(PROFILE_SUCCESS_UPDATE)
        val profileSuccessUpdatePassword = wording.getOrKey(PROFIL_SUCCESS_UPDATE_PASSWORD)
        val deleteCreditCardSuccess = wording.getOrKey(DELETE_CREDIT_CARD_SUCCESS_WORDING)

        val profileInfoDisplayMessageWording = ProfileInfoDisplayMessageWording(
            genericErrorBannerMessage = genericErrorBannerMessage,
            profileSuccessUpdate = profileSuccessUpdate,
            profileSuccessUpdateMDP = profileSuccessUpdatePassword,
            deleteCreditCardSuccess = deleteCreditCardSuccess
        )

        return MyProfileMenuModel(
            myDatasTitle = myDatasTitle,
            personalInfosTitle = personalInfosTitle,
            changePasswordTitle = changePasswordTitle,
            myDocumentsTitle = myDocumentsTitle,
            myDocumentsProfileUrl = myDocumentsProfileUrl,
            accountDocumentsTitle = accountDocumentsTitle,
            mobilizeSubsectionTitle = mobilizeSubsectionTitle,
            zePassManageTitle = zePassManageTitle,
            mobilizeGiftCardTitle = mobilizeGiftCardTitle,
            manageYourPassesTitle = manageYourPassesTitle,
            discoverTitle = discoverTitle,
            signOffTitle = signOffTitle,
            manageCreditCardTitle = manageCreditCardTitle,
            profileInfoDisplayMessageWording = profileInfoDisplayMessageWording
        )
    }

    /**
     * The first two are remote config keys and the rest are wording map keys; changing a value
     * changes which entry is looked up.
     */
    companion object {
        private const val MY_DOCUMENTS_URL_LIST = "mydocuments_url_list"
        private const val MY_DOCUMENTS_ALL_CTA_ENABLED = "mydocuments_all_cta_enabled"
        private const val PROFIL_MYDOCUMENTS_WORDING = "profil_mydocuments"
        private const val MY_PROFILE_MY_DATAS_SUBSECTION_TITLE_WORDING = "my_profile_my_datas_subsection_title"
        private const val MY_PROFILE_MY_PERSONAL_INFOS_TILE_WORDING = "my_profile_my_personal_infos_tile"
        private const val PROFIL_INFOS_BUTTON_CHANGE_PASSWORD_WORDING = "profile_infos_button_change_password"
        private const val ACCOUNT_DOCUMENTS_SCREEN_TITLE_KEY = "account_documents_screen_title"
        private const val MY_PROFILE_MOBILIZE_SUBSECTION_TITLE = "my_profile_mobilize_subsection_title"
        private const val ZE_PASS_MANAGE_TITLE_FEATURE_KEY = "ze_pass_manage_title"
        private const val MOBILIZE_GIFT_CARD_SECTION_TITLE = "mobilize_gift_card_section_title"
        private const val MY_PROFILE_MOBILIZE_VOUCHER_MY_VOUCHER_TILE = "my_profile_mobilize_manage_your_passes_tile"
        private const val MY_PROFILE_MOBILIZE_VOUCHER_DISCOVER_TILE = "my_profile_mobilize_discover_tile"
        private const val PROFIL_INFOS_BUTTON_SIGN_OFF = "profile_infos_button_sign_off"
        private const val PROFIL_INFOS_FIELDS_MANAGE_CREDIT_CARD_WORDING = "profile_infos_fields_manage_creditCard"
        private const val GENERIC_ERROR_BANNER_MESSAGE_KEY = "generic_error_banner_message"
        private const val PROFILE_SUCCESS_UPDATE = "profile_success_update"
        private const val PROFIL_SUCCESS_UPDATE_PASSWORD = "profil_success_update_password"
        private const val DELETE_CREDIT_CARD_SUCCESS_WORDING = "delete_creditCard_banner_success"
    }

}
