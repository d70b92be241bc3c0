package unnamed

/** Turns the consents settings of the signed-in person into the rows and button of the screen. */
class ConsentScreenMapper {
    fun mapConsentDomainToUi(settings: ConsentsSettingDomain) = ConsentScreenUiModel(
        settings.consents.map { ConsentUiModel(it.id, it.title, it.text, it.approveText, it.declineText, it.state) },
        settings.btnValidate
    )
}
