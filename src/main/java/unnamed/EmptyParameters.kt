/*
 * Singleton Headers that holds no entries: every lookup returns null or an empty set, and it
 * reports case-insensitive names.
 */
package unnamed

/** A set of immutable headers that is always empty.  */
object EmptyParameters : Headers {

    override val caseInsensitiveName: Boolean
        get() = true

    override fun getAll(name: String): List<String>? {
        return null
    }

    override fun names(): Set<String> {
        return emptySet()
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return emptySet()
    }

    /**
     * Any empty Headers counts as equal, not just this object.
     */
    override fun equals(other: Any?): Boolean {
        return other is Headers && other.isEmpty()
    }

    override fun toString(): String {
        return "Parameters " + entries()
    }
}
