package unnamed

/**
 * The texts of the withdrawal result: title, info and button of the result screen, or only the
 * banner message of a generic error.
 */
data class WithdrawResultWording(
    val title: String = "",
    val info: String = "",
    val cta: String = "",
    val genericError: String = ""
)
