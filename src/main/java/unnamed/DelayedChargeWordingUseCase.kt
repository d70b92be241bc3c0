package unnamed

import com.pelderio.core.getOrKey

/**
 * Texts of the delayed charge screens of the charge planner (DelayedChargeFragment, DelayedTimeFragment),
 * read from the wording under the delayed charge keys the planner screens already name.
 */
class DelayedChargeWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): DelayedChargeWording = DelayedChargeWording(
        title = wording.getOrKey("charge_mode_delayed_title"),
        text = wording.getOrKey("charge_mode_delayed_description"),
        cta = wording.getOrKey("generic_validate")
    )
}
