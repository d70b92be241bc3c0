package unnamed

data class JoinedKey(val left: Any?, val right: Any?) {
    /**
     * Equality is still data-class field equality. Only the hash combines both sides, using 31.
     */
    override fun hashCode(): Int = hashCodeOf(left) * 31 + hashCodeOf(right)

    // Enum constants hash by ordinal rather than by identity.
    private fun hashCodeOf(value: Any?): Int =
        if (value is Enum<*>) value.ordinal else value?.hashCode() ?: 0
}
