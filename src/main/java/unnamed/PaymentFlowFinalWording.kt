/*
 * Holds the texts of a payment flow's final screen; errorDeletePasses is optional.
 */
package unnamed

data class PaymentFlowFinalWording(
    val title: String,
    val description: String,
    val button: String,
    val errorDeletePasses: String? = null
)
