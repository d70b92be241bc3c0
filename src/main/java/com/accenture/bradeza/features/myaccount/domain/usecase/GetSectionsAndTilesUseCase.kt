/*
 * Builds the account screen model by loading sections and tiles from the source and resolving
 * titles, subtitles and the logout label through the wording map. Each tile is kept only if it
 * passes its visibility checks. Visibility first reads an optional remote config flag and, only
 * when that passes, applies a per-tile rule. The payment methods rule fetches credit cards and
 * records a timestamp in preferences. Sections and tiles keep the source order, and a section
 * stays even when all its tiles are filtered out.
 */
package com.accenture.bradeza.features.myaccount.domain.usecase

import com.accenture.bradeza.features.myaccount.domain.model.MyAccountTileKey
import com.pelderio.core.getOrKey
import unnamed.CreditCardsRepository
import unnamed.DateFormatter
import unnamed.MyAccountDomain
import unnamed.MyAccountSection
import unnamed.MyAccountSectionAndTilesDomain
import unnamed.MyAccountSectionsSource
import unnamed.MyAccountTileDomain
import unnamed.PreferencesManager
import unnamed.RemoteConfig

class GetSectionsAndTilesUseCase(
    private val wording: Map<String, String>,
    private val myAccountSectionsAndTilesRepository: MyAccountSectionsSource,
    private val remoteConfigRepository: RemoteConfig,
    private val creditCardRepository: CreditCardsRepository,
    private val prefs: PreferencesManager,
) {
    /**
     * Every tile check runs again on each call, so each call can reach remote config and, when a
     * payment methods tile is present, the credit card repository.
     */
    suspend fun execute(): MyAccountDomain {
        val myAccountSections = myAccountSectionsAndTilesRepository.getMyAccountSectionsAndTiles()
        val logoutWording = wording.getOrKey("account_log_out_btn_label")
        val updatedTiles = getSectionsAndTiles(myAccountSections)

        return MyAccountDomain(logoutWording, updatedTiles)
    }

    /**
     * The tiles are handled in order inside map, so the suspend checks for each tile run one after
     * another.
     */
    private suspend fun getSectionsAndTiles(myAccountSections: List<MyAccountSection>) =
        myAccountSections.map {
            val sectionTitle = wording.getOrKey(it.sectionKey)
            val tiles: List<MyAccountTileDomain> = it.tiles.map { tile ->
                val tileTitle = wording.getOrKey(tile.titleKey)
                val tileDescription = wording.getOrKey(tile.subtitleKey)
                val tileKey = MyAccountTileKey.from(tile.titleKey)
                // Visibility is computed from the raw title key rather than the resolved wording,
                // so translated text never changes it.
                val isEnabled: Boolean = getTileVisibility(tile.titleKey)
                val type = tile.tileType
                MyAccountTileDomain(tileTitle, tileDescription, tileKey, isEnabled, type)
            }.filter { tile ->
                tile.isTileVisible
            }
            MyAccountSectionAndTilesDomain(sectionTitle, tiles)
        }

    /**
     * Maps a tile key to its remote config flag name. For example, a documents tile reads
     * "account_documents_tile", while a payment methods tile has no entry, gets null and counts as
     * eligible.
     */
    private fun getTileRemoteConfigEligibility(tileTitle: String): Boolean {
        val keyConfig = when (MyAccountTileKey.from(tileTitle)) {
            MyAccountTileKey.ACCOUNT_MOBILIZE_CHARGEPASS_TILE_TITLE -> ZE_PASS_ACTIVATED
            MyAccountTileKey.ACCOUNT_DOCUMENTS_TILE_TITLE -> ACCOUNT_DOCUMENTS_TILE_ACTIVATED
            MyAccountTileKey.ACCOUNT_ORDERS_HISTORY_TILE_TITLE -> ACCOUNT_ORDERS_HISTORY_TILE_ACTIVATED
            MyAccountTileKey.ACCOUNT_CONSENT_TILE_TITLE -> ACCOUNT_CONSENT_TILE_ACTIVATED
            MyAccountTileKey.ACCOUNT_COMMUNICATION_PREFERENCES_TILE_TITLE -> ACCOUNT_COMMUNICATION_PREFERENCES_TILE_ACTIVATED
            MyAccountTileKey.ACCOUNT_OTHER_PARAMETERS_TILE_TITLE -> ACCOUNT_OTHER_PARAMETERS_TILE_ACTIVATED
            MyAccountTileKey.ACCOUNT_CARPAGE_BACKGROUND_TILE_TITLE -> ACCOUNT_CARPAGE_BACKGROUND_TILE_ACTIVATED
            else -> null
        }
        // Tiles without a remote config flag are always eligible
        return keyConfig?.let { remoteConfigRepository.getBoolean(it) } ?: true
    }

    private suspend fun getTileRule(tileTitle: String): Boolean =
        when (MyAccountTileKey.from((tileTitle))) {
            // A payment methods tile is shown only when the card fetch returns at least one card.
            MyAccountTileKey.ACCOUNT_PAYMENT_METHODS_TILE_TITLE -> hasCreditCards()
            else -> true
        }

    private suspend fun getTileVisibility(tileTitle: String): Boolean {
        val isTileActiveOnRemoteConfig = getTileRemoteConfigEligibility(tileTitle = tileTitle)
        // Remote config is checked first, so a disabled flag skips the rule and, for payment
        // methods, also skips the card fetch and the preference write.
        return if (isTileActiveOnRemoteConfig) {
            getTileRule(tileTitle)
        } else {
            false
        }
    }

    private suspend fun hasCreditCards(): Boolean {
        // Remember when the credit cards were last fetched
        val currentDateInMillis = DateFormatter.defaultFormatter.getTimestampNow()
        // The timestamp is saved before the fetch, so it is written even when the fetch throws or
        // returns no cards.
        prefs.putLong(currentDateInMillis, "LAST_DATE_RECEIVE_CREDIT_CARD_NOTIFICATION")
        return creditCardRepository.fetchInsertOrUpdateCreditCards().isNotEmpty()
    }

    companion object {
        private const val ZE_PASS_ACTIVATED = "ze_pass"
        private const val ACCOUNT_DOCUMENTS_TILE_ACTIVATED = "account_documents_tile"
        private const val ACCOUNT_ORDERS_HISTORY_TILE_ACTIVATED = "account_orders_history_tile"
        private const val ACCOUNT_CONSENT_TILE_ACTIVATED = "account_consent_tile"
        private const val ACCOUNT_COMMUNICATION_PREFERENCES_TILE_ACTIVATED = "account_communication_preferences_tile"
        private const val ACCOUNT_OTHER_PARAMETERS_TILE_ACTIVATED = "account_other_parameters_tile"
        private const val ACCOUNT_CARPAGE_BACKGROUND_TILE_ACTIVATED = "account_carpage_background_tile"
    }
}
