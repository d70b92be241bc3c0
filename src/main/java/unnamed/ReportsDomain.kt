/*
 * Carries one person's report figures for a contract and year-month: session count and duration,
 * energy totals, CO2 saving, and earnings with currency, all nullable.
 */
package unnamed

data class ReportsDomain(
    val personId: String? = null,
    val contractId: String? = null,
    val yearMonth: String? = null,
    val sessionCount: Int? = null,
    val totalSessionDuration: Int? = null,
    val energyRecovered: Double? = null,
    val energyDischarged: Double? = null,
    val energyMobility: Double? = null,
    val co2Saving: Double? = null,
    val earnedFlexCoins: Double? = null,
    val earnedMoney: Double? = null,
    val currency: String? = null
)
