/*
 * Maps a withdraw result type to the wording shown for it by reading fixed keys from the injected
 * wording map with getOrKey. Success and failure each fill three positional fields from their own
 * title, info and CTA keys, while a generic error fills only the named genericError field.
 */
package unnamed

import unnamed.WithdrawResultWording as WithdrawMessages

import com.pelderio.core.getOrKey
import com.pelderio.zepass.domain.usecase.withdraw.WithdrawResultType

class WithdrawMessageMapper(private val wording: Map<String, String>) {
    /**
     * with(wording) makes the map the receiver of each getOrKey call; used as an expression, the
     * when must cover every WithdrawResultType value, so a new value needs a branch here.
     */
    fun execute(resultType: WithdrawResultType): WithdrawMessages = with(wording) {
        when (resultType) {
            WithdrawResultType.SUCCESS -> WithdrawMessages(
                getOrKey(SUCCESS_TITLE_KEY),
                getOrKey(SUCCESS_INFO_KEY),
                getOrKey(SUCCESS_CTA_KEY),
            )
            WithdrawResultType.FAILURE -> WithdrawMessages(
                getOrKey(FAILURE_TITLE_KEY),
                getOrKey(FAILURE_INFO_KEY),
                getOrKey(FAILURE_CTA_KEY),
            )
            // The other WithdrawMessages fields keep their default values.
            WithdrawResultType.GENERIC_ERROR -> WithdrawMessages(
                genericError = getOrKey(GENERIC_ERROR_MESSAGE_KEY),
            )
        }
    }

    companion object {
        private const val SUCCESS_TITLE_KEY = "mobilize_subscription_retractation_success_title"
        private const val SUCCESS_INFO_KEY = "mobilize_subscription_retractation_success_info"
        private const val SUCCESS_CTA_KEY = "mobilize_subscription_retractation_success_cta_btn"
        private const val FAILURE_TITLE_KEY = "mobilize_subscription_retractation_error_title"
        private const val FAILURE_INFO_KEY = "mobilize_subscription_retractation_error_info"
        private const val FAILURE_CTA_KEY = "mobilize_subscription_retractation_error_cta_btn"
        private const val GENERIC_ERROR_MESSAGE_KEY = "generic_error_banner_message"
    }
}
