/*
 * Returns true when any contact channel is available: plugsurfing assistance with canSubmitBvd
 * true, a non-empty localized email or call block, a non-empty WhatsApp URL, or the online form.
 */
package unnamed

class ContactUsVisibilityUseCase(
    private val remoteConfigRepository: RemoteConfig,
    private val canDisplayOnlineFormUseCase: CanDisplayOnlineFormUseCase,
    private val locale: String,
) {
    /**
     * The checks short-circuit, so later lookups run only while the earlier ones are false.
     */
    fun execute(canSubmitBvd: Boolean?): Boolean {
        return (remoteConfigRepository.getBoolean("plugsurfing_assistance") && canSubmitBvd == true) ||
            remoteConfigRepository.valueWithLocale(
                "display_email_us_block", locale
            )?.isNotEmpty() == true || remoteConfigRepository.valueWithLocale(
                "display_call_us_block", locale
            )?.isNotEmpty() == true || remoteConfigRepository.getString(
                "whatsapp_channel_url"
            )?.isNotEmpty() == true || canDisplayOnlineFormUseCase.execute()
    }
}
