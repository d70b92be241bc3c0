/*
 * Holds an optional app name that stays null unless given.
 */
package unnamed

data class MetaDataCard(
    val appName: String? = null
)
