/*
 * Shows a contract check's service status inside a ConstraintLayout. setContractCheckUiModel hands
 * the model to the data binding, then uses serviceStatus and isMileagePaired to choose which of
 * two view groups is visible and which status icon appears.
 */
package com.pelderio.bradeza.pairing.carpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelderio.core.utils.ServiceStatusEnum
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.databinding.ContractCheckLayoutBinding
import unnamed.ContractCheckUiModel

class ContractCheckLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view during
     * construction.
     */
    val binding: ContractCheckLayoutBinding = ContractCheckLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun handleLayoutsStatusNotActivated() {
        hideActivationBloc(true)
    }

    /**
     * The two groups are always set opposite to each other: true shows the other-state group and
     * hides the activated group.
     */
    private fun hideActivationBloc(isShown: Boolean) {
        binding.groupCheckActivated.visibility = if (isShown) View.GONE else View.VISIBLE
        binding.groupCheckOtherState.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    private fun manageImageStatus(img: Int) {
        binding.imageStatus.visibility = View.VISIBLE
        binding.imageStatus.setImageResource(img)
    }


    fun setContractCheckUiModel(contractCheckUiModel: ContractCheckUiModel?) {
        binding.contractCheckUiModel = contractCheckUiModel
        // A null model or any status not listed here goes to the else branch.
        when (contractCheckUiModel?.serviceStatus) {
            ServiceStatusEnum.ACTIVATED -> {
                hideActivationBloc(false)
                manageImageStatus(R.drawable.ic_ok)
            }
            ServiceStatusEnum.PENDING_ACTIVATION -> {
                hideActivationBloc(true)
                // Only ivStatusIcon is made visible here, so imageStatus keeps whatever state an
                // earlier call gave it.
                if (contractCheckUiModel.isMileagePaired) {
                    binding.ivStatusIcon.visibility = View.VISIBLE
                } else {
                    manageImageStatus(R.drawable.ic_no_ok)
                }
            }
            ServiceStatusEnum.NOT_ACTIVATED -> {
                handleLayoutsStatusNotActivated()
                // A paired mileage gives the alert icon; an unpaired one gives ic_no_ok.
                manageImageStatus(
                    if (contractCheckUiModel.isMileagePaired) {
                        R.drawable.ic_indicator_status_alert
                    } else {
                        R.drawable.ic_no_ok
                    }
                )
            }
            else -> {
                handleLayoutsStatusNotActivated()
                manageImageStatus(R.drawable.ic_no_ok)
            }
        }
    }
}
