/*
 * Data holder that links a user login to its list of role labels.
 */
package unnamed

data class VirtualKeyRoleDomain(
    val userLogin: String,
    val roleLabel: List<String>
)
