/*
 * Holds a header parameter name and value with an escape flag. Equality and hashing ignore letter
 * case and the escape flag.
 */
package unnamed

import java.util.Locale

public data class HeaderValueParam(
    public val name: String,
    public val value: String,
    public val escapeValue: Boolean
) {
    /**
     * Sets escapeValue to false.
     */
    public constructor(name: String, value: String) : this(name, value, false)

    override fun equals(other: Any?): Boolean =
        other is HeaderValueParam &&
            other.name.equals(name, ignoreCase = true) &&
            other.value.equals(value, ignoreCase = true)

    override fun hashCode(): Int {
        var result = name.lowercase(Locale.ROOT).hashCode()
        // The result equals 32 times the hash of the lowercased name plus the hash of the
        // lowercased value, so names or values that differ only by case hash alike.
        result += 31 * result + value.lowercase(Locale.ROOT).hashCode()
        return result
    }
}
