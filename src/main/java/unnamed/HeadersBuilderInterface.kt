/*
 * Re-declares every MultiValueHeaders member as an abstract override, giving builders one surface
 * for reading, appending, removing, replacing and clearing headers that can hold several values
 * per name. The append and appendMissing families accept either a whole Headers instance or a name
 * with its values. build() returns a HeadersBuilder.
 */
package unnamed

interface HeadersBuilderInterface : MultiValueHeaders {
    override val caseInsensitiveName: Boolean

    override operator fun get(name: String): String?

    override fun getAll(name: String): List<String>?

    override fun contains(name: String): Boolean

    override fun contains(name: String, value: String): Boolean

    override fun names(): Set<String>

    override val entries: Set<Map.Entry<String, List<String>?>>

    override val isEmpty: Boolean

    override fun build(): HeadersBuilder

    override fun append(name: String, value: String)

    override fun appendAll(name: String, values: Iterable<String>)

    override fun appendAll(headers: Headers)

    override fun appendMissing(headers: Headers)

    override fun appendMissing(name: String, values: Iterable<String>)

    override fun remove(name: String)

    /**
     * Unlike the single-argument remove, this overload returns a Boolean.
     */
    override fun remove(name: String, value: String): Boolean

    override fun removeKeysWithNoEntries()

    override fun clear()

    override fun set(name: String, value: String)
}
