package unnamed

import com.pelderio.zepass.ui.models.PrivacyPolicyUiModel

/**
 * The data privacy pages linked under the payment card list, from the remote configuration (the
 * Plug Surfing one under the key the plug surfing assistance reads).
 */
class PaymentCardsDataPrivacyLinkUseCase(private val remoteConfig: RemoteConfig) {
    fun execute() = PrivacyPolicyUiModel(
        plugsurfingUrl = remoteConfig.getString("ze_pass_plugsurfing_data_privacy_url"),
        rciUrl = remoteConfig.getString("ze_pass_rci_data_privacy_url")
    )
}
