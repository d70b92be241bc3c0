/*
 * Immutable text for a compatible-vehicles screen, covering its titles, activation instructions
 * and two button labels.
 */
package unnamed

data class PCCompatibleVehiclesUiModel(
        val title: String,
        val subTitle: String,
        val subTitleInfo: String,
        val subTitleLabel: String,
        val howToActivateTitle: String,
        val howToActivateInfo: String,
        val howToActivateText: String,
        val txtButton: String,
        val txtActivationButton: String)
