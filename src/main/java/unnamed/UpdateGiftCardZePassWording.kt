/*
 * Holds three message texts, for a missing network, an HTTP error and a generic error.
 */
package unnamed

data class UpdateGiftCardZePassWording(
    val noNetworkMessage: String,
    val httpErrorMessage: String,
    val genericErrorMessage: String
)
