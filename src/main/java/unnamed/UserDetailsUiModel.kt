/*
 * Holds a user's name, email, mobile phone and message as strings.
 */
package unnamed

data class UserDetailsUiModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val mobilePhone: String,
    val message: String,
)
