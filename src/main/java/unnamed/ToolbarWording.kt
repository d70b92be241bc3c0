/*
 * Holds the display strings for toolbar titles on several screens, one field for each. As a data
 * class it compares by value and provides copy, so changing one title means copying with that
 * field replaced.
 */
package unnamed

data class ToolbarWording(
    val addCarTitle: String,
    val navigationHomepageTitle: String,
    val profileMenuInfos: String,
    val profileMenuAlerts: String,
    val profileMenuNotifications: String,
    val batteryCertificateHeader: String,
    val helpPageTitle: String,
    val helpCustomerPageTitle: String,
    val helpFaqTabTitle: String,
    val genericStepX: String,
    val pairingMileagePairingHeader: String,
    val helpFormsPageTitle: String,
    val carSelectorV2HeaderTitle: String,
    val vehicleSuppressionTitle: String,
    val unpairingTitle: String
)
