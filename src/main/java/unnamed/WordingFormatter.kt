package unnamed

/**
 * Fills the placeholders of a wording text (the `%s` of the wording service, or `%1$s` with a
 * position) with the given values, in order. A placeholder with no value stays as it is; a null
 * value is written as an empty text.
 */
object WordingFormatter {
    @JvmStatic
    fun formatWording(wording: String, vararg values: String?): String = wording.formatWording(*values)
}

private val PLACEHOLDER = Regex("%(?:(\\d+)\\$)?s")

@JvmName("formatWordingOf")
fun String.formatWording(vararg values: String?): String {
    var next = 0
    return PLACEHOLDER.replace(this) { match ->
        val position = match.groupValues[1].toIntOrNull()?.minus(1) ?: next++
        if (position in values.indices) values[position].orEmpty() else match.value
    }
}

/** The same as [String.formatWording], for callers that pass the wording first. */
fun formatWording(wording: String, vararg values: String?): String = wording.formatWording(*values)
