/*
 * Builds a CharacteristicsWording from a key-to-text map by reading ten fixed keys through
 * getOrKey. The mapper keeps no state apart from the map it is given.
 */
package unnamed

import com.pelderio.core.getOrKey

/**
 * execute can be called again, and each call builds a new wording object from what the map holds
 * at that moment.
 */
class CharacteristicsWordingMapper(val wording: Map<String, String>) {
    fun execute(): CharacteristicsWording {
        // Field names do not always match their keys: sharedEmailSubject reads
        // "characteristics_informations_title", and genericError reads "generic_nodata".
        return CharacteristicsWording(
                sharedEmailSubject = wording.getOrKey("characteristics_informations_title"),
                itemSerie = wording.getOrKey("characteristics_serie"),
                itemOptions = wording.getOrKey("characteristics_option"),
                characteristicsTitle = wording.getOrKey("characteristics_page_title"),
                genericError = wording.getOrKey("generic_nodata"),
                noDataError = wording.getOrKey("characteristics_informations_no_data_available"),
                refreshCta = wording.getOrKey("generic_refresh_cta"),
                refreshErrorCta = wording.getOrKey("generic_error_refresh_available"),
                bannerErrorTitle = wording.getOrKey("banner_title_oups"),
                radioCodeCta = wording.getOrKey("radio_code_reveal_cta")
        )
    }
}
