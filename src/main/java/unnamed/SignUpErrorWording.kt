package unnamed

/**
 * Data class containing error messages for the signup screen.
 */
data class SignUpErrorWording(
    val errorEmail: String,
    val errorFirstname: String,
    val errorLastname: String,
    val errorCgu: String,
    val errorPassword: String,
    val errorEmailAlreadyInUse: String,
    val errorSecurityAlert: String,
    val errorCertificate: String,
    val errorGeneric: String,
    val errorPasswordSas: String
)
