package unnamed

import com.pelderio.core.getOrKey

class SubscribeConfirmWordingMapper(private val wording: Map<String, String>) {
    /**
     * Keys are spelled as stored, including comitment and comit; correcting their spelling here
     * would stop them matching the wording map.
     */
    fun execute(): OrderSummaryWording {
        return OrderSummaryWording(
            title = wording.getOrKey("mobilize_subscribe_confirm_screen_title"),
            payment = wording.getOrKey("ze_pass_order_payment_method_label"),
            billingAddress =wording.getOrKey("profile_infos_fields_billing_address"),
            shipingAddress = wording.getOrKey("ze_pass_order_shipping_address"),
            fiscalCode = wording.getOrKey("profile_infos_fields_fiscal_id"),
            province = wording.getOrKey("profile_infos_fields_province_code"),
            recapOfferLabel = wording.getOrKey("mobilize_subscribe_confirm_header_prefix"),
            monthlyFeeDetails = wording.getOrKey("mobilize_subscribe_confirm_monthly_fee"),
            commitmentDetails = wording.getOrKey("mobilize_subscribe_confirm_comitment_period"),
            commitmentDetails2 = wording.getOrKey("mobilize_subscribe_confirm_comit_note_1"),
            subscribeCTA= wording.getOrKey("mobilize_subscribe_confirm_cta_btn"),
        )
    }

    /**
     * An empty companion lets extension functions be attached to the class name.
     */
    companion object
}
