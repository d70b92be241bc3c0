/*
 * A compound view that shows a status icon and a text line, inflated from a layout in init.
 * Assigning statusItemType puts that type's default icon and text on screen. Only for the manual
 * mileage type does it also make the icon and text clickable, with clicks routed to onItemClicked.
 * Later updates arrive either as StatusResources, which keep the current icon when none is given,
 * or through a StatusResourceUpdater that calls back into this view.
 */
package com.pelderio.myrui.status.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import androidx.databinding.DataBindingUtil
import unnamed.LayoutStatusItemBinding
import unnamed.StatusResourceUpdater
import unnamed.StatusResources
import unnamed.isClickable
import unnamed.setOnClickListener

class StatusItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val statusIcon: AppCompatImageView
    private val statusText: AppCompatTextView
    private var manualMileage: Boolean = false
    var onItemClicked: (() -> Unit)? = null
    /**
     * The initial value is assigned without running this setter, which matters because statusIcon
     * is only bound in init. Until a type is assigned, init stores the default resource but does
     * not push it to the views.
     */
    var statusItemType: StatusItemType = StatusItemType.PLUG_UNPLUG_STATUS
        set(value) {
            field = value
            setDefaultStatusResource(value)
            manualMileage = value == StatusItemType.MANUAL_MILEAGE_STATUS
            /**
             * If the item is a manual mileage item, let it be clickable
             */
            listOf<View>(statusIcon, statusText).isClickable(manualMileage).setOnClickListener(manualMileage) {
                // onItemClicked is read when the click happens, so the callback can be set before
                // or after the type.
                onItemClicked?.invoke()
            }
        }

    /**
     * Declared without an initializer, so init must assign it. setStatusResource reads it when an
     * update carries no icon.
     */
    var statusResource: StatusResources
        private set

    private fun setDefaultStatusResource(type: StatusItemType) {
        setStatusResource(DefaultStatusResources.getDefaultStatusResourceFromItem(type))
    }

    private fun setIconResource(@DrawableRes iconRes: Int) {
        statusIcon.setImageResource(iconRes)
    }

    fun isDynamicMileageType(): Boolean {
        return statusItemType == StatusItemType.DYNAMIC_MILEAGE_STATUS
    }

    fun isPlugUnplugType(): Boolean {
        return statusItemType == StatusItemType.PLUG_UNPLUG_STATUS
    }

    /**
     * Tints the icon for every type except plug/unplug, whose icon is left untinted.
     */
    fun setColor(@ColorInt color: Int) {
        if (!isPlugUnplugType()) {
            statusIcon.setColorFilter(color)
        }
    }

    fun setStatusResource(response: StatusResourceUpdater) {
        response.setStatusResource(this)
    }

    /**
     * This mutates the argument. For example, if the current icon is A and the update has iconRes
     * null and text "120 km", the update gets iconRes A, is stored, and A with "120 km" is shown.
     */
    internal fun setStatusResource(statusResources: StatusResources) {
        if (statusResources.iconRes == null) {
            statusResources.iconRes = statusResource.iconRes
        }

        statusResource = statusResources

        statusResource.iconRes?.let { iconRes -> setIconResource(iconRes) }
        setStatusText(statusResource.textStatus)
    }

    /**
     * Keeps statusResource.textStatus matching the displayed text, including when called directly
     * rather than through setStatusResource.
     */
    internal fun setStatusText(text: String) {
        statusText.text = text
        statusResource.textStatus = text
    }

    fun setTextColor(color: Int) {
        statusText.setTextColor(color)
    }

    init {
        val binding: LayoutStatusItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_status_item, this, true, null
        )
        statusIcon = binding.statusIcon
        statusText = binding.statusTV
        // A TextView runs marquee scrolling only while it is selected, if that ellipsize mode is
        // set in the layout.
        statusText.isSelected = true
        // Uses the default for the initial PLUG_UNPLUG_STATUS type.
        statusResource = DefaultStatusResources.getDefaultStatusResourceFromItem(statusItemType)

    }

}
