package unnamed

/**
 * The customer service screen's contact channels, read from the remote config: the localized
 * "call us" number and the WhatsApp channel url. No setting gives a configuration for a vehicle
 * model, so every model gets the default one.
 */
class GetHelpCommunicationConfigUseCase(
    private val remoteConfig: RemoteConfig,
    private val locale: String,
) {
    fun execute(modelCode: String?): HelpCommunicationConfig? = HelpCommunicationConfig(
        phoneNumber = remoteConfig.valueWithLocale("display_call_us_block", locale),
        whatsappUrl = remoteConfig.getString("whatsapp_channel_url"),
        isDefaultConfig = true,
    )
}
