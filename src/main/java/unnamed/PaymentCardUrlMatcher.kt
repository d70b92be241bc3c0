/*
 * Decides by substring match whether a URL means success, failure or cancel, using the URLs in a
 * model or fixed keywords.
 */
package unnamed

import com.pelderio.paymentcard.ui.model.AddCardUrlsUiModel

class PaymentCardUrlMatcher {
    companion object {
        private const val FAILURE_STRING_MATCH = "failure"
        private const val CANCEL_STRING_MATCH = "cancel"
    }

    /**
     * A null or empty successUrl gives false, because every string contains the empty string.
     */
    fun isSuccessUrl(addCardUrlsUiModel: AddCardUrlsUiModel, urlToCompare: String): Boolean =
        if (!addCardUrlsUiModel.successUrl.isNullOrEmpty()) {
            urlToCompare.contains(addCardUrlsUiModel.successUrl!!)
        } else {
            false
        }

    fun isSuccessUrl(urlToCompare: String): Boolean =
        urlToCompare.contains("success")

    /**
     * Each of failureUrl and cancelUrl is checked only when it is not empty, and if both are empty
     * the result is false.
     */
    fun isFailureOrCancelUrl(addCardUrlsUiModel: AddCardUrlsUiModel, urlToCompare: String): Boolean =
        if (!addCardUrlsUiModel.failureUrl.isNullOrEmpty() || !addCardUrlsUiModel.cancelUrl.isNullOrEmpty()) {
            (!addCardUrlsUiModel.failureUrl.isNullOrEmpty() && urlToCompare.contains(addCardUrlsUiModel.failureUrl!!)) ||
                (!addCardUrlsUiModel.cancelUrl.isNullOrEmpty() && urlToCompare.contains(addCardUrlsUiModel.cancelUrl!!))
        } else {
            false
        }

    fun isFailureOrCancelUrl(urlToCompare: String): Boolean =
        urlToCompare.contains(FAILURE_STRING_MATCH) || urlToCompare.contains(CANCEL_STRING_MATCH)
}
