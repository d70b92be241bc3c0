/*
 * Bundles a legacy charge mode, its daily schedule and next-charge info as one ChargeProgramItem.
 * Any of these fields may be null.
 */
package unnamed

data class ChargeModeScheduleLegacyDomain(
    val chargeModeDomain: ChargeModeDomain? = null,
    val chargeScheduleResource: List<ChargeDayDomain>? = null,
    val nextChargeInfo: NextChargeInfoDomain? = null
) : ChargeProgramItem
