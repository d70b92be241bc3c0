/*
 * Copies the car back end's charge history answers into domain models one field at a time. A
 * charge list becomes a domain list of the same length and order, each item tagged with the vin
 * passed in. Reports and sessions map one object per call. Only the charge mapping derives a
 * value: chargeStartTimestamp, from the start date through ChargeDetail.formatDateTime. Every
 * other field passes through unchanged.
 */
package unnamed

import renault.glue.kamareon.data.charge.history.models.ReportSchema
import renault.glue.kamareon.data.charge.history.models.SessionSchema
import renault.glue.kamareon.data.models.battery.Charge
import renault.glue.kamareon.data.models.battery.ChargeDetail
import renault.glue.kamareon.domain.charge.history.models.ChargeHistoryDomain

/**
 * Charge history answers of the car back end as domain models, field for field.
 */
object ChargeHistoryMappers {
    /**
     * map keeps the order of the charges and returns an empty list for an empty input. Every item
     * gets the same vin, because toChargeDomain maps a charge without one.
     */
    fun toChargeHistoryDomainList(charges: List<Charge>, vin: String): List<ChargeHistoryDomain> =
        charges.map { charge -> ChargeHistoryDomain(vin = vin, charge = toChargeDomain(charge)) }

    /**
     * chargeStartDate goes in twice: copied as is, and as the value ChargeDetail.formatDateTime
     * returns for it. The domain model therefore carries the raw string and the derived timestamp
     * side by side.
     */
    private fun toChargeDomain(charge: Charge) = ChargeDomain(
        chargeBatteryLevelRecovered = charge.chargeBatteryLevelRecovered,
        chargeDuration = charge.chargeDuration,
        chargeEndBatteryLevel = charge.chargeEndBatteryLevel,
        chargeEndDate = charge.chargeEndDate,
        chargeEndStatus = charge.chargeEndStatus,
        chargePower = charge.chargePower,
        chargeStartBatteryLevel = charge.chargeStartBatteryLevel,
        chargeStartDate = charge.chargeStartDate,
        chargeStartInstantaneousPower = charge.chargeStartInstantaneousPower,
        chargeEndInstantaneousPower = charge.chargeEndInstantaneousPower,
        chargeEndAutonomy = charge.chargeEndAutonomy,
        chargeEnergyRecovered = charge.chargeEnergyRecovered,
        chargeStartTimestamp = ChargeDetail.formatDateTime(charge.chargeStartDate)
    )

    /**
     * Nothing is rounded or formatted here. ChargeHistoryDetailMapper later splits earnedMoney
     * into whole and hundredths parts and formats the durations and energies.
     */
    fun toReportsDomain(report: ReportSchema) = ReportsDomain(
        personId = report.personId,
        contractId = report.contractId,
        yearMonth = report.yearMonth,
        sessionCount = report.sessionCount,
        totalSessionDuration = report.totalSessionDuration,
        energyRecovered = report.energyRecovered,
        energyDischarged = report.energyDischarged,
        energyMobility = report.energyMobility,
        co2Saving = report.co2Saving,
        earnedFlexCoins = report.earnedFlexCoins,
        earnedMoney = report.earnedMoney,
        currency = report.currency
    )

    /**
     * All twenty-four session fields pass through untouched, including the nullable durations that
     * ChargeHistoryDetailMapper divides to get the V2G percentage.
     */
    fun toSessionDomain(session: SessionSchema) = SessionsDomain(
        personId = session.personId,
        contractId = session.contractId,
        vin = session.vin,
        sessionId = session.sessionId,
        evccId = session.evccId,
        peId = session.peId,
        ocppTransactionId = session.ocppTransactionId,
        startDateTime = session.startDateTime,
        endDateTime = session.endDateTime,
        totalSessionDuration = session.totalSessionDuration,
        nonSmartChargeSessionDuration = session.nonSmartChargeSessionDuration,
        smartChargeSessionDuration = session.smartChargeSessionDuration,
        socMinReachedDateTime = session.socMinReachedDateTime,
        totalEnergyRecovered = session.totalEnergyRecovered,
        energyDischarged = session.energyDischarged,
        nonSmartEnergyRecovered = session.nonSmartEnergyRecovered,
        smartEnergyRecovered = session.smartEnergyRecovered,
        energyMobility = session.energyMobility,
        sessionStartBatteryLevel = session.sessionStartBatteryLevel,
        sessionEndBatteryLevel = session.sessionEndBatteryLevel,
        co2Saving = session.co2Saving,
        earnedFlexCoins = session.earnedFlexCoins,
        status = session.status,
        errorCode = session.errorCode
    )
}
