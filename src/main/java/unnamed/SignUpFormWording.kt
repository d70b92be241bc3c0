/*
 * Holds the sign-up form texts; firstName, lastName, email, cgu and legalText each have a separate
 * Sas counterpart.
 */
package unnamed

data class SignUpFormWording(
    val firstName: String,
    val firstNameSas: String,
    val lastName: String,
    val lastNameSas: String,
    val email: String,
    val emailSas: String,
    val password: String,
    val cgu: String,
    val cguSas: String,
    val legalText: String,
    val legalTextSas: String,
    val mandatoryFieldsSas: String,
    val title: String,
    val sasHeaderTitle: String
)
