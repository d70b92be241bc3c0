/*
 * Gathers the texts for no network, HTTP error and generic error. The generic error text uses the
 * same key as the error banner in BannerMessagesProvider.
 */
package unnamed

import com.pelderio.core.getOrKey

class NoDataMessagesProvider(
    val wording: Map<String, String>,
) {

    fun execute(): UpdateGiftCardZePassWording {
        return UpdateGiftCardZePassWording(
            noNetworkMessage = wording.getOrKey("generic_nodata"),
            httpErrorMessage = wording.getOrKey("mobilize_gift_card_patch_association_error_500_msg"),
            genericErrorMessage = wording.getOrKey("generic_error_banner_message")
        )
    }

}
