/*
 * Builds the order summary texts of the subscription confirmation screen by looking up fixed keys
 * in the wording map given to the constructor.
 */
package unnamed

import com.pelderio.core.getOrKey

class SubscribeConfirmWordingMapper(private val wording: Map<String, String>) {
    fun execute(): OrderSummaryWording {
        // Each field is read with getOrKey under one fixed key; the address, fiscal id and
        // province labels use profile field keys, and the payment and shipping labels use order
        // keys.
        return OrderSummaryWording(
            screenTitle = wording.getOrKey("mobilize_subscribe_confirm_screen_title"),
            paymentMethodLabel = wording.getOrKey("ze_pass_order_payment_method_label"),
            billingAddressLabel =wording.getOrKey("profile_infos_fields_billing_address"),
            shippingAddressLabel = wording.getOrKey("ze_pass_order_shipping_address"),
            fiscalIdLabel = wording.getOrKey("profile_infos_fields_fiscal_id"),
            provinceLabel = wording.getOrKey("profile_infos_fields_province_code"),
            subscriptionHeader = wording.getOrKey("mobilize_subscribe_confirm_header_prefix"),
            feeTitle = wording.getOrKey("mobilize_subscribe_confirm_monthly_fee"),
            comitmentPeriodTitle = wording.getOrKey("mobilize_subscribe_confirm_comitment_period"),
            comitmentNote = wording.getOrKey("mobilize_subscribe_confirm_comit_note_1"),
            confirmButton= wording.getOrKey("mobilize_subscribe_confirm_cta_btn"),
        )
    }

    companion object
}
