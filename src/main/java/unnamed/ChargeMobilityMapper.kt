package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

class ChargeMobilityMapper(
	private val wording: Map<String, String>
) {
	/**
	 * Builds the same model on every call. Only the texts come from the wording map by key; the
	 * icons are fixed drawables.
	 */
	fun execute(): DiscoverOffersWhenNoPassUiModel = DiscoverOffersWhenNoPassUiModel(
		title = wording.getOrKey("mobilize_discover_charge_mobility_title"),
		description = wording.getOrKey("mobilize_discover_charge_mobility_subtitle"),
		firstBulletPoint = wording.getOrKey("mobilize_discover_charge_mobility_argument_item_1"),
		secondBulletPoint = wording.getOrKey("mobilize_discover_charge_mobility_argument_item_2"),
		thirdBulletPoint = wording.getOrKey("mobilize_discover_charge_mobility_argument_item_3"),
		buttonText = wording.getOrKey("mobilize_discover_charge_mobility_go_btn_cta"),
		actualOffers = wording.getOrKey("mobilize_activate_charge_pass_tile"),
		mapOrToPnCIconId = R.drawable.ic_pnc_map,
		pncForElectricVehicles = wording.getOrKey("mobilize_pnc_plug_and_charge_tile"),
		forElectricVehiclesIconId = R.drawable.ic_electric_vehicle,
		forGiftCards = wording.getOrKey("mobilize_gift_codes_tile"),
		giftCardsIconId = R.drawable.ic_gift_card,
		errorText = wording.getOrKey("generic_error_banner_message")
	)

	companion object
}
