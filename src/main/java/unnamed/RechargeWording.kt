/*
 * Holds the texts for the recharge screen, including its no-vehicle case.
 */
package unnamed

data class RechargeWording(
    val title: String,
    val novehicleSubtitle: String,
    val novehicleInfo: String,
    val novehicleTxt: String,
    val genericOk: String
)
