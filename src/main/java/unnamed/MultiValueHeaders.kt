/*
 * Contract for a mutable store that maps each name to a list of string values, with a flag for
 * case-insensitive names; callers fill it through append, set and remove calls, then call build to
 * get StringValues.
 */
package unnamed

internal interface MultiValueHeaders {
    val caseInsensitiveName: Boolean

    fun entries(): Set<Map.Entry<String, List<String>>>

    operator fun contains(name: String): Boolean

    fun contains(name: String, value: String): Boolean

    /**
     * Returns one value for the name, whereas getAll returns the whole list.
     */
    fun get(name: String): String?

    fun getAll(name: String): List<String>?

    fun isEmpty(): Boolean

    fun names(): Set<String>

    public fun clear()

    public fun append(name: String, value: String)

    public fun appendAll(name: String, values: Iterable<String>)

    public fun appendAll(stringValues: StringValues)

    public fun appendMissing(name: String, values: Iterable<String>)

    public fun appendMissing(stringValues: StringValues)

    public operator fun set(name: String, value: String)

    public fun remove(name: String, value: String): Boolean

    public fun remove(name: String)

    public fun removeKeysWithNoEntries()

    public fun build(): StringValues
}
