/*
 * Groups four text values, with data-class equality, hashing and copy.
 */
package unnamed

data class ConnectionSuccessWording(
    val toolbarTitle: String,
    val activationCodeCtaText: String,
    val otpCtaText: String,
    val infoText: String
)
