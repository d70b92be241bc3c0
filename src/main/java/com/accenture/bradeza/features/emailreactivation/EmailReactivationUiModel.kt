package com.accenture.bradeza.features.emailreactivation

/**
 * What the e-mail verification screens show (EmailReactivationLayout and its activities), built by
 * EmailValidationUseCase from the wording: the SAS or basic variant, picture, titles, the address,
 * the hints, the "resend" call to action, the SAS header title and the resend result messages. A
 * null text hides its view.
 */
data class EmailReactivationUiModel(
    val isSasAuth: Boolean? = null,
    val isImageVisible: Boolean? = null,
    val emailReactivationTitle: String? = null,
    val emailReactivationSubtitle: String? = null,
    val emailValue: String? = null,
    val emailValidationTitle: String = "",
    val emailReactivationCtaTitle: String? = null,
    val emailReactivationCtaLabel: String? = null,
    val emailValidationCheckSpam: String? = null,
    val emailProcess: String? = null,
    val emailTips: String? = null,
    val headerSasTitle: String = "",
    val successMessage: String = "",
    val errorMessage: String = "",
)
