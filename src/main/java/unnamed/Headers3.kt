/*
 * Headers over a name-to-values map, empty by default, whose toString prints its entries.
 */
package unnamed

class Headers3(values: Map<String, List<String>> = emptyMap()) : StringValuesBase(true, values), Headers2 {
    override fun toString(): String {
        return "Headers ${entries()}"
    }
}
