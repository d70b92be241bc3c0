/*
 * Holds one switchable program's state, label and subtitles, with an optional smart-charge pop-up;
 * subtitles default to empty.
 */
package unnamed

data class SwitchProgramDomain(
    val id: Int,
    val label: String,
    val subtitle: String = "",
    val subtitleDetails: String = "",
    val state: Boolean,
    val delegatedActivated: Boolean = false,
    val subtitleDelegatedCharge: String = "",
    val subtitleDelegatedSmartCharge: String = "",
    val isClickEnabled: Boolean = true,
    val smartChargePopUpDomain: SmartChargePopUpDomain? = null
)
