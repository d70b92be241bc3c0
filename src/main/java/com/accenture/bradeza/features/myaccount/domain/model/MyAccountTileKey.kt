/*
 * Maps the string keys of account tiles to enum constants, with DEFAULT as the fallback for any
 * key that matches none.
 */
package com.accenture.bradeza.features.myaccount.domain.model

enum class MyAccountTileKey(val key: String){

    ACCOUNT_PERSONAL_DATA_TILE_TITLE("account_personal_data_tile_title"),

    ACCOUNT_PASSWORD_TILE_TITLE("account_password_tile_title"),

    ACCOUNT_PAYMENT_METHODS_TILE_TITLE("account_payment_methods_tile_title"),

    ACCOUNT_DOCUMENTS_TILE_TITLE("account_documents_tile_title"),

    ACCOUNT_ORDERS_HISTORY_TILE_TITLE("account_orders_history_tile_title"),

    ACCOUNT_MOBILIZE_CHARGEPASS_TILE_TITLE("account_mobilize_chargepass_tile_title"),

    ACCOUNT_CONSENT_TILE_TITLE("account_consent_tile_title"),

    ACCOUNT_COMMUNICATION_PREFERENCES_TILE_TITLE("account_communication_preferences_tile_title"),

    ACCOUNT_CLEAR_MODE_THEME_TILE_TITLE("account_clear_mode_theme_tile_title"),

    ACCOUNT_DARK_MODE_THEME_TILE_TITLE("account_dark_mode_theme_tile_title"),

    ACCOUNT_DEVICE_SETTING_THEME_TILE_TITLE("account_device_setting_theme_tile_title"),

    ACCOUNT_CARPAGE_BACKGROUND_TILE_TITLE("account_carpage_background_tile_title"),

    ACCOUNT_OTHER_PARAMETERS_TILE_TITLE("account_other_parameters_tile_title"),

    DEFAULT("default");

    companion object{
        @JvmStatic
        fun from(key: String): MyAccountTileKey{
            // Linear scan over values(), comparing key exactly and case-sensitively; the first
            // match returns early, e.g. "account_password_tile_title" gives
            // ACCOUNT_PASSWORD_TILE_TITLE, and values() builds a new array on each call.
            values().forEach{
                if(it.key == key){
                    return it
                }
            }
            // Unknown or empty keys fall through to DEFAULT, while the string "default" reaches
            // DEFAULT through the loop.
            return DEFAULT
        }
    }
}
