package unnamed

import com.pelderio.core.getOrKey

class NoDataMessagesProvider(
    val wording: Map<String, String>,
) {

    /**
     * No-data error texts. The banner message reuses the gift card association 500 error wording.
     */
    fun execute(): ErrorMessages {
        return ErrorMessages(
            errorToShowMessageView = wording.getOrKey("generic_nodata"),
            errorBannerMessage = wording.getOrKey("mobilize_gift_card_patch_association_error_500_msg"),
            errorDisplayBanner = wording.getOrKey("generic_error_banner_message")
        )
    }

}
