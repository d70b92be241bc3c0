package unnamed

/** The texts of the main screen's no-network banner (NetworkViewModel), from the wording. */
class GetNoNetworkBannerWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): InteractiveBannerDomain = InteractiveBannerDomain(
        description = wording.getOrKey("no_network_banner_description"),
        actionTitle = wording.getOrKey("no_network_banner_action")
    )
}
