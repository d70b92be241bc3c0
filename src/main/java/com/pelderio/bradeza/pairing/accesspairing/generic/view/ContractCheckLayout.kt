/*
 * Custom view that shows a service contract's due date, help text, warning title and a status
 * image, all taken from a ContractCheckUiModel. The init block inflates the layout and attaches it
 * to this view. setContractCheckUiModel then maps the service status onto which of two view groups
 * is visible and which drawable the status image shows. hideActivationBloc switches both groups in
 * one call, so after each branch exactly one group is visible.
 */
package com.pelderio.bradeza.pairing.accesspairing.generic.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.utils.ServiceStatusEnum
import unnamed.ContractCheckLayoutBinding as ContractCheckBinding
import unnamed.ContractCheckUiModel

class ContractCheckLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: ContractCheckBinding

    init {
        binding = ContractCheckBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * A null model clears the due date, blanks both HTML texts and falls into the else branch,
     * because its status is then null.
     */
    fun setContractCheckUiModel(uiModel: ContractCheckUiModel?) {
        val status = uiModel?.serviceStatus
        binding.dueDate.text = uiModel?.contractDueDate
        // Missing or empty strings become empty text and are not parsed; otherwise the HTML is
        // parsed in legacy mode into styled text.
        binding.tvCopy.text =
            if (uiModel?.helpText.isNullOrEmpty()) "" else Html.fromHtml(uiModel?.helpText, Html.FROM_HTML_MODE_LEGACY)
        binding.tvWarning.text =
            if (uiModel?.contractCheckTitle.isNullOrEmpty()) "" else Html.fromHtml(uiModel?.contractCheckTitle, Html.FROM_HTML_MODE_LEGACY)

        when (status) {
            ServiceStatusEnum.ACTIVATED -> {
                hideActivationBloc(false)
                manageImageStatus(R.drawable.ic_ok)
            }
            // Not yet activated: the other-state group is shown, and the image is the alert icon
            // when mileage is paired, else the not-ok icon.
            ServiceStatusEnum.TO_BE_ACTIVATED -> {
                handleLayoutsStatusNotActivated()
                val status =
                    if (uiModel?.isMileagePaired == true) R.drawable.ic_indicator_status_alert else R.drawable.ic_no_ok
                manageImageStatus(status)
            }
            // With mileage paired only ivStatusIcon is made visible and imageStatus keeps whatever
            // drawable and visibility it had before; without mileage pairing the not-ok icon is
            // set.
            ServiceStatusEnum.ACTIVATION_IN_PROGRESS -> {
                hideActivationBloc(true)
                if (uiModel?.isMileagePaired == true) binding.ivStatusIcon.visibility = VISIBLE
                else manageImageStatus(R.drawable.ic_no_ok)
            }
            else -> {
                handleLayoutsStatusNotActivated()
                manageImageStatus(R.drawable.ic_no_ok)
            }
        }
    }

    private fun handleLayoutsStatusNotActivated() {
        hideActivationBloc(true)
    }

    /**
     * Passing true shows groupCheckOtherState and hides groupCheckActivated; false does the
     * reverse.
     */
    private fun hideActivationBloc(visibility: Boolean) {
        binding.groupCheckActivated.visibility = if (!visibility) VISIBLE else GONE
        binding.groupCheckOtherState.visibility = if (visibility) VISIBLE else GONE
    }

    /**
     * Makes the image visible before setting it, so an image hidden earlier shows again.
     */
    private fun manageImageStatus(drawableId: Int) {
        binding.imageStatus.visibility = VISIBLE
        binding.imageStatus.setImageResource(drawableId)
    }
}
