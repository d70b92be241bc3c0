package unnamed

/** The dealer formatters name a day's opening hours (none on a closed day) after their half-days. */
typealias MorningHours = Morning
typealias AfternoonHours = Afternoon
typealias DayHours = Day2?
