/*
 * A Headers object that always holds nothing: no names, no entries, getAll returns null for any
 * name, and toString prints an empty entry set; referencing it is a compile error.
 */
package unnamed

@Deprecated(
    message = "Empty headers is internal",
    replaceWith = ReplaceWith("Headers.Empty"),
    level = DeprecationLevel.ERROR,
)
public object EmptyHeaders : Headers {
    override val caseInsensitiveName: Boolean get() = true
    override fun names(): Set<String> = emptySet()
    override fun entries(): Set<Map.Entry<String, List<String>>> = emptySet()
    override fun isEmpty(): Boolean = true
    override fun getAll(name: String): List<String>? = null
    override fun toString(): String = "Headers ${entries()}"
}
