/*
 * A TimePeriod that stores the three given components unchanged and returns them as overrides.
 */
package unnamed

internal class MonthsDaysNanosPeriod(totalMonths: Int, days: Int, totalNanoseconds: Long) : TimePeriod() {

    override val totalMonths: Int = totalMonths

    override val days: Int = days

    override val totalNanoseconds: Long = totalNanoseconds
}
