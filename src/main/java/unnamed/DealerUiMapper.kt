package unnamed

import com.pelderio.common.features.map.dealer.model.DealerUiModelMap

/**
 * The dealer block of the help and agenda screens: a [Dealer] as the map's dealer UI model, with
 * its opening hours in the 24-hour or 12-hour form the device uses.
 */
class DealerUiMapper(
    private val wording: Map<String, String>,
    private val mileageFormatter: MileageFormatter,
    private val remoteConfig: RemoteConfig,
) {
    fun toUiModel(is24hFormat: Boolean, dealer: Dealer): DealerUiModelMap =
        dealer.toMapsUiModel(wording, mileageFormatter, remoteConfig, is24hFormat)
}
