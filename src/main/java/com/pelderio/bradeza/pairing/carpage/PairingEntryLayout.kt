/*
 * Shows one pairing entry row and turns a PairingEntryUiModel into its title, subtitle, status
 * indicator and click action. setPairingEntryUiModel fills the bound item model, then picks
 * exactly one state by checking the flags in a fixed priority order. Each state method sets the
 * indicator and replaces the root click listener with one that forwards to pairingEntryListener.
 * The listener is read when the row is clicked, so it can be assigned before or after the model,
 * and a click with no listener does nothing.
 */
package com.pelderio.bradeza.pairing.carpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.EntryItemModel
import unnamed.PairingEntryLayoutBinding
import unnamed.PairingEntryUiModel
import unnamed.PairingIcons

class PairingEntryLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Inflated and attached to this layout at construction, so the child views exist before any
   * model is set.
   */
  val binding = PairingEntryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  var pairingEntryListener: PairingEntryListener? = null

  fun setPairingEntryUiModel(pairingEntryUiModel: PairingEntryUiModel) {
    binding.setModel(
        EntryItemModel(
          PairingIcons.entryIcon,
          PairingIcons.entryActionIcon,
          pairingEntryUiModel.title,
          pairingEntryUiModel.subTitle
        )
    )
    binding.carStatusItem.visibility = View.VISIBLE

    // Only the first failing check takes effect: with isPboOk and isContractOk both false, only
    // the PBO state is shown, and the in-progress flag is looked at only once all three checks
    // pass.
    if (!pairingEntryUiModel.isPboOk) {
      pboCheckFailed()
    } else if (!pairingEntryUiModel.isContractOk) {
      contractCheckFailed()
    } else if (!pairingEntryUiModel.isDataPrivacyOk) {
      dataPrivacyCheckFailed()
    } else if (pairingEntryUiModel.isContractInProgress) {
      contractCheckInProgress()
    } else {
      accessPairingOk()
    }
  }

  private fun pboCheckFailed() {
    binding.ivStatusIndicator.visibility = View.VISIBLE
    binding.ivStatusIndicator.setImageResource(PairingIcons.statusIndicatorIcon)
    binding.root.setOnClickListener {
      pairingEntryListener?.onPboCheckFailed()
    }
  }

  private fun contractCheckFailed() {
    binding.ivStatusIndicator.visibility = View.VISIBLE
    binding.ivStatusIndicator.setImageResource(PairingIcons.contractFailedIcon)
    binding.root.setOnClickListener {
      pairingEntryListener?.onContractCheckFailed()
    }
  }

  private fun contractCheckInProgress() {
    binding.ivStatusIndicator.visibility = View.VISIBLE
    binding.ivStatusIndicator.setImageResource(PairingIcons.statusIndicatorIcon)
    binding.root.setOnClickListener {
      pairingEntryListener?.onContractCheckFailed()
    }
  }

  private fun dataPrivacyCheckFailed() {
    binding.ivStatusIndicator.visibility = View.VISIBLE
    binding.ivStatusIndicator.setImageResource(PairingIcons.statusIndicatorIcon)
    binding.root.setOnClickListener {
      pairingEntryListener?.onDataPrivacyCheckFailed()
    }
  }

  private fun accessPairingOk() {
    // GONE rather than INVISIBLE, so the indicator takes no room when pairing access is fine.
    binding.ivStatusIndicator.visibility = View.GONE
    binding.root.setOnClickListener {
      pairingEntryListener?.onAccessPairingOk()
    }
  }

  interface PairingEntryListener {
    fun onAccessPairingOk()
    fun onPboCheckFailed()
    fun onContractCheckFailed()
    fun onDataPrivacyCheckFailed()
  }
}
