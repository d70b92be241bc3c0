/*
 * Extends the library speed dial so that a collection of ActionTypeEnum values becomes either one
 * main button or a set of labelled action items, and each tap is reported to one
 * SpeedDialActionListener. setButtons is the entry point. It clears the earlier items, then either
 * binds a lone action to the main button or restores the default main icon and builds one themed
 * item per action. wording must be assigned before setButtons gets two or more actions, because
 * each item label is looked up in it. Main button colors are read before a state restore and
 * written back after it.
 */
package com.pelderio.myrui.speeddial

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dacia.mydacia.one.fr.R
import com.leinardi.android.speeddial.FabWithLabelView
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import unnamed.SpeedDialActionListener
import unnamed.getColorFromAttribute
import androidx.appcompat.content.res.AppCompatResources.getDrawable as getDrawable2
import unnamed.getOrKey
import unnamed.getResIdFromAttribute
import unnamed.setMarginBottom
import unnamed.setMarginTop

class MyRSpeedDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SpeedDialView(context, attrs, defStyle) {

    /**
     * Puts the action's icon on the closed main button and reports that action whenever the main
     * button is tapped, so a single action needs no action items.
     */
    private fun setUniqueButton(ate: ActionTypeEnum) {
        setMainFabClosedDrawable(getDrawable2(context, ate.icon))
        setOnChangeListener(object : SpeedDialView.OnChangeListener {
            override fun onToggleChanged(isOpen: Boolean) = Unit

            override fun onMainActionSelected(): Boolean {
                actionListener?.onSpeedDialActionClicked(ate)

                return false
            }
        })
    }

    private fun setupActionListener(){
        // Item ids come from ActionTypeEnum.id in addItem, so fromId maps a tapped item back to
        // its action; an id it does not know is reported as OPEN_WITH.
        setOnActionSelectedListener { action ->
            actionListener?.onSpeedDialActionClicked(ActionTypeEnum.fromId(action.id))

            false
        }
    }

    private fun addItem(ate: ActionTypeEnum) {
        // The label text is looked up in wording by the action's wordingKey, so wording must
        // already be set; the colors below are read from attributes of the current theme.
        val speedDialActionItemBuilder: SpeedDialActionItem.Builder =
            SpeedDialActionItem.Builder(ate.id, ate.icon).setLabel(
                wording.getOrKey(ate.wordingKey)
            )

        speedDialActionItemBuilder.setFabBackgroundColor(
            context.getColorFromAttribute(R.attr.ctaPrimaireIceColor)
        )
        speedDialActionItemBuilder.setFabImageTintColor(
            context.getColorFromAttribute(R.attr.labelCtaPrimaireIceColor)
        )
        speedDialActionItemBuilder.setLabelBackgroundColor(
            context.getColorFromAttribute(R.attr.transparent)
        )
        speedDialActionItemBuilder.setLabelColor(
            context.getColorFromAttribute(R.attr.labelPrimaire2Color)
        )
        // Labels are not clickable, so taps are expected on the small buttons.
        speedDialActionItemBuilder.setLabelClickable(false)
        val fabWithLabelView = addActionItem(speedDialActionItemBuilder.create())

        (fabWithLabelView?.labelBackground?.findViewById<View>(R.id.sd_label_container) as? CardView)?.let {
            it.setMarginTop(-12f)
            it.setMarginBottom(-12f)
        }

        setSdLabelTextStyle(fabWithLabelView)
    }

    private fun setSdLabelTextStyle(fabWithLabelView: FabWithLabelView?) {
        // The style comes from the speedDialButton theme attribute; if the label view is missing
        // or is not a TextView, sdLabel is null and no text appearance is applied.
        val sdLabel = fabWithLabelView?.labelBackground?.findViewById<View>(R.id.sd_label) as? TextView
        val style: Int = this.context.getResIdFromAttribute(R.attr.speedDialButton)
        sdLabel?.setTextAppearance(
            style
        )

    }

    // Reapply the current main button colors over the restored state
    override fun onRestoreInstanceState(state: Parcelable?) {
        // The colors are read before super restores the state, because the restore can replace
        // them; they are written back only when the state is a Bundle.
        val bgOpenColor = mainFabOpenedBackgroundColor
        val bgColor = mainFabClosedBackgroundColor
        val iconOpenColor = mainFabOpenedIconColor
        val iconColor = mainFabClosedIconColor
        super.onRestoreInstanceState(state)
        if (state is Bundle) {
            mainFabOpenedBackgroundColor = bgOpenColor
            mainFabClosedBackgroundColor = bgColor
            mainFabOpenedIconColor = iconOpenColor
            mainFabClosedIconColor = iconColor
        }
    }

    fun setButtons(actionTypeCollection: Collection<ActionTypeEnum>) {
        clearActionItems()

        // A single action is triggered by the main button itself
        if (actionTypeCollection.size == 1) {
            setUniqueButton(actionTypeCollection.first())
        } else {
            // Clearing the change listener stops an earlier single-button binding from still
            // firing its action on main button taps. Example: setButtons(listOf(ITINERARY)) takes
            // the branch above, while an empty list lands here and shows the default icon with no
            // items.
            setOnChangeListener(null)
            setMainFabClosedDrawable(defaultClosedDrawable)
            setupActionListener()
            actionTypeCollection.forEach(::addItem)
        }
    }

    lateinit var wording: Map<String, String>
    private var actionListener: SpeedDialActionListener? = null
    // SpeedDialView has no getter for its closed drawable; the main button shows it after construction.
    private val defaultClosedDrawable = mainFab.drawable

    fun setSpeedDialActionClickListener(onSpeedDialActionClickedListener: SpeedDialActionListener) {
        this.actionListener = onSpeedDialActionClickedListener
    }

}
