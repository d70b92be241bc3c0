/*
 * Groups the display texts of a card-adding screen, its popin with OK and cancel buttons, and a
 * network and a generic error message.
 */
package unnamed

/**
 * Every field defaults to an empty string, so a caller can pass only the texts it has.
 */
data class AddPaymentCardScreenWording(
        val pncAddCardTitle: String = "",
        val pncAddCardIntro: String = "",
        val pncAddCardBtn: String = "",
        val pncAddCardNote: String = "",
        val pncAddCardDataInfo: String = "",
        val pncPopinTitle: String = "",
        val pncPopinBody: String = "",
        val pncPopinOkButton: String = "",
        val pncPopinCancelButton: String = "",
        val networkErrorMsg: String = "",
        val genericErrorMsg: String = ""
)
