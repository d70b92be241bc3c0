package unnamed

import com.pelderio.core.getOrKey

/**
 * Wording of the Plug & Charge rows of the gift code association (GiftCardAssociateAdapter): the
 * row label reads the key the gift card list reads for it, the balance label the gift card's
 * balance title.
 */
class GetPncGiftCodeAssociationWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): PncGiftCodeAssociationWording = PncGiftCodeAssociationWording(
        giftCodeAssociatePncLabel = wording.getOrKey("mobilize_gift_card_associate_pnc_label"),
        alreadyAssociatedToGiftCodeLabel = wording.getOrKey("mobilize_gift_card_associate_pnc_already_associated"),
        notAssociatedToAnyGiftCodeLabel = wording.getOrKey("mobilize_gift_card_associate_pnc_not_associated"),
        balanceLabel = wording.getOrKey("mobilize_gift_card_mock_balance_title")
    )
}
