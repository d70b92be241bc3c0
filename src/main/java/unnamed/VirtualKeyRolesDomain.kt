/*
 * Holds own roles as plain strings and other roles as VirtualKeyRoleDomain objects.
 */
package unnamed

data class VirtualKeyRolesDomain(
    val myRoles: List<String>,
    val otherRoles: List<VirtualKeyRoleDomain>,
)
