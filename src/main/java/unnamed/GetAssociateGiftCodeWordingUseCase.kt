package unnamed

import com.pelderio.core.getOrKey

/**
 * The texts of the pass activation's gift code choice (AssociateGiftCodeFragment); keys beside its rows'
 * mobilize_pass_activation_add_giftcode_* labels.
 */
class GetAssociateGiftCodeWordingUseCase(private val wording: Map<String, String>) {

    fun execute() = GiftCodeUiModel(
        screenTitle = wording.getOrKey("mobilize_pass_activation_add_giftcode_title"),
        giftCodeIntro = wording.getOrKey("mobilize_pass_activation_add_giftcode_intro"),
        validateButton = wording.getOrKey("mobilize_pass_activation_add_giftcode_validate_cta"),
        doNotAssociate = wording.getOrKey("mobilize_pass_activation_add_giftcode_do_not_associate_cta"),
    )
}
