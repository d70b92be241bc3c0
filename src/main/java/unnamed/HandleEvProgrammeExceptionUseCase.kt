package unnamed

import com.pelderio.core.getOrKey

/**
 * The EV programs tile after its state could not be read: disabled, titled as usual and saying
 * that the data is not available.
 */
class HandleEvProgrammeExceptionUseCase(private val wording: Map<String, String>) {
    fun execute(): EvState = EvState(
        isEnable = false,
        title = wording.getOrKey("car_page_program_title"),
        description = wording.getOrKey("alert_data_not_available")
    )
}
