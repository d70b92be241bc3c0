/*
 * Builds the final wording of the subscription payment flow from a map of wording texts, choosing
 * one of three sets by subscription state and user entitlement. Each text comes from getOrKey with
 * one of the constant keys below.
 */
package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State

class SubscriptionConfirmationMessages(private val wording: Map<String, String>) {

    companion object {
        const val SUBSCRIPTION_SUCCESS_MESSAGE = "mobilize_subscribe_success_thank_you_msg"
        const val SUBSCRIPTION_SUCCESS_MESSAGE_INFO = "mobilize_subscribe_success_info_msg"
        const val SUBSCRIPTION_SUCCESS_MESSAGE_INFO_ALT = "mobilize_subscribe_success_info_msg_2"
        const val SUBSCRIPTION_SUCCESS_CTA = "mobilize_subscribe_back_profile_cta_btn"
        const val SUBSCRIPTION_FAIL = "mobilize_subscribe_error_fail_msg"
        const val SUBSCRIPTION_FAIL_INFO = "mobilize_subscribe_error_retry_msg"
        const val SUBSCRIPTION_ERROR = "mobilize_catchall_error_screen_msg"
        const val SUBSCRIPTION_ERROR_INFO = "mobilize_catchall_error_screen_info"
        const val SUBSCRIPTION_ERROR_CTA = "mobilize_catchall_error_screen_cta_btn"
        const val SUBSCRIPTION_DEACTIVATE_FAIL = "mobilize_subscribe_error_deactivate_fail_msg"
    }

    fun execute(subscriptionState: State,
                userEntitled: Boolean, firstName: String?, isAlt: Boolean): PaymentFlowFinalWording {
        // Both success and failure wording require userEntitled, so SUCCEED with userEntitled
        // false falls through to the catch-all error wording.
        return if (subscriptionState == State.SUCCEED && userEntitled) {
            // This branch alone passes a fourth text, the deactivate-fail message, and alone
            // formats its headline with firstName. isAlt selects the alternate info key.
            PaymentFlowFinalWording(
                    WordingFormatter.formatWording(wording.getOrKey(SUBSCRIPTION_SUCCESS_MESSAGE), firstName),
                    wording.getOrKey(if (isAlt) SUBSCRIPTION_SUCCESS_MESSAGE_INFO_ALT else SUBSCRIPTION_SUCCESS_MESSAGE_INFO),
                    wording.getOrKey(SUBSCRIPTION_SUCCESS_CTA),
                    wording.getOrKey(SUBSCRIPTION_DEACTIVATE_FAIL)
            )
        } else if (subscriptionState == State.FAILED && userEntitled) {
            // The failure wording reuses the success CTA key for its button.
            PaymentFlowFinalWording(
                    wording.getOrKey(SUBSCRIPTION_FAIL),
                    wording.getOrKey(SUBSCRIPTION_FAIL_INFO),
                    wording.getOrKey(SUBSCRIPTION_SUCCESS_CTA)
            )
        } else {
            // This covers every state other than SUCCEED or FAILED, and any state when the user is
            // not entitled.
            PaymentFlowFinalWording(
                    wording.getOrKey(SUBSCRIPTION_ERROR),
                    wording.getOrKey(SUBSCRIPTION_ERROR_INFO),
                    wording.getOrKey(SUBSCRIPTION_ERROR_CTA)
            )
        }
    }

}
