package unnamed

/**
 * Parameters backed by a string values map with case-insensitive keys.
 */
internal class ParametersMap @JvmOverloads constructor(
    values: Map<String, MutableList<String>> = emptyMap()
) : StringValuesBase(caseInsensitiveKey = true, values = values), ca8 {

    /**
     * Prefixes the entries so logged output names the parameters type.
     */
    override fun toString(): String {
        return "Parameters ${entries()}"
    }
}
