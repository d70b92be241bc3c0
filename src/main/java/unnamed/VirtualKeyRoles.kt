package unnamed

/** The roles of the user on a car, and those of the other users of its keys. */
data class VirtualKeyRoles(
    val myRoles: List<String>,
    val otherRoles: List<VirtualKeyRoleDomain>
)
