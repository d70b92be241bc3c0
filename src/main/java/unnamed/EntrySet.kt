/*
 * Exposes the entries of a map as a set view, reading size and membership from the map on every
 * call.
 */
package unnamed

internal class EntrySet<K, V>(
    private val map: kf8<K, V>
) : n1<Map.Entry<K, V>>(), m16<Map.Entry<K, V>> {

    override val size: Int get() = map.size

    override fun iterator(): Iterator<Map.Entry<K, V>> = vf8(map.node)

    override fun contains(element: Map.Entry<K, V>): Boolean {
        if (element !is Map.Entry<*, *>) return false
        // Membership is checked by looking up the entry's key rather than by iterating the
        // entries.
        val value = map.get(element.key)
        return if (value != null) {
            value == element.value
        } else {
            // A null value only matches when the key is actually present
            element.value == null && map.containsKey(element.key)
        }
    }
}
