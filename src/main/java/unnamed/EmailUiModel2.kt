/*
 * Holds the texts and flags for an email validation or reactivation screen. Only
 * emailValidationTitle, headerSasTitle, errorMessage and successMessage must be given; the rest
 * default to null or false.
 */
package unnamed

data class EmailUiModel2(
    val emailReactivationTitle: String? = null,
    val emailReactivationSubtitle: String? = null,
    val emailValue: String?= null,
    val emailValidationTitle: String,
    val emailReactivationCtaTitle: String?= null,
    val emailReactivationCtaLabel: String? = null,
    val isImageVisible: Boolean? = false,
    val emailValidationCheckSpam: String? = null,
    val emailTips: String? = null,
    val emailProcess:String?=null,
    val headerSasTitle: String,
    val errorMessage: String,
    val successMessage: String,
    val isSasAuth: Boolean? = false,

    )
