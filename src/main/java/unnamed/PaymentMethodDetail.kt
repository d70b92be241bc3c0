/*
 * Carries optional payment details; every field is nullable and defaults to null, so any subset
 * may be set.
 */
package unnamed

import com.pelderio.zepass.domain.models.PaymentFundingProvider

data class PaymentMethodDetail(
  val paymentType: String? = null,
  val walletRequest: WalletRequest? = null,
  val paymentsOperations: List<PaymentOperation>? = null,
  val paymentFundingProvider: PaymentFundingProvider? = null
)
