/*
 * Merges a vehicle's charge mode and charge schedule streams into one tile result holding the
 * mode, the mapped schedule and the next scheduled charge. Each new value from either stream
 * recomputes the result, and a failure in either one yields a failure.
 */
package com.accenture.bradeza.features.carpage.domain.usecase.chargeschedule

import com.accenture.bradeza.features.carpage.domain.repository.ChargeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.ChargeModeAttributesDomain
import unnamed.ChargeModeDomain
import unnamed.ChargeModeSchedule
import unnamed.ChargeScheduleMapper

class GetChargeModeAndScheduleTileUseCase(
    private val chargeRepository: ChargeRepository,
    private val chargeModeScheduleDomainMapper: ChargeScheduleMapper
) {
    fun execute(vin: String): Flow<Result<ChargeModeSchedule>> {
        // combine waits until both flows have emitted once, then reruns the block with the latest
        // value of each.
        return combine(
            chargeRepository.getChargeModeAsFlow(vin),
            chargeRepository.getChargeScheduleAsResponse(vin)
        ) { chargeModeRequest, chargeScheduleRequest ->
            if (chargeModeRequest.isSuccess && chargeScheduleRequest.isSuccess) {
                val scheduleData =
                    chargeModeScheduleDomainMapper.mapChargeScheduleToScheduleResource(chargeScheduleRequest.getOrNull())
                // A missing attributes object or charge mode becomes an empty string rather than
                // null.
                val chargeModeDomain = chargeModeRequest.getOrNull().let {
                    ChargeModeDomain(
                        ChargeModeAttributesDomain(it?.attributes?.chargeMode ?: "")
                    )
                }
                val nextChargeSchedule = chargeModeScheduleDomainMapper.findNextCharge(scheduleData)
                Result.success(
                    ChargeModeSchedule(
                        chargeModeDomain,
                        scheduleData,
                        nextChargeSchedule
                    )
                )
            } else {
                // The failure carries a plain Exception, so the causes from either result are not
                // passed on.
                Result.failure(Exception())
            }
        }
    }
}
