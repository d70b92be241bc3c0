/*
 * Implements StringValues for exactly one name and its list of values. Each name lookup compares
 * against that single name, ignoring case when caseInsensitive is true, and answers null for any
 * other name. entries() builds one entry whose key and value read name and values, and equals and
 * hashCode pass those entries, with the case flag, to ktor's entriesEquals and entriesHashCode.
 */
package unnamed

import io.ktor.util.entriesEquals
import io.ktor.util.entriesHashCode

/**
 * String values holding the values of a single name.
 */
@Suppress("DuplicatedCode", "NOT_DOCUMENTED", "MemberVisibilityCanBePrivate")
internal open class SingleNameStringValues(
    private val caseInsensitive: Boolean,
    val name: String,
    val values: List<String>
) : StringValues {

    override val caseInsensitiveName: Boolean
        get() = caseInsensitive

    override fun contains(name: String): Boolean = name.equals(this.name, @Suppress("kotlin:S6619") caseInsensitiveName)

    override fun contains(name: String, value: String): Boolean =
        name.equals(
            this.name,
            @Suppress(
                "kotlin:S6619"
            )
            caseInsensitiveName
        ) &&
            value in values

    override fun forEach(body: (String, List<String>) -> Unit) {
        body(name, values)
    }

    /**
     * Gives only the first value, so an empty values list yields null even when the name matches.
     */
    override fun get(name: String): String? = if (name.equals(this.name, @Suppress("kotlin:S6619") caseInsensitiveName)) {
        values.firstOrNull()
    } else {
        null
    }

    /**
     * Always false, even when values is empty, because the single name is still present.
     */
    override fun isEmpty(): Boolean = false
    /**
     * Returns the list itself, which may be empty, for a matching name.
     */
    override fun getAll(name: String): List<String>? = if (this.name.equals(name, @Suppress("kotlin:S6619") caseInsensitiveName)) {
        values
    } else {
        null
    }

    override fun names(): Set<String> = setOf(name)

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        // equals accepts any Map.Entry with an equal key and value, and hashCode is key xor value,
        // so this entry compares like ordinary map entries.
        class StringValuesEntry : Map.Entry<String, List<String>> {
            override val key: String
                get() = name
            override val value: List<String>
                get() = values

            override fun equals(other: Any?): Boolean {
                if (other !is Map.Entry<*, *>) return false

                return other.key == key && other.value == value
            }

            override fun hashCode(): Int = key.hashCode() xor value.hashCode()

            override fun toString(): String = key + "=" + value
        }
        val entry = StringValuesEntry()
        return setOf(entry)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValues) return false
        val caseInsensitiveName = caseInsensitiveName
        val otherValues = other
        // A case-sensitive instance and a case-insensitive one are never equal, even with
        // identical entries.
        if (caseInsensitiveName != otherValues.caseInsensitiveName) return false

        return entriesEquals(entries(), otherValues.entries())
    }

    override fun hashCode(): Int = entriesHashCode(
        entries(),
        31 * @Suppress(
            "kotlin:S6619"
        )
        caseInsensitiveName.hashCode()
    )

    override fun toString(): String {
        // The printed flag is inverted: case=true means names are case sensitive.
        val case = !caseInsensitiveName
        return "StringValues(case=" + case + ") " + entries()
    }
}
