/*
 * Holds the fixed display texts for the contracts view. These are the title, the headers and
 * descriptions for connected services and warranty, the document page texts, the empty-state and
 * error messages, and the action labels.
 */
package unnamed

data class ContractsWording(
    val title: String,
    val connectedServiceHeaderLabel: String,
    val connectedServiceDescription: String,
    val warrantyHeaderLabel: String,
    val warrantyDescription: String,
    val myDocumentPageTitle: String,
    val myDocumentActionLabel: String,
    val noConnectedServicesFoundMessage: String,
    val noWarrantyFoundMessage: String,
    val noContractsFoundMessage: String,
    val errorLoadingDataMessage: String,
    val refreshActionLabel: String,
    val contactAdvisorActionLabel: String,
    val leadFormRedirection: String,
    val storeActionLabel: String
)
