/*
 * Builds the email validation screen model from wording texts, with one of two layouts chosen by
 * the sasAuth flag. Both layouts fill the shown email from the caller's value or, failing that,
 * from the last login id kept in preferences.
 */
package unnamed

import com.accenture.bradeza.features.emailreactivation.EmailReactivationUiModel as EmailUiModel
import com.pelderio.core.getOrKey

class EmailValidationUseCase(
    private val wording: Map<String, String>,
    private val prefs: Preferences
) {
    fun execute(emailValue: String?, sasAuth: Boolean): EmailUiModel {

        return if (sasAuth) {
            createEmailUiModelForSasAuth(wording, emailValue)
        } else {
            createDefaultEmailUiModel(wording, emailValue)
        }
    }

    /**
     * The SAS layout sets a title and uses the SAS-specific subtitle and resend label. It does not
     * set the image flag or the spam, process and tips texts that the default layout fills. Its
     * headerSasTitle puts the text ID Connect into the wording's format placeholder.
     */
    private fun createEmailUiModelForSasAuth(
        wording: Map<String, String>,
        emailValue: String?
    ) = EmailUiModel(
        isSasAuth = true,
        emailReactivationTitle = wording.getOrKey("signup_account_create"),
        emailReactivationSubtitle = wording.getOrKey("signup_account_create_mail_sas"),
        emailValue = getEmailValue(emailValue),
        emailValidationTitle = wording.getOrKey("mail_validation_title"),
        emailReactivationCtaTitle = wording.getOrKey("mail_validation_not_receive"),
        emailReactivationCtaLabel = wording.getOrKey("mail_validation_resend_mail_sas"),
        headerSasTitle = wording.getOrKey("id_connect_title").format("ID Connect"),
        successMessage = wording.getOrKey("mail_validation_resend_mail_success"),
        errorMessage = wording.getOrKey("generic_error_banner_message")
    )

    private fun createDefaultEmailUiModel(
        wording: Map<String, String>,
        emailValue: String?
    ) = EmailUiModel(
        isSasAuth = false,
        isImageVisible = true,
        emailReactivationSubtitle = wording.getOrKey("mail_validation_visit_mail"),
        emailValue = getEmailValue(emailValue),
        emailValidationTitle = wording.getOrKey("mail_validation_title"),
        emailReactivationCtaTitle = wording.getOrKey("mail_validation_not_receive"),
        emailReactivationCtaLabel = wording.getOrKey("mail_validation_resend_mail"),
        emailValidationCheckSpam = wording.getOrKey("mail_validation_click_mail_lien"),
        emailProcess = wording.getOrKey("mail_validation_expired_time"),
        emailTips = wording.getOrKey("mail_validation_check_spam"),
        headerSasTitle = wording.getOrKey("id_connect_title").format("ID Connect"),
        successMessage = wording.getOrKey("mail_validation_resend_mail_success"),
        errorMessage = wording.getOrKey("generic_error_banner_message")
    )

    /**
     * A null, empty or whitespace-only emailValue falls back to the stored last login id, or to an
     * empty string if none is stored. For example, " " with a stored id of user1 gives user1.
     */
    private fun getEmailValue(emailValue: String?): String {
        val lastLoginId = prefs.getString("com.accenture.renault.LAST_LOGIN_ID")
        return when {
            !emailValue.isNullOrBlank() -> emailValue
            else -> lastLoginId.orEmpty()
        }
    }

    companion object EmailValidationCompanion
}
