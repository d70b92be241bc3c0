package com.accenture.bradeza.features.carpage.domain.usecase

import com.accenture.bradeza.features.carpage.utils.ChargeDataHandler
import com.pelderio.carrepo.domain.model.BatterySettingsNavigationEnum
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.carrepo.models.connectedvehicles.DashboardChargingStatus
import com.pelderio.carrepo.models.connectedvehicles.DashboardPlugStatus
import com.pelderio.carrepo.models.connectedvehicles.IconPlugState
import com.pelderio.core.getOrKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.CarPageRepository
import unnamed.ChargeProgramInfo
import unnamed.ChargeProgramInfoCreator
import unnamed.BatteryStatusCockpitDomain
import unnamed.BatteryStatusDataDomain
import unnamed.BatterySettingsDomain
import unnamed.ChargeInstantDomain
import unnamed.DashboardDomain
import unnamed.EvBatterySettingsDomain
import unnamed.PluggedInfoDomain
import unnamed.RemoteConfig
import unnamed.StatusTagDomain
import unnamed.DateUtils4 as TimeConverter
import unnamed.PlugStateDomain as VehicleStatusDomain

/**
 * Use case responsible for orchestrating the retrieval of the full dashboard state.
 * Delegates complex logic to [ChargeDataHandler] and builds comprehensive domain models.
 *
 * @property carPageRepository Repository used to fetch raw dashboard data.
 * @property wording Localized strings used for computing text values.
 * @property remoteConfig Configuration flags used for feature toggles.
 * @property chargeDataHandler Handler for normalizing charge program and settings data.
 * @property chargeProgramInfoFactory Factory for creating charge program metadata.
 */
