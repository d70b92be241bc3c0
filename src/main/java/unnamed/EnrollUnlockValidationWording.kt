/*
 * Immutable value holder for a validation description plus the laterCta and okCta texts.
 */
package unnamed

data class EnrollUnlockValidationWording(
        val validationDescription: String,
        val laterCta: String,
        val okCta: String
)
