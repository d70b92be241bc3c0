/*
 * Driver link record holding a role and two date strings, each optional and null by default.
 */
package unnamed

data class ConnectedDriver(
    val role: String? = null,
    val createdDate: String? = null,
    val lastModifiedDate: String? = null)
