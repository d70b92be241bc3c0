package com.pelderio.virtualkey.domain.usecase.sharekey

import android.text.TextUtils
import android.util.Patterns
import unnamed.getOrKey
import java.util.regex.Pattern
import unnamed.RemoteConfig
import unnamed.ValidationResult2

/**
 * Use Case responsible for validation signup entries.
 */
class ValidateFormsUseCase(
    private val remoteConfigRepository: RemoteConfig,
    private val wording: Map<String, String>
) {

    /**
     * Each entry pairs a remote config key for the pattern with a wording key for the error.
     * FIRSTNAME and LASTNAME share one pattern key but show different errors.
     */
    enum class FormValidationType(
        val regex: String,
        val error: String
    ) {
        FIRSTNAME("regex_name", "signup_regex_error_firstname"),
        LASTNAME("regex_name", "signup_regex_error_lastname"),
        EMAIL("regex_email", "signup_regex_error_mail")
    }

    /**
     * Validate the user entry according to input type
     * If no regex is configured for the input type, there will be no validation
     *
     * @param input the user entry
     * @param formValidationType the input type
     * @return a validation state of the input (and contains an error state when necessary)
     */
    fun execute(input: String, formValidationType: FormValidationType): ValidationResult2 {
        val regex = remoteConfigRepository.getString(formValidationType.regex).toString().ifEmpty {
            if (formValidationType == FormValidationType.EMAIL) Patterns.EMAIL_ADDRESS.pattern() else ""
        }

        return if (!isConformToRegex(input, regex)) {
            ValidationResult2(
                successful = false,
                errorMessage = wording.getOrKey(formValidationType.error)
            )
        } else {
            ValidationResult2(successful = true)
        }
    }

    private fun isConformToRegex(input: String, regex: String): Boolean =
        when (regex) {
            //FIXME Plutôt tirer ça en évidence plus haut non ?
            "regex_email" -> (if (!TextUtils.isEmpty(regex)) Pattern.compile(
                regex
            ) else Patterns.EMAIL_ADDRESS).matcher(
                input.trim()
            ).matches()
            else -> TextUtils.isEmpty(regex) || Pattern.compile(regex).matcher(input.trim()).matches()
        }
}
