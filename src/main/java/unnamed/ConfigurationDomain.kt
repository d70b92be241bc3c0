/*
 * Holds contact channels and a flag marking the default configuration.
 */
package unnamed

data class ConfigurationDomain(
    val phoneNumber: String?,
    val whatsappUrl: String?,
    val mailAddress: String?,
    val onlineForm: String?,
    val isDefaultConfig: Boolean
)
