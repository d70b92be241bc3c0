/*
 * Exposes recharge screen wording by mapping the use case result through the mapper.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.recharge

import kotlin.lazy
import unnamed.BaseViewModel
import unnamed.GetRechargeWordingUseCase
import unnamed.PcRechargeUiMapper
import unnamed.PCRechargeUiModel as PcRechargeUiModel

class PncRechargeViewModel(
    private val getRechargeWordingUseCase: GetRechargeWordingUseCase,
    private val PCRechargeUiMapper: PcRechargeUiMapper
) : BaseViewModel() {

    /**
     * The use case executes once, on first read of screenWording; later reads reuse it.
     */
    private val uiModel by lazy { getRechargeWordingUseCase.execute() }

    val screenWording: PcRechargeUiModel
        get() = PCRechargeUiMapper.map(2131232655, uiModel)
}
