/*
 * Groups VirtualKeyDomain entries into two read-only lists, myVirtualKeys and otherVirtualKeys.
 */
package unnamed

data class VirtualKeysDomain(
    val myVirtualKeys: List<VirtualKeyDomain>,
    val otherVirtualKeys: List<VirtualKeyDomain>,
)
