/*
 * Turns dashboard data into charge display models: the EV program state, a five-slot charge
 * schedule and the legacy charge mode with next-charge info. The EV program state comes from
 * handleEvSettings, which writes the settings to EvRepository before computing it. Text comes from
 * the wording map through getOrKey, with the key passed as its fallback argument. Null input at
 * any step yields null rather than an empty model.
 */
package com.accenture.bradeza.features.carpage.utils

import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.DashboardPlugStatus
import com.pelderio.core.getOrKey
import unnamed.getOrKey
import unnamed.ChargeModeScheduleLegacyDomain
import unnamed.ChargeScheduleMapper
import unnamed.ChargeProgramDomain
import unnamed.ChargeScheduleCalculator
import unnamed.ChargeScheduleDomain2
import unnamed.DashboardData
import unnamed.ChargeScheduleMyF2DomainMapper
import unnamed.EvProgramDomain
import unnamed.EvProgramState
import unnamed.EvRepository
import unnamed.EvSettingsDomain
import unnamed.ScheduleDomain

open class ChargeDataHandler(
    private val chargeModeScheduleDomainMapper: ChargeScheduleMapper,
    private val chargeScheduleMyF2DomainMapper: ChargeScheduleMyF2DomainMapper,
    private val evRepository: EvRepository,
    private val wording: Map<String, String>,
    private val evNextProgramDateManager: ChargeScheduleCalculator
) {

    /**
     * Privacy wins over everything: even with active programs, the state is disabled and reads
     * generic_unknown. With no programs or none active, only the empty subtitle is set. Otherwise
     * the state text is the launch date of the next program.
     */
    private fun dataPrivacyState(privacy: Boolean, active: List<EvProgramDomain>, evSettings: EvSettingsDomain) =
        if (privacy) {
            EvProgramState(
                subTitle = getOrKey(wording, KEY_EV_PROGRAM_SUB_TITLE_1),
                state = getOrKey(wording, "generic_unknown"),
                isDisabled = true,
                delegatedActivated = evSettings.delegatedActivated
            )
        } else if (evSettings.programs.isEmpty() || active.isEmpty()) {
            EvProgramState(
                subTitle = getOrKey(wording, KEY_EV_PROGRAM_SUB_TITLE_EMPTY),
                isDisabled = false,
                delegatedActivated = evSettings.delegatedActivated
            )
        } else {
            // May be null when no ready time is found; then both nulls are passed to
            // getDateToLaunch.
            val nextProgramReadyTime: Pair<Int, String>? = evNextProgramDateManager.findNextProgramReadyTime(active)

            EvProgramState(
                subTitle = getOrKey(wording, KEY_EV_PROGRAM_SUB_TITLE_1),
                state = evNextProgramDateManager.getDateToLaunch(nextProgramReadyTime?.first, nextProgramReadyTime?.second),
                isDisabled = false,
                delegatedActivated = evSettings.delegatedActivated
            )
        }

    /**
     * Saves the starting program, then the edited one, before any state is computed. Only programs
     * whose programActivationStatus is true count as active.
     */
    private suspend fun handleEvProgramSettings(privacy: Boolean, evSettings: EvSettingsDomain): EvProgramState {
        evRepository.saveStartingEvProgram(evSettings)
        evRepository.editEvProgram(evSettings)
        return dataPrivacyState(privacy, evSettings.programs.filter { it.programActivationStatus }, evSettings)
    }

    /**
     * A null dashboard or null settings returns null and skips the repository writes.
     */
    open suspend fun handleEvSettings(dashboardData: DashboardData?, privacy: Boolean = false): EvProgramState? =
        dashboardData?.settings?.let {
            handleEvProgramSettings(privacy, it)
        }

    /**
     * Always returns exactly five slots. For example, two schedules give those two plus three
     * default ScheduleDomain(), and seven give the first five. The indexed copy keeps the same
     * order.
     */
    private fun handleSchedule(alphaSchedule: List<ScheduleDomain>): List<ScheduleDomain> = alphaSchedule.take(5).toMutableList()
        .also { schedule ->
            if (schedule.size < 5) {
                for (i in schedule.size until 5) {
                    schedule.add(ScheduleDomain())
                }
            }
        }
        .let { schedule ->
            mutableListOf<ScheduleDomain>().also { indexed ->
                schedule.forEachIndexed { i, item -> indexed.add(i, item) }
            }
        }
        .toList()

    /**
     * Returns null if the attributes or schedules are missing. Otherwise each of the five slots
     * goes through both mapper steps in turn, so padded default slots are mapped too.
     */
    open fun handleChargeSchedule(scheduleDomain: ChargeScheduleDomain2?): ChargeProgramDomain? = scheduleDomain
        ?.attributes
        ?.schedules
        ?.let {
            handleSchedule(it)
                .map { chargeSchedule -> chargeScheduleMyF2DomainMapper.mapScheduleToChargeScheduleDomain(chargeSchedule) }
                .map { chargeSchedule -> chargeScheduleMyF2DomainMapper.mapChargeScheduleDomainToItemDomain(chargeSchedule) }
        }
        ?.let { ChargeProgramDomain(scheduleDomain.attributes, it) }

    /**
     * Null when the dashboard or its legacy schedule is missing, or the mapper returns null.
     * Charging counts only when the plug is PLUGGED and the status is CHARGE_IN_PROGRESS; plugged
     * but idle is false.
     */
    open fun handleLegacyChargeModeAndSchedule(
        dashboardData: DashboardData?,
        plugStatus: DashboardPlugStatus,
        chargingStatus: DashboardChargingStatus
    ) =
        dashboardData
            ?.chargeScheduleLegacy
            ?.let { chargeModeScheduleDomainMapper.mapChargeScheduleToScheduleResource(it.data?.attributes) }
            ?.let { schedules ->
                ChargeModeScheduleLegacyDomain(
                    chargeModeDomain = dashboardData.chargeMode,
                    chargeScheduleResource = schedules,
                    nextChargeInfo =
                    chargeModeScheduleDomainMapper.findNextCharge(
                        chargeSchedule = schedules,
                        isCharging = plugStatus == DashboardPlugStatus.PLUGGED && chargingStatus == DashboardChargingStatus.CHARGE_IN_PROGRESS
                    )
                )
            }

    /**
     * Wording keys looked up in the injected wording map.
     */
    companion object {
        private const val KEY_EV_PROGRAM_SUB_TITLE_1 = "car_page_program_subtitle_1"
        private const val KEY_EV_PROGRAM_SUB_TITLE_EMPTY = "car_page_program_subtitle_empty"
    }

}
