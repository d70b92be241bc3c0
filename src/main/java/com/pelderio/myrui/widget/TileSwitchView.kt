/*
 * Shows a card with an icon, a label, several subtitle lines and an on/off switch, and reports
 * switch flips through listener with the id of the model bound last. setContentView fills the
 * texts and the switch from a TileSwitchUiModel; showSmartCharge and showSubtitle then change
 * which subtitle views are visible. The switch's checked state is kept across view state saving
 * through the nested SavedState parcel.
 */
package com.pelderio.myrui.widget

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.TileSwitchBinding
import unnamed.TileSwitchUiModel
import unnamed.BindingViews as ViewFinder
import unnamed.getResIdFromAttribute

class TileSwitchView : CardView {

    private val binding: TileSwitchBinding

    interface SwitchChangeListener {
        fun onCheckedSwitchChange(id: Int, isChecked: Boolean)
    }

    var listener: SwitchChangeListener? = null

    constructor(context: android.content.Context) : this(context, null)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : this(context, attrs, 0)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?, defStyle: Int) : super(
        context,
        attrs, defStyle
    ) {
        // Inflated unattached and added by hand, so the ConstraintLayout root is the card's only
        // child; each requireChild call throws with the resource name when the layout lacks that
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tile_switch, this, false)
        addView(view)

        // every required child must exist, otherwise fail with the id of the missing one
        fun requireChild(id: Int): View {
            val child: View? = ViewFinder.findChildViewById(id, view)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val icon = requireChild(com.instabug.all.R.id.icon) as ImageView
        val ivSmartCharge = requireChild(R.id.iv_smart_charge) as ImageView
        val label = requireChild(R.id.label) as TextView
        requireChild(com.instabug.all.R.id.separator)
        val subtitle = requireChild(R.id.subtitle) as TextView
        val subtitleDelegatedCharge = requireChild(R.id.subtitle_delegated_charge) as TextView
        val subtitleDelegatedSmartCharge = requireChild(R.id.subtitle_delegated_smart_charge) as TextView
        val subtitleDetails = requireChild(R.id.subtitle_details) as TextView
        val switchOn = requireChild(R.id.switchOn) as SwitchCompat
        binding = TileSwitchBinding(
            view as ConstraintLayout,
            icon,
            ivSmartCharge,
            label,
            subtitle,
            subtitleDelegatedCharge,
            subtitleDelegatedSmartCharge,
            subtitleDetails,
            switchOn
        )

        setRadius(resources.getDimensionPixelOffset(R.dimen.cardview_radius).toFloat())
    }

    fun setContentView(uiModel: TileSwitchUiModel) {
        with(binding) {
            icon.setImageResource(context.getResIdFromAttribute(uiModel.idIcon))
            label.text = uiModel.label
            subtitle.text = uiModel.subTitle
            subtitleDetails.text = uiModel.subTitleDetails
            subtitleDelegatedCharge.text = uiModel.subtitleDelegatedCharge
            subtitleDelegatedSmartCharge.text = uiModel.subtitleDelegatedSmartCharge

            switchOn.apply {
                // The listener is removed before isChecked is set so binding the model does not
                // call back; it is then always reattached, capturing uiModel.id for later flips.
                setOnCheckedChangeListener(null)
                isChecked = uiModel.switchState
                setOnCheckedChangeListener { _, isChecked ->
                    this@TileSwitchView.listener?.onCheckedSwitchChange(uiModel.id, isChecked)
                }
            }
        }
    }

    /**
     * Hides the plain subtitles and the switch, and shows the smart-charge icon with the two
     * delegated-charge subtitles.
     */
    fun showSmartCharge(){
        with(binding){
            subtitle.visibility = View.GONE
            subtitleDetails.visibility = View.GONE

            ivSmartCharge.visibility = View.VISIBLE
            subtitleDelegatedCharge.visibility = View.VISIBLE
            subtitleDelegatedSmartCharge.visibility = View.VISIBLE

            switchOn.isEnabled = false
            switchOn.visibility = View.GONE
            // This uncheck is not reported to the tile's listener.
            val current = this@TileSwitchView.listener
            this@TileSwitchView.listener = null
            switchOn.isChecked = false
            this@TileSwitchView.listener = current
        }
    }
    /**
     * Hides the smart-charge icon and both delegated-charge subtitles, leaving the other views'
     * visibility as it is.
     */
    fun showSubtitle(){

        with(binding){
            ivSmartCharge.visibility = View.GONE
            subtitleDelegatedCharge.visibility = View.GONE
            subtitleDelegatedSmartCharge.visibility = View.GONE
        }
    }

    /**
     * The switch state is wrapped with the parent's saved state; when the parent returns null,
     * null is returned and nothing is saved for the switch.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return superState?.let{
            SavedState(superState).also {
                it.checkedState = binding.switchOn.isChecked
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a SavedState is unwrapped, any other state goes to the parent unchanged. Setting
        // isChecked here goes through whatever listener setContentView attached to the switch.
        if(state is SavedState){
            super.onRestoreInstanceState(state.superState)
            binding.switchOn.isChecked = state.checkedState
        }else{
            super.onRestoreInstanceState(state)
        }
    }

    internal class SavedState :  BaseSavedState{

        var checkedState = false

        constructor(superState: Parcelable) : super(superState)

        /**
         * The flag is read right after the parent's fields, the same order writeToParcel writes
         * them; changing one order without the other would misread the parcel.
         */
        constructor(source: Parcel) : super(source) {
            checkedState = source.readBoolean()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBoolean(checkedState)
        }

        companion object {
            @JvmField
            val CREATOR = object:Parcelable.Creator<SavedState>{
                override fun createFromParcel(source: Parcel): SavedState =
                    SavedState(source)
                override fun newArray(size: Int): Array<SavedState?>  = arrayOfNulls(size)
            }
        }



    }
}
