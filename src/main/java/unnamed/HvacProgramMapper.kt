package unnamed

import com.pelderio.core.getOrKey
import com.pelderio.ev.domain.step.clim.model.OptionDomain
import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain

/**
 * Builds the climate step of an EV program (SelectClimFragment) from the edited settings: the
 * temperature (the car's once configured, else the default) within the configured range and, when
 * the car offers them (953 or 954), the heated driver seat, steering wheel and passenger seat, in
 * that order.
 */
class HvacProgramMapper(
    private val wording: Map<String, String>,
    private val evRepository: EvRepository,
) {
    fun execute(evSettings: EvSettingsDomain, services: List<Int>): InitContentScreenSelectClimDomain {
        val range = evRepository.getTemperatureSetting()
        val withOptions = services.any { it == 954 || it == 953 }
        return InitContentScreenSelectClimDomain(
            titleToolBar = wording.getOrKey("climate_program_page_title"),
            title = wording.getOrKey("climate_program_page_subtitle_1"),
            text = wording.getOrKey("climate_program_page_text"),
            temperatureSetting = TemperatureSettingDomain(
                defaultTemperature = if (evSettings.isPreconditioningConfigured) {
                    evSettings.preconditioningTemperature.toInt()
                } else {
                    range.defaultTemperature
                },
                minTemperature = range.minTemperature,
                maxTemperature = range.maxTemperature,
            ),
            textOption = if (withOptions) wording.getOrKey("climate_program_page_subtitle_2") else null,
            informativeSettings = wording.getOrKey("program_page_informative_settings_text"),
            options = if (withOptions) {
                listOf(
                    OptionInfoDomain(wording.getOrKey("climate_program_page_driver_seat"), OptionDomain.DRIVER_SEAT, evSettings.preconditioningHeatedLeftSeat),
                    OptionInfoDomain(wording.getOrKey("climate_program_page_steering_wheel"), OptionDomain.WHEEL, evSettings.preconditioningHeatedStrgWheel),
                    OptionInfoDomain(wording.getOrKey("climate_program_page_passenger_seat"), OptionDomain.PASSENGER_SEAT, evSettings.preconditioningHeatedRightSeat),
                )
            } else {
                null
            },
        )
    }
}
