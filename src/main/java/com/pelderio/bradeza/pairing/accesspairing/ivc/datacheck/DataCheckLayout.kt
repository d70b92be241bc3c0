/*
 * Inflates its data-bound child layout into itself when constructed. setDataCheckUiModel passes
 * the shared-data flag and the wording map to the binding, then sets the lend and sell warning
 * text.
 */
package com.pelderio.bradeza.pairing.accesspairing.ivc.datacheck

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.getOrKey
import unnamed.DataCheckLayoutBinding

class DataCheckLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * attachToRoot is true, so the inflated views become direct children of this layout.
     */
    private val binding = DataCheckLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDataCheckUiModel(isDataShared: Boolean, wording: Map<String, String>) {
        binding.isDataShared = isDataShared
        binding.wording = wording
        binding.dataCheckLayoutLeaseSellWarn.text = wording.getOrKey("pairing_mileage_lend_sell_warning")
    }
}
