/*
 * Nullable action, target and srp; toString labels itself RemoteServiceAttributesDomain, not its
 * class name.
 */
package unnamed

data class RemoteServiceAttributes2(
    val action: String? = null,
    val target: String? = null,
    val srp: String? = null
) {
    override fun toString(): String {
        return "RemoteServiceAttributesDomain(action=$action, target=$target, srp=$srp)"
    }
}
