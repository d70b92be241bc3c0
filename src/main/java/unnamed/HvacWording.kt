/*
 * Holds the HVAC status, settings-subtitle and post-request message strings. Any string not
 * supplied defaults to empty.
 */
package unnamed

data class HvacWording(
    val subtitleHvacStatusActivatedBase: String = "",
    val subtitleHvacStatusDeactivated: String = "",
    val subtitleHvacSettingsBase: String = "",
    val subtitleHvacSettingsSuffixActivated: String = "",
    val subtitleHvacSettingsSuffixDeactivated: String = "",
    val subtitleError: String = "",
    val postHvacSuccess: String = "",
    val postHvacError: String = ""
)
