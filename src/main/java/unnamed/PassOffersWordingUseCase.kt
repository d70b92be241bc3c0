package unnamed

/** The title of the charge pass offers screen: the text of the home tile that opens it. */
class PassOffersWordingUseCase(private val wording: Map<String, String>) {
    fun execute(): String = wording.getOrKey("mobilize_manage_see_subscription_offers_tile")
}
