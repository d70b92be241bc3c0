/*
 * Holds optional morning and afternoon parts; toString labels the value as Day, not Day2.
 */
package unnamed

data class Day2(
    val morning: MorningHours? = null,
    val afternoon: Afternoon? = null
) {
    override fun toString(): String {
        return """Day(morning=$morning, afternoon=$afternoon)"""
    }
}
