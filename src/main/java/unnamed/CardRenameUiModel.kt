/*
 * Immutable bundle of nine display strings, each defaulting to empty, so callers only set the
 * texts they have.
 */
package unnamed

data class CardRenameUiModel(
    val title: String = "",
    val cardExpirePrefix: String = "",
    val textInputField: String = "",
    val textInputHint: String = "",
    val mandatoryTitle: String = "",
    val okButton: String = "",
    val networkErrorMsg: String = "",
    val genericErrorMsg: String = "",
    val errorAddCreditCard: String = ""
)
