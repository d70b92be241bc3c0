/*
 * Holds the display texts for a payment card rename screen; every field defaults to empty.
 */
package unnamed

data class RenamePaymentCardWording(
  val title: String = "",
  val cardExpirePrefix: String = "",
  val textInputField: String = "",
  val textInputHint: String = "",
  val mandatoryTitle: String = "",
  val okButton: String = "",
  val networkErrorMsg: String = "",
  val genericErrorMsg: String = "",
  val errorAddCreditCard: String = "",
)
