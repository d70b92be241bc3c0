/*
 * Builds a PcRechargeUiModel from an image resource and recharge wording, passing the no-vehicle
 * texts and OK label in constructor order.
 */
package unnamed

import unnamed.PCRechargeUiModel as PcRechargeUiModel

class PcRechargeUiMapper {
    fun map(
        imageRes: Int,
        wording: RechargeWording,
    ): PcRechargeUiModel = PcRechargeUiModel(
        wording.title,
        imageRes,
        wording.novehicleSubtitle,
        wording.novehicleInfo,
        wording.novehicleTxt,
        wording.genericOk,
    )
}
