package unnamed

/*
 * Null-safe values for display and comparison: an absent value becomes empty, or zero.
 */

fun safe(value: String?): String = value.orEmpty()

@JvmName("safeString")
fun String?.safe(): String = orEmpty()

fun Int?.safe(): Int = this ?: 0

fun Long?.safe(): Long = this ?: 0L
