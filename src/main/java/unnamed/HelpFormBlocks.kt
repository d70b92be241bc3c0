/*
 * Builds the three help-form blocks shown to the user. It turns each wording key into text and
 * resolves each block's link from remote config. In the template list, the url field holds a
 * remote-config key, not an address. execute replaces that key with the fetched value.
 */
package unnamed

import com.pelderio.core.getOrKey

class HelpFormBlocks(
    private val remoteConfigRepository: RemoteConfig,
    private val wording: Map<String, String>
) {
    private val helpFormBlocks: List<OnlineFormDomain> = listOf(
        OnlineFormDomain(
            title = "help_form_information_bloc_title",
            description = "help_form_information_bloc_description",
            cta = "help_form_information_bloc_cta_label",
            url = "help_form_information_request_url"
        ),
        OnlineFormDomain(
            title = "help_form_service_bloc_title",
            description = "help_form_service_bloc_description",
            cta = "help_form_service_bloc_cta_label",
            url = "help_form_service_request_url"
        ),
        OnlineFormDomain(
            title = "help_form_claim_bloc_title",
            description = "help_form_claim_bloc_description",
            cta = "help_form_claim_bloc_cta_label",
            url = "help_form_claim_request_url"
        )
    )

    /**
     * The result keeps the template order: information, then service, then claim.
     */
    fun execute(): List<OnlineFormDomain> {
        return helpFormBlocks.map { item ->
            val onlineFormUrl: String? = remoteConfigRepository.getString(item.url)
            // A null or empty remote value gives a block with an empty url and the generic error
            // message, so the block still shows its title, description and button text.
            if (onlineFormUrl.isNullOrEmpty()) {
                OnlineFormDomain(
                    title = wording.getOrKey(item.title),
                    description = wording.getOrKey(item.description),
                    cta = wording.getOrKey(item.cta),
                    url = "",
                    error = wording.getOrKey("generic_error_banner_message")
                )
            } else {
                // A null error here marks the block as usable with the fetched link.
                OnlineFormDomain(
                    title = wording.getOrKey(item.title),
                    description = wording.getOrKey(item.description),
                    cta = wording.getOrKey(item.cta),
                    url = onlineFormUrl,
                    error = null
                )
            }
        }
    }
}