class GetDashboardUseCase(
    private val carPageRepository: CarPageRepository,
    private val wording: Map<String, String>,
    private val remoteConfig: RemoteConfig,
    private val chargeDataHandler : ChargeDataHandler,
    private val chargeProgramInfoFactory: ChargeProgramInfoCreator

) {
    /**
     * Fetches the dashboard data and maps it to a flow of [DashboardState].
     *
     * @param vin : vehicle vin
     * @param currentProgramType : current program type
     * @param forceRefresh : update data from backend ?
     * @param isDataPrivacy : whether data privacy mode is enabled
     * @param services : list of enabled services
     * @param is24HourFormat : whether times are displayed in 24-hour format
     */
    suspend fun execute(
        vin: String,
        currentProgramType: String,
        forceRefresh: Boolean,
        isDataPrivacy: Boolean = false,
        services: List<Int> = emptyList(),
        is24HourFormat: Boolean = false
    ): Flow<DashboardState>? {
        // A failed fetch is not thrown. It becomes a one-element flow carrying the exception,
        // which may itself be null.
        val dashboardResponse = carPageRepository.getDashboard(vin, currentProgramType, forceRefresh)
        if (dashboardResponse.isFailure) {
            return flowOf(DashboardState.DashboardError(dashboardResponse.exceptionOrNull()))
        }
        // A successful result holding null skips this block, so the method returns null rather
        // than a flow.
        return dashboardResponse.getOrNull()?.let { dashboardDataDomain ->
            val batteryStatusCockpit = dashboardDataDomain.batteryStatusCockpit
            val attributes = batteryStatusCockpit?.data?.attributes
            val chargingRemainingTime = attributes?.chargingRemainingTime
            // With no cockpit attributes, the plug status falls back to PLUG_UNKNOWN. That makes
            // the status tag null and the charge button an empty ChargeInstantDomain, because both
            // require PLUGGED.
            val currentStatus = attributes?.plugStatus ?: DashboardPlugStatus.PLUG_UNKNOWN
            val currentChargingStatus = attributes?.chargingStatus ?: DashboardChargingStatus.UNAVAILABLE

            val statusTag = getChargeInfoDomain(
                chargingRemainingTime,
                services,
                currentStatus,
                currentChargingStatus
            )

            // The legacy result is used twice: it is passed to the charge program factory and
            // stored on the dashboard.
            val chargeModeAndScheduleLegacy = chargeDataHandler.handleLegacyChargeModeAndSchedule(
                dashboardDataDomain,
                currentStatus,
                currentChargingStatus
            )
            val chargeSchedule = chargeDataHandler.handleChargeSchedule(dashboardDataDomain.chargeSchedule)
            val evProgramState = chargeDataHandler.handleEvSettings(
                dashboardDataDomain,
                isDataPrivacy
            )

            // Battery settings stay null when the response has no socLevel. The privacy flag is
            // passed as isEvsSocLevelEnabled, and when true it gives the disabled variant.
            val batterySettings = dashboardDataDomain.socLevel?.let {
                handleBatterySettings(
                    isEvsSocLevelEnabled = isDataPrivacy,
                    socLevel = it,
                    activatedServices = services
                )
            }

            // The three program sources are passed in this order: legacy, schedule, settings. Any
            // of them may be null.
            val chargeProgramInfo = chargeProgramInfoFactory.createChargeProgramInfo(
                arrayOf(chargeModeAndScheduleLegacy, chargeSchedule, dashboardDataDomain.settings),
                is24HourFormat,
                currentStatus,
                currentChargingStatus,
            )
            // The plug state embeds chargeProgramInfo, so it can only be built after the factory
            // call above.
            val batteryWithPlugState = getBatteryStatusCockpit(
                batteryStatusCockpit,
                getPlugState(
                    services,
                    chargeProgramInfo,
                    statusTag,
                    currentStatus,
                    currentChargingStatus
                )
            )
            val dashboardDomain = DashboardDomain(
                batteryStatusCockpit = batteryWithPlugState,
                chargeModeScheduleLegacy = chargeModeAndScheduleLegacy,
                chargeScheduleMyF2 = chargeSchedule,
                settings = evProgramState,
                socLevel = batterySettings
            )

            return flowOf(DashboardState.Dashboard(dashboardDomain))
        }
    }

    /**
     * Copies the battery status cockpit with the given plug state.
     *
     * @param batteryStatusCockpit Nullable battery cockpit.
     * @param plugState The generated plug-state information.
     * @return Fully mapped [BatteryStatusCockpitDomain].
     */
    private fun getBatteryStatusCockpit(
        batteryStatusCockpit: BatteryStatusCockpitDomain?,
        plugState: VehicleStatusDomain
    ): BatteryStatusCockpitDomain? = batteryStatusCockpit?.data?.let {
        // Returns null when the cockpit or its data is null, so the computed plug state is
        // dropped. If attributes are null, the copy also yields null and the plug state is lost.
        BatteryStatusCockpitDomain(
            BatteryStatusDataDomain(
                it.type,
                it.id,
                it.attributes?.copy(
                    plugStateDomain = plugState
                )
            )
        )
    }

    /**
     * Creates the plug status tag shown on the dashboard.
     *
     * @param chargingRemainingTime Remaining charging time in minutes, if known.
     * @param activatedServices A list of service codes that are currently activated.
     * @param currentStatus The current plug status.
     * @param currentChargingStatus The current charging status.
     * @return The status tag with label and remaining time, or null when the vehicle is not plugged.
     */
    private fun getChargeInfoDomain(
        chargingRemainingTime: Int? = null,
        activatedServices: List<Int> = emptyList(),
        currentStatus: DashboardPlugStatus,
        currentChargingStatus: DashboardChargingStatus
    ): StatusTagDomain?{
        // Only PLUGGED produces a tag. Unknown, unplugged and other statuses all give null.
        if (currentStatus != DashboardPlugStatus.PLUGGED) {
            return null
        }
        // A missing remaining time shows "--". Negative values also become "--" inside the
        // formatter.
        val chargeRemainingTime =
            chargingRemainingTime?.let { formatChargingRemainingTime(it) } ?: "--"
        val v2gProgramEnabled = isV2GProgramEnabled(activatedServices)
        val v2lProgramEnabled = isV2LProgramEnabled(activatedServices)
        return StatusTagDomain(
            plugIdIcon = IconPlugState.ELECTRIC_PLUG_OK
        ).let { stateComputingInfoDomain ->
            when {
                // Branch order matters. CHARGE_IN_PROGRESS wins without any service check. The V2G
                // and V2L branches apply only when their program is enabled. Otherwise those
                // statuses fall through to the plain plugged label.
                currentChargingStatus == DashboardChargingStatus.CHARGE_IN_PROGRESS -> stateComputingInfoDomain.copy(
                    plugAndChargeLabel = wording.getOrKey("car_page_dashboard_plugged_charging_status"),
                    chargeRemainingTime = wording.getOrKey("carpage_dashboard_charging_remaining_time")
                        .format(chargeRemainingTime)
                )

                currentChargingStatus == DashboardChargingStatus.V2G_CHARGING_NORMAL && v2gProgramEnabled -> stateComputingInfoDomain.copy(
                    plugAndChargeLabel = wording.getOrKey("car_page_status_V2G_text_charge"),
                    chargeRemainingTime = wording.getOrKey("carpage_dashboard_charging_remaining_time")
                        .format(chargeRemainingTime)
                )

                currentChargingStatus == DashboardChargingStatus.V2G_CHARGING_WAITING && v2gProgramEnabled -> stateComputingInfoDomain.copy(
                    plugAndChargeLabel = wording.getOrKey("car_page_status_V2G_text_waiting")
                )

                currentChargingStatus == DashboardChargingStatus.V2G_DISCHARGING && v2gProgramEnabled -> stateComputingInfoDomain.copy(
                    plugAndChargeLabel = wording.getOrKey("car_page_status_V2G_text_uncharge")
                )

                currentChargingStatus == DashboardChargingStatus.V2L_CHARGING_STATUS && v2lProgramEnabled -> stateComputingInfoDomain.copy(
                    plugAndChargeLabel = wording.getOrKey("car_page_status_V2L_text_inprogress")
                )

                else -> {
                    // The pause label needs service 833 and a status other than CHARGE_ERROR or
                    // UNAVAILABLE. Everything else shows the plain plugged label.
                    stateComputingInfoDomain.copy(
                        plugAndChargeLabel = wording.getOrKey(
                            // 833: charge pause/resume service
                            if (activatedServices.contains(833) &&
                                currentChargingStatus != DashboardChargingStatus.CHARGE_ERROR &&
                                currentChargingStatus != DashboardChargingStatus.UNAVAILABLE
                            ) {
                                "carpage_dashboard_plugged_pause_status"
                            } else {
                                "carpage_dashboard_plugged_status"
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Both remote flags must be on. This is read on every call, not cached.
     */
    private fun isEvChargeInstantEnabled() =
        remoteConfig.getBoolean("program_schedule") && remoteConfig.getBoolean(
            "charge_instant"
        )
    /**
     * An active charge returns a default ChargeInstantDomain. A V2G status with service 701 shows
     * the "switch to instant charge" button. A V2L status with service 740 is explicitly
     * unavailable with type NONE. Anything else shows the regular instant charge button, gated
     * only by the remote flags.
     */
    private fun getEvChargeInstant(currentChargingStatus: DashboardChargingStatus, v2gChargeInstantEnabledInBackend: Boolean = false, v2lChargeInstantEnabledInBackend : Boolean = false): ChargeInstantDomain {
        if (currentChargingStatus == DashboardChargingStatus.CHARGE_IN_PROGRESS) {
            return ChargeInstantDomain()
        }
        val isV2gChargeInstantAvailable = isEvChargeInstantEnabled() && currentChargingStatus in listOf(
            DashboardChargingStatus.V2G_CHARGING_WAITING,
            DashboardChargingStatus.V2G_CHARGING_NORMAL,
            DashboardChargingStatus.V2G_DISCHARGING
        )
        val isV2lChargeInstantAvailable =
            isEvChargeInstantEnabled() && currentChargingStatus == DashboardChargingStatus.V2L_CHARGING_STATUS
        return when {
            v2gChargeInstantEnabledInBackend && isV2gChargeInstantAvailable -> ChargeInstantDomain(
                requestProgressText = wording.getOrKey("car_page_remote_service_button_loading"),
                chargeInstantBtnText = wording.getOrKey("carpage_switch_to_charge_instant_cta"),
                isChargeInstantBtnVisible = true,
                chargeInstantType = ChargeInstantType.START_CHARGING
            )
            v2lChargeInstantEnabledInBackend && isV2lChargeInstantAvailable -> ChargeInstantDomain(
                isChargeInstantBtnVisible =  false,  chargeInstantType = ChargeInstantType.NONE
            )
            else -> ChargeInstantDomain(
                requestProgressText = wording.getOrKey("car_page_remote_service_button_loading"),
                chargeInstantBtnText = wording.getOrKey("carpage_charge_instant_cta"),
                isChargeInstantBtnVisible = isEvChargeInstantEnabled(),
                chargeInstantType = ChargeInstantType.START_CHARGING
            )

        }
    }
    /**
     * Determines the appropriate charge instant type based on the current context and available settings.
     *
     * This function evaluates the conditions for determining the charge
     * instant type (Pause/Resume, Instant charge, or Schedule) and constructs a
     * [ChargeInstantDomain] object with the relevant loading state, button state, and a flag indicating
     * availability based on feature flags.
     *
     * @param activatedServices A list of service codes that are currently activated.
     * @param currentStatus The current plug status of the EV.
     * @param currentChargingStatus The current charging status of the EV.
     * @return A [ChargeInstantDomain] object containing the state
     *         and configuration data.
     */
    private fun getChargeInstantType(activatedServices: List<Int>, currentStatus: DashboardPlugStatus, currentChargingStatus: DashboardChargingStatus): ChargeInstantDomain {
        // Only the first matching service is used, in priority order 833, then 299, then 955. For
        // example, a car with both 833 and 299 always gets the pause/resume button.
        return if (currentStatus == DashboardPlugStatus.PLUGGED) {
            // Service codes: 833 pause/resume, 299 instant charge, 955 charge program, 701 V2G, 740 V2L
            when {
                activatedServices.contains(833) -> getChargeInstantPauseResume(currentChargingStatus)
                // The argument is true while a charge is in progress, which makes the instant
                // charge button unavailable during charging.
                activatedServices.contains(299) -> getChargeInstant(currentChargingStatus == DashboardChargingStatus.CHARGE_IN_PROGRESS)
                activatedServices.contains(955) -> getEvChargeInstant(
                    currentChargingStatus, activatedServices.contains(701), activatedServices.contains(740)
                )
                else -> ChargeInstantDomain()
            }
        }
        else {
            ChargeInstantDomain()
        }
    }
    /**
     * Calculates the instant charge button configuration.
     *
     * @param isChargePlugged Current charge status
     * @return chargeInstantType type of charge
     */
    private fun getChargeInstant(isChargePlugged: Boolean = false): ChargeInstantDomain {
        // Available only when the flag is true and the charge is not already running.
        val isChargeInstantEnabled =
            !isChargePlugged && remoteConfig.getBoolean("charge_instant")

        return ChargeInstantDomain(
            requestProgressText = wording.getOrKey("car_page_remote_service_button_loading"),
            chargeInstantBtnText = wording.getOrKey("carpage_charge_instant_cta"),
            isChargeInstantBtnVisible = isChargeInstantEnabled,
            chargeInstantType = ChargeInstantType.START_CHARGING
        )
    }
    /**
     * Determines the appropriate pause/resume charge button configuration.
     *
     * The method checks the current charging status to decide whether to show a
     * "Stop Charging" or "Resume Charging" button and constructs the corresponding
     * [ChargeInstantDomain] based on localized strings and remote config flags.
     *
     * @param chargingStatus The current charging status
     * @return A [ChargeInstantDomain] object containing the loading state, button state,
     *         and a flag indicating availability based on feature flags.
     */
    private fun getChargeInstantPauseResume(chargingStatus: DashboardChargingStatus): ChargeInstantDomain {
        // One flag gates both buttons. Every status except CHARGE_IN_PROGRESS, including
        // CHARGE_ERROR and UNAVAILABLE, offers Resume.
        val chargePauseResumeEnabledInFirebase = remoteConfig.getBoolean("charge_pause_resume")
        return when (chargingStatus) {
            DashboardChargingStatus.CHARGE_IN_PROGRESS -> ChargeInstantDomain(
                requestProgressText = wording.getOrKey("car_page_remote_service_button_loading"),
                chargeInstantBtnText = wording.getOrKey("carpage_dashboard_stop_charge"),
                isChargeInstantBtnVisible = chargePauseResumeEnabledInFirebase,
                chargeInstantType = ChargeInstantType.STOP_CHARGING
            )
            else -> ChargeInstantDomain(
                requestProgressText = wording.getOrKey("car_page_remote_service_button_loading"),
                chargeInstantBtnText = wording.getOrKey("carpage_dashboard_resume_charge"),
                isChargeInstantBtnVisible = chargePauseResumeEnabledInFirebase,
                chargeInstantType = ChargeInstantType.RESUME_CHARGING
            )
        }
    }

    /**
     * Formats the charging remaining time for display.
     */
    private fun formatChargingRemainingTime(chargingRemainingTime: Int): String =
        if (chargingRemainingTime < 0) "--" else
            if (chargingRemainingTime >= MINUTE_IN_HOUR * 24) "+24" + wording.getOrKey("generic_hour_unit")
            else {
                // Values of 1440 (24 × 60) or more show "+24" plus the hour unit. Below that, a
                // zero first value gives "<second> <minute unit>". Otherwise the result is first,
                // the hour unit, then second, with no minute unit.
                TimeConverter.fromMinutesToHoursMinutes(chargingRemainingTime).run {
                    "$second ${wording.getOrKey("generic_minute_unit")}"
                    .let { if (first > 0) "$first${wording.getOrKey("generic_hour_unit")}$second" else it }
                }
            }

    /**
     * Extracts and maps the plug and charge state into domain objects.
     */
    private fun getPlugState(
        activatedServices: List<Int>,
        chargeProgramInfo: ChargeProgramInfo?,
        stateComputingInfoDomain: StatusTagDomain? = null,
        plugStatus: DashboardPlugStatus,
        chargeStatus: DashboardChargingStatus,
    ): VehicleStatusDomain {
        return VehicleStatusDomain(
            statusTagDomain = stateComputingInfoDomain,
            pluggedInfoDomain = PluggedInfoDomain(
                chargeInstantDomain = getChargeInstantType(activatedServices, plugStatus, chargeStatus),
                chargeProgramInfoDomain = chargeProgramInfo
            )
        )
    }

    private fun determineSubtitleAndState(
        socLevelMin : Int,
        socLevelTarget: Int,
        activatedServices: List<Int>,
    ): Pair<String, String> {
        // 3001: charging limit (SoC target), 3002: minimum charging limit (SoC min)
        val isSocTargetServiceActive = isServiceActive(activatedServices, 3001, "soc_target")
        // Each flag requires both the service code and its remote config key. Either one alone
        // counts as inactive.
        val isSocMinServiceActive = isServiceActive(activatedServices, 3002, "soc_min")

        val subtitle = getSubtitleForState(isSocTargetServiceActive, isSocMinServiceActive)
        // The subtitle and state must use the same two flags, so that the text and the value shown
        // describe the same services.
        val state = getStateForValues(socLevelMin, socLevelTarget, isSocTargetServiceActive, isSocMinServiceActive)

        return subtitle to state
    }


    /**
     * Removes the "%s" placeholder so subtitle wording meant for formatting can be shown without a
     * value.
     */
    private fun withoutPlaceholder(text: String): String = text.replace("%s", "")

    private fun isServiceActive(
        activatedServices: List<Int>,
        commandType: Int,
        remoteConfigKey: String
    ): Boolean = activatedServices.contains(commandType) && remoteConfig.getBoolean(remoteConfigKey)

    private fun getSubtitleForState(
        isSocTargetServiceActive: Boolean,
        isSocMinServiceActive: Boolean
    ): String {
        return when {
            // Combined wording is checked first. Reordering these branches would hide the V2G
            // subtitle behind the single-service ones.
            isSocTargetServiceActive && isSocMinServiceActive -> withoutPlaceholder(wording.getOrKey("car_page_battery_settings_subtitle_v2g"))
            isSocTargetServiceActive -> withoutPlaceholder(wording.getOrKey("car_page_battery_settings_subtitle"))
            isSocMinServiceActive -> withoutPlaceholder(wording.getOrKey("car_page_battery_settings_min_subtitle"))
            else -> ""
        }    }

    private fun getStateForValues(
        socLevelMin: Int,
        socLevelTarget: Int,
        isSocTargetServiceActive: Boolean,
        isSocMinServiceActive: Boolean
    ): String {
        return when {
            // Example: min 20 and target 80 give "20-80%". With only the target service active,
            // the result is "80%".
            isSocTargetServiceActive && isSocMinServiceActive -> "$socLevelMin-$socLevelTarget%"
            isSocTargetServiceActive -> "$socLevelTarget%"
            isSocMinServiceActive -> "$socLevelMin%"
            else -> ""
        }
    }
    /**
     * Returns the appropriate battery setup navigation destination based on which battery
     * settings services are active.
     *
     * @return A [BatterySettingsNavigationEnum] object.
     */
    private fun getNavigationDestination(
        isSocTargetServiceActive: Boolean,
        isSocMinServiceActive: Boolean
    ): BatterySettingsNavigationEnum {
        return when {
            // This mirrors the order in getSubtitleForState, so navigation matches the subtitle
            // shown.
            isSocTargetServiceActive && isSocMinServiceActive -> BatterySettingsNavigationEnum.SOC_MIN_AND_TARGET
            isSocTargetServiceActive -> BatterySettingsNavigationEnum.SOC_TARGET
            isSocMinServiceActive -> BatterySettingsNavigationEnum.SOC_MIN
            else -> BatterySettingsNavigationEnum.NONE
        }
    }


    private fun handleBatterySettings(
        isEvsSocLevelEnabled: Boolean,
        socLevel: EvBatterySettingsDomain?,
        activatedServices: List<Int>
    ): BatterySettingsDomain {
        // Missing values default to a minimum of 20 and a target of 100.
        val socLevelMin = socLevel?.socMin ?: 20
        val socLevelTarget = socLevel?.socTarget ?: 100
        // In privacy mode the subtitle is still computed, but the state is masked as "--". The row
        // is disabled and navigationDestination is left at its default.
        return if (isEvsSocLevelEnabled) {
            BatterySettingsDomain(
                subTitle = getSubtitleForState(
                    isServiceActive(
                        activatedServices,
                        3001,
                        "soc_target"
                    ),
                    isServiceActive(activatedServices, 3002, "soc_min")
                ),
                state = "--",
                isDisabled = true,
                socTarget = socLevelTarget,
                socMin = socLevelMin
            )
        } else {
            // The service flags are evaluated again for navigation below, so remote config is read
            // twice per key.
            val (subtitle, state) = determineSubtitleAndState(
                socLevelMin = socLevelMin,
                socLevelTarget = socLevelTarget,
                activatedServices = activatedServices
            )
            BatterySettingsDomain(
                subTitle = subtitle,
                state = state,
                navigation = getNavigationDestination(
                    isServiceActive(activatedServices, 3001, "soc_target"),
                    isServiceActive(activatedServices, 3002, "soc_min")
                ),
                socTarget = socLevelTarget,
                socMin = socLevelMin,
                isDisabled = false
            )
        }
    }
    /**
     * V2G needs both remote flags, program_schedule and program_V2G, and both services, 955 and
     * 701. An empty service list always gives false.
     */
    private fun isV2GProgramEnabled(activatedServices: List<Int>) : Boolean {
        // 955: charge program, 701: V2G settings
        val isServicesEnabledInBackend = activatedServices.containsAll(listOf(955, 701))
        return remoteConfig.getBoolean("program_schedule") && remoteConfig.getBoolean("program_V2G") && isServicesEnabledInBackend
    }
    /**
     * V2L uses the same rule with program_V2L and service 740 instead of 701.
     */
    private fun isV2LProgramEnabled(activatedServices: List<Int>) : Boolean {
        // 955: charge program, 740: V2L settings
        val isServicesEnabledInBackend = activatedServices.containsAll(listOf(955, 740))
        return remoteConfig.getBoolean("program_schedule") && remoteConfig.getBoolean("program_V2L") && isServicesEnabledInBackend
    }
    companion object {
        /**
         * Used only for the 24-hour display cap of 60 × 24 = 1440 minutes.
         */
        private const val MINUTE_IN_HOUR = 60
    }
}
