/*
 * Builds the bottom sheet model for the car page's climate (HVAC) remote controls, taking texts
 * from an injected wording map and feature switches from a remote config. execute is the only
 * public entry point. It computes the Celsius symbol and a bounds check once, branches on the
 * remote's enum and state, and then either delegates to getHvacRunningState or
 * getHvacCommandBottomSheet or builds an error or plain sheet inline. Remote config flags are read
 * through isRemoteActivated while execute runs, so each sheet reflects the flags at the time it is
 * built. formatTemperature is shared by both temperature cartridges.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Cartridge
import com.pelderio.myrui.composable.Controls
import com.pelderio.myrui.composable.Icon2 as Icon
import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import unnamed.RemoteConfig
import unnamed.TemperatureSettingUiModel
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitResult

/**
 * Keeps no mutable state of its own: wording and remoteConfigRepository are only read, so repeated
 * execute calls build each sheet from scratch.
 */
class GetHvacBottomSheetWordingsUseCase(
    private val wording: Map<String, String>,
    private val remoteConfigRepository: RemoteConfig,
) {
    /**
     * Drops the fractional part only when it is zero: 21.0 gives "21", 21.5 gives "21.5", and null
     * gives an empty string through orEmpty, so callers always get a String to put before the
     * symbol.
     */
    internal fun formatTemperature(fullTemperature: Double?): String{
        return fullTemperature?.let { temp ->
            if (temp % 1 == 0.0) {
                temp.toInt().toString()
            } else {
                temp.toString()
            }
        }.orEmpty()

    }
    /**
     * Builds the idle sheet for the temperature remote. With the hvac_temperature flag on, it
     * shows the program title and a Controls content for picking a temperature, and each value
     * change goes to onDynamicValueChanged. With the flag off, it falls back to the same plain
     * sheet that execute builds for the HVAC remote.
     */
    private fun getHvacCommandBottomSheet(
        remoteUiModel: CarPageRemoteUiModel,
        defaultTemperature: TemperatureSettingUiModel?,
        onDynamicValueChanged: UnaryFunction<in Int, UnitResult>,
        celsiusSymbol: String,
        targetTemperature: Double?,
        showHvacInternalTemperature: Boolean
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        val bottomSheetModel = if (isRemoteActivated(REMOTE_CONTROL_TEMP)) {
            BottomSheetUiModel<CarPageRemoteUiModel>(
                type = remoteUiModel,
                titleText = wording.getOrKey(WORDING_CLIMATE_PROGRAM_PAGE_TITLE),
                bodyText = wording.getOrKey(WORDING_CLIMATE_PROGRAM_PAGE_DESCRIPTION),
                actionButton = BottomSheetActionButton(
                    buttonText = wording.getOrKey(WORDING_HVAC_CTA),
                    isVisible = true,
                ),
                iconId = Icon.LottieIcon(R.raw.clim),
                content = {
                    Controls(
                        content = defaultTemperature?.defaultTemperature ?: 21,
                        contentMax = defaultTemperature?.maxTemperature ?: 28,
                        contentMin = defaultTemperature?.minTemperature ?: 16,
                        symbol = celsiusSymbol,
                        upperSection = {
                            val textt = wording.getOrKey(WORDING_HVAC_INSTANT_TEMP_BANNER)
                            Cartridge(
                                text = textt.format(""),
                                value = "${formatTemperature(targetTemperature)} $celsiusSymbol",
                                isVisible = showHvacInternalTemperature && targetTemperature != null,
                            )
                        },
                        onContentValueChanged = onDynamicValueChanged,
                    )

                }
            )
        } else {
            BottomSheetUiModel<CarPageRemoteUiModel>(
                type = remoteUiModel,
                titleText = wording.getOrKey(WORDING_HVAC_BOTTOMSHEET_TITLE),
                bodyText = wording.getOrKey(WORDING_HVAC_BOTTOMSHEET_DESCR),
                actionButton = BottomSheetActionButton(
                    buttonText = wording.getOrKey(WORDING_HVAC_CTA),
                    isVisible = true,
                ),
                iconId = Icon.LottieIcon(R.raw.clim)
            )
        }
        return bottomSheetModel
    }

    /**
     * Sheet shown while a command is loading or animating. It uses the running animation icon,
     * passes no action button, and carries a cartridge with the target temperature that is visible
     * only when showHvacTargetTemperature is true and targetTemperature is not null.
     */
    private fun getHvacRunningState(
        remoteUiModel: CarPageRemoteUiModel,
        targetTemperature: Double?,
        celsiusSymbol: String,
        showHvacTargetTemperature: Boolean
    ) = BottomSheetUiModel(
        type = remoteUiModel,
        titleText = wording.getOrKey(WORDING_HVAC_IN_PROGRESS_BOTTOMSHEET_TITLE),
        iconId = Icon.LottieIcon(R.raw.clim_running),
        bodyText = wording.getOrKey(WORDING_HVAC_IN_PROGRESS_BOTTOMSHEET_DESC),
        content = {
            Cartridge(
                text = wording.getOrKey(WORDING_HVAC_IN_PROGRESS_BOTTOMSHEET_CTA).format(""),
                value = "${formatTemperature(targetTemperature)} $celsiusSymbol",
                isVisible = showHvacTargetTemperature && targetTemperature != null
            )
        },
    )

    /**
     * temperatureSettings is used only for HVAC_TEMP, while instantTemperature feeds both the
     * running cartridge and the command sheet's banner.
     */
    fun execute(
        remoteUiModel: CarPageRemoteUiModel,
        instantTemperature: Double?,
        temperatureSettings: TemperatureSettingUiModel? = null,
        onDynamicValueChanged: UnaryFunction<in Int, UnitResult>,
        minTemperature: Int,
        maxTemperature: Int,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        // Looked up once and reused by every branch that shows a temperature.
        val degreeCelsius = wording.getOrKey(WORDING_DEGREE_CELSIUS)
        // A bound of -1 is not checked
        val isTemperatureOutOfBounds =
            minTemperature >= maxTemperature && minTemperature != -1 && maxTemperature != -1

        // Only HVAC and HVAC_TEMP produce a filled sheet; any other enum gets the default model.
        return when (remoteUiModel.remoteEnum) {
            CarPageRemoteEnum.HVAC -> {
                // Loading or animation is checked before the bounds, so a running command never
                // shows the error sheet.
                if (remoteUiModel.isLoading || remoteUiModel.isAnimated) {
                    getHvacRunningState(
                        remoteUiModel = remoteUiModel,
                        targetTemperature = instantTemperature,
                        celsiusSymbol = degreeCelsius,
                        showHvacTargetTemperature = isRemoteActivated(REMOTE_CONTROL_TEMP_TARGET)
                    )
                } else {
                    // Out of bounds means min >= max with neither bound at -1: min 20 with max 16
                    // shows this error sheet, but min -1 with max 16 does not.
                    if (isTemperatureOutOfBounds) {
                        // Every "%s" in the unavailable text is replaced with minTemperature, so
                        // 20 fills in "20". This sheet uses a static error drawable and passes no
                        // action button.
                        BottomSheetUiModel(
                            type = remoteUiModel,
                            titleText = wording.getOrKey(WORDING_ERROR_BOTTOMSHEET_ERROR_TITLE),
                            bodyText = wording.getOrKey(WORDING_HVAC_UNAVAILABLE_BOTTOMSHEET_DESCRIPTION).replace(
                                "%s",
                                minTemperature.toString()
                            ),
                            iconId = Icon.DrawableIcon(R.drawable.air_conditionner_2_ko),
                        )
                    } else {
                        // HVAC always shows the plain sheet here, whatever the hvac_temperature
                        // flag says.
                        BottomSheetUiModel<CarPageRemoteUiModel>(
                            type = remoteUiModel,
                            titleText = wording.getOrKey(WORDING_HVAC_BOTTOMSHEET_TITLE),
                            bodyText = wording.getOrKey(WORDING_HVAC_BOTTOMSHEET_DESCR),
                            actionButton = BottomSheetActionButton(
                                buttonText = wording.getOrKey(WORDING_HVAC_CTA),
                                isVisible = true,
                            ),
                            iconId = Icon.LottieIcon(R.raw.clim)
                        )
                    }
                }
            }

            // Same running and error checks as HVAC; only the idle case differs, by delegating to
            // getHvacCommandBottomSheet.
            CarPageRemoteEnum.HVAC_TEMP -> {
                if (remoteUiModel.isLoading || remoteUiModel.isAnimated) {
                    getHvacRunningState(
                        remoteUiModel = remoteUiModel,
                        targetTemperature = instantTemperature,
                        celsiusSymbol = degreeCelsius,
                        showHvacTargetTemperature = isRemoteActivated(REMOTE_CONTROL_TEMP_TARGET)
                    )
                } else {
                    if (isTemperatureOutOfBounds) {
                        BottomSheetUiModel(
                            type = remoteUiModel,
                            titleText = wording.getOrKey(WORDING_ERROR_BOTTOMSHEET_ERROR_TITLE),
                            bodyText = wording.getOrKey(WORDING_HVAC_UNAVAILABLE_BOTTOMSHEET_DESCRIPTION).replace(
                                "%s",
                                minTemperature.toString()
                            ),
                            iconId = Icon.DrawableIcon(R.drawable.air_conditionner_2_ko),
                        )
                    } else {
                        getHvacCommandBottomSheet(
                            remoteUiModel = remoteUiModel,
                            defaultTemperature = temperatureSettings,
                            showHvacInternalTemperature = isRemoteActivated(REMOTE_CONTROL_TEMP_INTERNAL),
                            onDynamicValueChanged = onDynamicValueChanged,
                            celsiusSymbol = degreeCelsius,
                            targetTemperature = instantTemperature,
                        )
                    }
                }
            }

            else -> {
                // Model built from BottomSheetUiModel's defaults for remotes this use case does
                // not handle.
                BottomSheetUiModel()
            }
        }
    }

    /**
     * True only when every given key reads true in remote config; all stops at the first false,
     * and a call with no keys returns true.
     */
    internal fun isRemoteActivated(vararg remoteKey: String): Boolean = remoteKey.all {
        remoteConfigRepository.getBoolean(
            it
        )
    }

    companion object {
        /**
         * Keys passed to isRemoteActivated; the WORDING_ constants below are keys into the wording
         * map.
         */
        const val REMOTE_CONTROL_TEMP_INTERNAL = "hvac_internal_temperature"
        const val REMOTE_CONTROL_TEMP_TARGET = "hvac_target_temperature"
        const val REMOTE_CONTROL_TEMP = "hvac_temperature"
        const val WORDING_HVAC_IN_PROGRESS_BOTTOMSHEET_CTA = "hvac_in_progress_target_temperature"
        const val WORDING_HVAC_IN_PROGRESS_BOTTOMSHEET_DESC =
            "hvac_in_progress_bottomsheet_description"
        const val WORDING_HVAC_IN_PROGRESS_BOTTOMSHEET_TITLE =
            "hvac_in_progress_bottomsheet_title"
        const val WORDING_HVAC_UNAVAILABLE_BOTTOMSHEET_DESCRIPTION =
            "hvac_unavailable_bottomsheet_description"
        const val WORDING_ERROR_BOTTOMSHEET_ERROR_TITLE =
            "climate_error_bottom_sheet_title"
        const val WORDING_HVAC_INSTANT_TEMP_BANNER = "hvac_instant_temperature_banner"
        const val WORDING_CLIMATE_PROGRAM_PAGE_TITLE = "climate_program_page_subtitle_1"
        const val WORDING_CLIMATE_PROGRAM_PAGE_DESCRIPTION =
            "climate_program_page_text"
        const val WORDING_DEGREE_CELSIUS = "generic_degree_celsius"
        const val WORDING_HVAC_BOTTOMSHEET_TITLE = "hvac_bottomsheet_title"
        const val WORDING_HVAC_BOTTOMSHEET_DESCR = "hvac_bottomsheet_description"
        const val WORDING_HVAC_CTA = "hvac_cta"
    }
}
