/*
 * Wraps a string so that equality ignores case, with the hash computed once from the lowercased
 * content.
 */
package unnamed

public class CaseInsensitiveString(public val content: String) {
    private val contentHash = content.lowercase().hashCode()

    override fun equals(other: Any?): Boolean = (other as? CaseInsensitiveString)?.content.equals(content, ignoreCase = true)

    override fun hashCode(): Int = contentHash
    override fun toString(): String  = content
}
