package unnamed

class Bracketed(@JvmField val value: String) {
    override fun toString(): String {
        // Prints the value in angle brackets. For example, "x" prints as <x>.
        return "<$value>"
    }

    /** Returns `null` when given this marker itself, otherwise [boxed] as [T]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(boxed: Any?): T =
        if (boxed === this) null as T else boxed as T
}
