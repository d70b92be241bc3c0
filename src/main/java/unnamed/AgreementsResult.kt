package unnamed

/**
 * The outcome of sending the changed consents: the success wording, or (messageSuccess null) the
 * error wording that the settings screen shows.
 */
data class AgreementsResult(val messageSuccess: String?, val messageError: String = "")
