package unnamed

import com.pelderio.core.getOrKey

/** The dealer list's error text (PickDealerViewModel.errorWording), under the key its error state names. */
class GetDealerErrorWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): String = wording.getOrKey("banner_title_oups")
}
