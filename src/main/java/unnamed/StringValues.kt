package unnamed

import io.ktor.util.StringValuesBuilderImpl

/**
 * get returns null both for an absent name and for a name with an empty list. contains(name) is
 * still true for the empty list, so use it to tell the two apart.
 */
interface StringValues {

    /**
     * `true` means that this instance was created with case-insensitive option, so case of names doesn't matter.
     */
    val caseInsensitiveName: Boolean

    /**
     * Returns a set of all key-value pairs.
     */
    fun entries(): Set<Map.Entry<String, List<String>>>

    /**
     * Returns a set of all names.
     */
    fun names(): Set<String>

    /**
     * Returns `true` if values are empty.
     */
    val isEmpty: Boolean

    /**
     * Returns first value of this `name` or `null` if no name present.
     */
    operator fun `get`(name: String): String? = getAll(name)?.firstOrNull()

    /**
     * Returns all values of this `name` or `null` if no name present.
     */
    fun getAll(name: String): List<String>?

    /**
     * Checks that a `name` exists in values.
     */
    fun contains(name: String): Boolean = getAll(name) != null

    /**
     * Checks for a name/value pair existence.
     */
    fun contains(name: String, value: String): Boolean = getAll(name)?.contains(value) ?: false

    /**
     * Executes [body] function for each entry.
     */
    public fun forEach(body: (name: String, values: List<String>) -> Unit) {
        // Each Map.Entry is destructured into its name and its values list.
        entries().forEach { (name, values) -> body(name, values) }
    }

    /**
     * build applies builder to a fresh builder and then builds. Names are case-sensitive unless
     * caseInsensitiveName is true.
     */
    companion object {
        /**
         * One shared instance: every read of empty returns this same object.
         */
        private val EMPTY = StringValuesBase()

        /**
         * Returns empty values.
         */
        val empty: StringValues get() = EMPTY

        /**
         * Builds a new `StringValues` using [builder] function.
         */
        inline fun build(caseInsensitiveName: Boolean = false, builder: MultiValueHeaders.() -> Unit): StringValues =
            StringValuesBuilderImpl(caseInsensitiveName).apply(builder).build()
    }
}
