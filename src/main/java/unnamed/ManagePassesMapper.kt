/*
 * Assembles the model for the passes home screen. Each text is looked up in the wording map by a
 * key from the private companion, and each icon is a fixed drawable resource. Whether four of the
 * tiles show (gift codes, transaction history, help and plug and charge) comes from boolean flags
 * read from the remote config. execute reads both dependencies on every call, so each new model
 * reflects the config values at that moment.
 */
package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey

class ManagePassesMapper(
    private val wording: Map<String, String>,
    private val remoteConfigRepository: RemoteConfig
) {
    fun execute(): HomePassesScreenUiModel {
        return HomePassesScreenUiModel(
            screenTitle = getOrKey(wording, MANAGE_PASSES_TITLE),
            screenSubtitle = getOrKey(wording, MANAGE_PASSES_SUBTITLE),
            passesText = getOrKey(wording, MANAGE_ALL_PASSES_TILE),
            passesIcon = R.drawable.ic_passes,
            showGiftCodes = remoteConfigRepository.getBoolean("mobilize_gift_cards"),
            giftCodesText = getOrKey(wording, GIFT_CODES_TILE),
            giftCodesIcon = R.drawable.ic_gift_code,
            showTransactionsHistory = remoteConfigRepository.getBoolean("mobilize_chargepass_transactions_history"),
            transactionsHistoryText = getOrKey(wording, TRANSACTION_HISTORY_TILE),
            transactionsHistoryIcon = R.drawable.ic_transactions_history,
            showHelp = remoteConfigRepository.getBoolean("mobilize_faq_help_subsection"),
            helpIcon = R.drawable.ic_help,
            helpSectionTitle = getOrKey(wording, HELP_SUBSECTION_TITLE),
            helpText = getOrKey(wording, FAQ_TILE),
            helpScreenTitle = getOrKey(wording, FAQ_TITLE),
            plugAndChargeTitle = getOrKey(wording, MANAGE_PNC_PLUG_AND_CHARGE_TILE),
            plugAndChargeIcon = R.drawable.ic_electric_vehicle,
            showPlugAndChargeTile = remoteConfigRepository.getBoolean("mobilize_plug_and_charge"),
            error = getOrKey(wording, ERROR_BANNER_MESSAGE)
        )
    }

    /**
     * These keys are private to this mapper, while the remote config flag names are written inline
     * in execute instead of being kept here.
     */
    private companion object {
        const val MANAGE_PASSES_TITLE = "mobilize_manage_passes_title"
        const val MANAGE_PASSES_SUBTITLE = "mobilize_manage_passes_subtitle"
        const val MANAGE_ALL_PASSES_TILE = "mobilize_manage_all_passes_tile"
        const val MANAGE_PNC_PLUG_AND_CHARGE_TILE = "mobilize_pnc_plug_and_charge_tile"
        const val GIFT_CODES_TILE = "mobilize_gift_codes_tile"
        const val TRANSACTION_HISTORY_TILE = "mobilize_manage_transactions_history_tile"
        const val HELP_SUBSECTION_TITLE = "mobilize_help_subsection_title"
        const val FAQ_TILE = "mobilize_faq_tile"
        const val FAQ_TITLE = "mobilize_faq_screen_title"
        const val ERROR_BANNER_MESSAGE = "generic_error_banner_message"
    }
}
