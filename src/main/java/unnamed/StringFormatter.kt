package unnamed

/**
 * Joins two values into one string, as string templates and concatenation do ("$first$second").
 */
object StringFormatter {
    @JvmStatic
    fun format(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic
    fun concat(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic
    fun join(first: Any?, second: Any?): String = "$first$second"
}
