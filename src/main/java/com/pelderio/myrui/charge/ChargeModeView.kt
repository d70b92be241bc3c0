/*
 * Wraps the remote_charge_mode layout, a text label beside a switch, and exposes the label text
 * and the switch state as properties whose setters push each value straight into the views. init
 * builds binding before it reads the styled attributes, because both setters write through
 * binding. The attributes supply the starting label and checked state. Callers observe the switch
 * through setOnChargeListener and can flip it back with cancel.
 */
package com.pelderio.myrui.charge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.BindingViews as CameraUpdateFactory
import unnamed.ChargeModeBinding
import unnamed.StyleableIds

class ChargeModeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var chargeModeLabel: String? = null
        set(value) {
            field = value
            binding.labelPlaningCharge.text = value
            invalidate()
            requestLayout()
        }
    /**
     * There is no equality check, so every assignment sets isChecked again and requests a new
     * layout.
     */
    var chargeEnabled: Boolean = false
        set(value) {
            field = value
            binding.switchPlaningCharge.isChecked = value
            invalidate()
            requestLayout()
        }

    var binding: ChargeModeBinding

    init {
        // Inflated with attachToRoot set to false and then added, so the lookups below search that
        // child root.
        val view = LayoutInflater.from(context).inflate(R.layout.remote_charge_mode, this, false)
        addView(view)
        val labelPlaningCharge = CameraUpdateFactory.findChildViewById(R.id.label_planing_charge, view) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.label_planing_charge)
            )
        val switchPlaningCharge = CameraUpdateFactory.findChildViewById(R.id.switch_planing_charge, view) as SwitchCompat?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.switch_planing_charge)
            )
        binding = ChargeModeBinding(view as ConstraintLayout, labelPlaningCharge, switchPlaningCharge)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.chargeModeView,
            0, 0)

        try {
            // index 1: label text, index 0: initial switch state
            chargeModeLabel = typedArray.getString(1)
            // A missing attribute leaves the switch unchecked; a missing label string sets the
            // text to null.
            chargeEnabled = typedArray.getBoolean(0, false)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Flips the stored state, for example from true to false, which also changes the switch's
     * checked state and so notifies any listener set through setOnChargeListener; the switch is
     * then enabled for input again.
     */
    fun cancel() {
        chargeEnabled = !chargeEnabled
        binding.switchPlaningCharge.isEnabled = true
    }

    fun setOnChargeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.switchPlaningCharge.setOnCheckedChangeListener(listener)
    }
}
