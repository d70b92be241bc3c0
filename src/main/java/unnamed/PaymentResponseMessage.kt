/*
 * Payment response carrying an optional authorized amount, null when absent.
 */
package unnamed

data class PaymentResponseMessage constructor(
  val authorizedAmount: AuthorizedAmount?=null
)
