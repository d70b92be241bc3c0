package unnamed

import com.pelderio.core.getOrKey

/** The banners after a pass's payment method is changed (EditPaymentCardsListViewModel). */
class GetResultBannerMessageUseCase(private val wording: Map<String, String>) {
    fun execute() = PaymentCardsMessages(
        wording.getOrKey("ze_pass_modify_success_banner"),
        wording.getOrKey("ze_pass_modify_error_banner")
    )
}
