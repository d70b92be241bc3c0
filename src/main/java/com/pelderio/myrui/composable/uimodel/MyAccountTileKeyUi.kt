/*
 * Maps string keys to account tile identifiers, each entry holding the key string it answers to.
 * `from` turns an incoming key back into an entry and falls back to DEFAULT, so lookups never
 * fail.
 */
package com.pelderio.myrui.composable.uimodel

enum class MyAccountTileKeyUi(val key: String) {
    ACCOUNT_PERSONAL_DATA_TILE_TITLE(key = "account_personal_data_tile_title"),
    ACCOUNT_PASSWORD_TILE_TITLE(key = "account_password_tile_title"),
    ACCOUNT_PAYMENT_METHODS_TILE_TITLE(key = "account_payment_methods_tile_title"),
    ACCOUNT_DOCUMENTS_TILE_TITLE(key = "account_documents_tile_title"),
    ACCOUNT_ORDERS_HISTORY_TILE_TITLE(key = "account_orders_history_tile_title"),
    ACCOUNT_MOBILIZE_CHARGEPASS_TILE_TITLE(key = "account_mobilize_chargepass_tile_title"),
    ACCOUNT_CONSENT_TILE_TITLE(key = "account_consent_tile_title"),
    ACCOUNT_COMMUNICATION_PREFERENCES_TILE_TITLE(key = "account_communication_preferences_tile_title"),
    ACCOUNT_CLEAR_MODE_THEME_TILE_TITLE(key = "account_clear_mode_theme_tile_title"),
    ACCOUNT_DARK_MODE_THEME_TILE_TITLE(key = "account_dark_mode_theme_tile_title"),
    ACCOUNT_DEVICE_SETTING_THEME_TILE_TITLE(key = "account_device_setting_theme_tile_title"),
    ACCOUNT_CARPAGE_BACKGROUND_TILE_TITLE(key = "account_carpage_background_tile_title"),
    ACCOUNT_OTHER_PARAMETERS_TILE_TITLE(key = "account_other_parameters_tile_title"),
    /**
     * Fallback returned by `from` when no entry's key matches.
     */
    DEFAULT("default");

    companion object {
        @JvmStatic
        fun from(key: String): MyAccountTileKeyUi {
            // Scans every entry with exact, case-sensitive equality, so
            // "Account_password_tile_title" yields DEFAULT; passing "default" also yields DEFAULT,
            // so callers cannot tell the two cases apart.
            return values().firstOrNull { it.key == key } ?: DEFAULT
        }
    }
}
