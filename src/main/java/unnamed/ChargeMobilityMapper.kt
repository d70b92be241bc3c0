/*
 * Builds the discovery screen model shown when no pass exists, pairing wording looked up by fixed
 * keys with fixed drawable icons.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

class ChargeMobilityMapper(
	private val wording: Map<String, String>
) {
	/**
	 * Each call builds a new model from the current wording map and caches nothing. The icon
	 * fields are resource ids that do not depend on the wording.
	 */
	fun execute(): DiscoverOffersWhenNoPassUiModel = DiscoverOffersWhenNoPassUiModel(
		title = wording.getOrKey("mobilize_discover_charge_mobility_title"),
		subtitle = wording.getOrKey("mobilize_discover_charge_mobility_subtitle"),
		argumentItem1 = wording.getOrKey("mobilize_discover_charge_mobility_argument_item_1"),
		argumentItem2 = wording.getOrKey("mobilize_discover_charge_mobility_argument_item_2"),
		argumentItem3 = wording.getOrKey("mobilize_discover_charge_mobility_argument_item_3"),
		goCta = wording.getOrKey("mobilize_discover_charge_mobility_go_btn_cta"),
		chargePassTitle = wording.getOrKey("mobilize_activate_charge_pass_tile"),
		chargePassIcon = R.drawable.ic_pnc_map,
		plugAndChargeTitle = wording.getOrKey("mobilize_pnc_plug_and_charge_tile"),
		plugAndChargeIcon = R.drawable.ic_electric_vehicle,
		giftCodeTitle = wording.getOrKey("mobilize_gift_codes_tile"),
		giftCodeIcon = R.drawable.ic_gift_card,
		error = wording.getOrKey("generic_error_banner_message")
	)

	companion object
}
