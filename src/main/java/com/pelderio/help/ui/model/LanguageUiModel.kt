/*
 * Maps short language codes to lowercase English language names, with OTHER catching any code not
 * listed.
 */
package com.pelderio.help.ui.model

enum class LanguageUiModel (val value: String) {

    EN("en"),
    DE("de"),
    FR("fr"),
    NL("nl"),
    ES("es"),
    IT("it"),
    NO("no"),
    OTHER("");

    // Companion Object
    companion object {
        // Converts a language string to an enum
        private fun fromString(text: String?): LanguageUiModel {
            // Matching is exact and case-sensitive, so "EN", "pt" or null all fall through to
            // OTHER.
            for (value in values()) {
                if (value.value == text) {
                    return value
                }
            }
            return OTHER
        }

        /**
         * For example, "de" gives "german" and "pt" gives "other"; the result is never null
         * despite the nullable return type.
         */
        fun getLanguage(code: String?): String? {
            return when (fromString(code)) {
                EN -> "english"
                DE -> "german"
                FR -> "french"
                NL -> "dutch"
                ES -> "spanish"
                IT -> "italian"
                NO -> "norwegian"
                else -> "other"
            }
        }
    }
}
