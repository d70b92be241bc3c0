/*
 * Builds the gift card list wording from a map of text keys to strings. Callers supply the map
 * once at construction, then call execute to get a GiftCardListWording with its nested item
 * wording. Every field is read from the map through getOrKey with a fixed private key from the
 * companion object. Nothing is cached, so each call reads the map again.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * The wording map is only read, never modified, and every lookup in execute goes through it.
 */
class GiftCardWordingProvider(
    private val wording: Map<String, String>
) {

    /**
     * Each of the five top-level texts and nine item texts comes from its own key, so adding a
     * text means adding both a constant and a field assignment here.
     */
    fun execute(): GiftCardListWording {
        return GiftCardListWording(
            title = wording.getOrKey(MOBILIZE_GIFT_CARD_TITLE),
            emptyHomeMsg = wording.getOrKey(MOBILIZE_GIFT_CARD_EMPTY_HOME_MSG),
            emptyInfo = wording.getOrKey(MOBILIZE_GIFT_CARD_EMPTY_HOME_INFO),
            addNewCta = wording.getOrKey(MOBILIZE_GIFT_CARD_ADD_NEW_BTN_CTA),
            errorMsg = wording.getOrKey(MOBILIZE_GIFT_CARD_LIST_ERROR_500),
            giftCardItemListWording = GiftCardItemListWording(
                newFlag = wording.getOrKey(MOBILIZE_GIFT_CARD_LIST_FLAG_NEW),
                expiredFlag = wording.getOrKey(MOBILIZE_GIFT_CARD_LIST_FLAG_EXPIRED),
                emptyFlag = wording.getOrKey(MOBILIZE_GIFT_CARD_LIST_FLAG_EMPTY),
                mockBalanceTitle = wording.getOrKey(MOBILIZE_GIFT_CARD_MOCK_BALANCE_TITLE),
                mockNumberPrefix = wording.getOrKey(MOBILIZE_GIFT_CARD_MOCK_NUMBER_PREFIX),
                mockExpirationPrefix = wording.getOrKey(MOBILIZE_GIFT_CARD_MOCK_EXPIRATION_PREFIX),
                mockAssociationPrefix = wording.getOrKey(MOBILIZE_GIFT_CARD_MOCK_ASSOCIATION_PREFIX),
                manageCode = wording.getOrKey(MOBILIZE_GIFT_CARD_MANAGE_CODE),
                associatePncLabel = wording.getOrKey(MOBILIZE_GIFT_CARD_ASSOCIATE_PNC_LABEL)
            )
        )
    }

    /**
     * The key strings are private, so any code that fills the wording map must use these same
     * literal values for execute to find them.
     */
    companion object {
        private const val MOBILIZE_GIFT_CARD_TITLE = "mobilize_gift_card_title"
        private const val MOBILIZE_GIFT_CARD_EMPTY_HOME_MSG = "mobilize_gift_card_empty_home_msg"
        private const val MOBILIZE_GIFT_CARD_EMPTY_HOME_INFO = "mobilize_gift_card_empty_home_info"
        private const val MOBILIZE_GIFT_CARD_ADD_NEW_BTN_CTA = "mobilize_gift_card_add_new_btn_cta"
        private const val MOBILIZE_GIFT_CARD_LIST_ERROR_500 = "mobilize_gift_card_list_error_500"
        private const val MOBILIZE_GIFT_CARD_LIST_FLAG_NEW = "mobilize_gift_card_list_flag_new"
        private const val MOBILIZE_GIFT_CARD_LIST_FLAG_EXPIRED = "mobilize_gift_card_list_flag_expired"
        private const val MOBILIZE_GIFT_CARD_LIST_FLAG_EMPTY = "mobilize_gift_card_list_flag_empty"
        private const val MOBILIZE_GIFT_CARD_MOCK_BALANCE_TITLE = "mobilize_gift_card_mock_balance_title"
        private const val MOBILIZE_GIFT_CARD_MOCK_NUMBER_PREFIX = "mobilize_gift_card_mock_number_prefix"
        private const val MOBILIZE_GIFT_CARD_MOCK_EXPIRATION_PREFIX = "mobilize_gift_card_mock_expiration_prefix"
        private const val MOBILIZE_GIFT_CARD_MOCK_ASSOCIATION_PREFIX = "mobilize_gift_card_mock_association_prefix"
        private const val MOBILIZE_GIFT_CARD_MANAGE_CODE = "mobilize_gift_card_manage_code"
        private const val MOBILIZE_GIFT_CARD_ASSOCIATE_PNC_LABEL = "mobilize_gift_card_associate_pnc_label"
    }
}
