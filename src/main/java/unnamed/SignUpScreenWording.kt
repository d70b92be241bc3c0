package unnamed

/**
 * Texts of the sign-up screen (LegalWording builds it; SignUpActivity shows it).
 */
data class SignUpScreenWording(
    val cguTitle: String,
    val legalTextWebviewTitle: String,
    val createAccountButtonText: String,
    val globalCommunicationAgreeText: String,
    val globalCommunicationInfoText: String,
    val singUpValidateButtonText: String,
    val singUpRefuseButtonText: String
)
