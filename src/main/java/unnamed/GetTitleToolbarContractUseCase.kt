package unnamed

import com.pelderio.core.getOrKey

/** The title of the contracts and warranty screen's toolbar. */
class GetTitleToolbarContractUseCase(private val wording: Map<String, String>) {
    fun execute(): String = wording.getOrKey("garantees_contracts_title")
}
