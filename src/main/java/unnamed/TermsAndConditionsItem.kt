/*
 * Holds one terms-and-conditions row; only checked is mutable, starting false, and toString uses
 * the name TermsAndConditionsUiModel.
 */
package unnamed

data class TermsAndConditionsItem(
    val textAppearance: String,
    val showTermsAndCondition: Boolean,
    val termsAndConditionUrl: String,
    var checked: Boolean = false
) {
    override fun toString(): String =
        "TermsAndConditionsUiModel(textAppearance=$textAppearance, showTermsAndCondition=$showTermsAndCondition, " +
            "termsAndConditionUrl=$termsAndConditionUrl, checked=$checked)"
}
