package unnamed

/**
 * The wording use cases of the customer service screen's contact blocks, handed to its view model
 * together.
 */
class HelpSupportUseCases(
    val getPlugSurfingWordingUseCase: CallbackAssistanceUseCase,
    val getWhatsappWordingUseCase: WhatsAppLeadForm,
    val getOnlineHelpFormsUseCase: GetOnlineHelpFormsUseCase,
    val getPhoneWordingUseCase: GetPhoneWordingUseCase,
    val getMailWordingUseCase: HelpEmailBlockUseCase,
)
