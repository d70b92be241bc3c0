/*
 * Builds a CompatibilityFlagsWording from the injected wording map, resolving the RFID reader and
 * plug-and-charge filter labels through getOrKey with the two private key constants.
 */
package unnamed

import com.pelderio.core.getOrKey

class CapabilityFilterLabels(private val wording: Map<String, String>){

    fun execute() : CompatibilityFlagsWording {

        return CompatibilityFlagsWording(
            rfidReaderLabel = wording.getOrKey(MAP_EPOI_CAPABILITY_RFID_READER_FILTER_LABEL),
            pncLabel = wording.getOrKey(MAP_EPOI_CAPABILITY_PLUG_AND_CHARGE_FILTER_LABEL)
        )

    }

    companion object {
        /**
         * These keys select which wording entries execute reads, so renaming them changes the
         * labels shown.
         */
        private const val MAP_EPOI_CAPABILITY_RFID_READER_FILTER_LABEL =
            "map_epoi_capability_rfid_reader_filter_label"
        private const val MAP_EPOI_CAPABILITY_PLUG_AND_CHARGE_FILTER_LABEL =
            "map_epoi_capability_plug_and_charge_filter_label"
    }
}
