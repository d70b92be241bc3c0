package unnamed

import com.pelderio.core.getOrKey

class CharacteristicsWordingMapper(val wording: Map<String, String>) {
    /**
     * Builds the texts for the characteristics screen. Each field reads one fixed key from
     * wording, and what a missing key yields is left to getOrKey.
     */
    fun execute(): CharacteristicsWording {
        return CharacteristicsWording(
                generalInformations = wording.getOrKey("characteristics_informations_title"),
                characteristicsSerie = wording.getOrKey("characteristics_serie"),
                characteristicsOption = wording.getOrKey("characteristics_option"),
                characteristicsTitle = wording.getOrKey("characteristics_page_title"),
                noData = wording.getOrKey("generic_nodata"),
                noDataAvailable = wording.getOrKey("characteristics_informations_no_data_available"),
                errorRefreshCta = wording.getOrKey("generic_refresh_cta"),
                errorDescription = wording.getOrKey("generic_error_refresh_available"),
                errorTitle = wording.getOrKey("banner_title_oups"),
                revealRadioCode = wording.getOrKey("radio_code_reveal_cta")
        )
    }
}
