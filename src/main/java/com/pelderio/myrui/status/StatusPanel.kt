/*
 * A ConstraintLayout with three fixed status slots, inflated through data binding, that shows up
 * to three status types side by side. Assigning items binds each type to a slot, remembers which
 * slot holds which type, and edits a copy of the constraints taken after inflation to collapse the
 * unused slots and separators. The StatusResourceListener callbacks forward each update to the
 * slot that currently holds that type, and the current getters read that slot's resource back.
 * Text and icon colors are set once, at construction.
 */
package com.pelderio.myrui.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.status.items.StatusItem
import com.pelderio.myrui.status.items.StatusItemType
import androidx.databinding.DataBindingUtil
import unnamed.StatusPanelBinding
import unnamed.StatusResourceListener
import unnamed.StatusResourceUpdater
import unnamed.getColor
import unnamed.getResIdFromAttribute

class StatusPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), StatusResourceListener {

    /**
     * The three slots from the inflated layout, filled left to right by items.
     */
    var statusItem0: StatusItem
    var statusItem1: StatusItem
    var statusItem2: StatusItem

    /**
     * Each entry records which slot now holds its type and stamps that type onto the slot; the
     * manual mileage entry also reattaches the click callback.
     */
    private val statusItemsMap = mapOf(
        StatusItemType.DYNAMIC_MILEAGE_STATUS to { item: StatusItem ->
            dynamicMileageItem = item
            dynamicMileageItem?.statusItemType = StatusItemType.DYNAMIC_MILEAGE_STATUS
        },
        StatusItemType.FUEL_AUTONOMY_STATUS to { item: StatusItem ->
            fuelAutonomyItem = item
            fuelAutonomyItem?.statusItemType = StatusItemType.FUEL_AUTONOMY_STATUS
        },
        StatusItemType.MANUAL_MILEAGE_STATUS to { item: StatusItem ->
            manualMileageItem = item
            manualMileageItem?.statusItemType = StatusItemType.MANUAL_MILEAGE_STATUS
            // Assigning the property to itself runs its setter, which passes the stored callback
            // on to the manual mileage slot that was just chosen.
            onManualMileageClicked = onManualMileageClicked
        },
        StatusItemType.LOCK_UNLOCK_STATUS to { item: StatusItem ->
            lockUnlockItem = item
            lockUnlockItem?.statusItemType = StatusItemType.LOCK_UNLOCK_STATUS
        },
        StatusItemType.PLUG_UNPLUG_STATUS to { item: StatusItem ->
            pluggedUnpluggedItem = item
            pluggedUnpluggedItem?.statusItemType = StatusItemType.PLUG_UNPLUG_STATUS
        },
        StatusItemType.HYBRID_AUTONOMY to { item: StatusItem ->
            hybridAutonomyItem = item
            hybridAutonomyItem?.statusItemType = StatusItemType.HYBRID_AUTONOMY
        }
    )

    private var dynamicMileageItem: StatusItem? = null
    private var fuelAutonomyItem: StatusItem? = null
    private var hybridAutonomyItem: StatusItem? = null
    private var manualMileageItem: StatusItem? = null
    private var lockUnlockItem: StatusItem? = null
    private var pluggedUnpluggedItem: StatusItem? = null

    var onManualMileageClicked: (() -> Unit)? = null
        set(value) {
            // Updates the current manual mileage slot at once; a later items assignment passes the
            // same callback to whichever slot then holds that type.
            field = value
            manualMileageItem?.onItemClicked = field
        }

    /**
     * Snapshot of the constraints right after inflation. Every items assignment starts from a copy
     * of it, so weight and separator edits from earlier assignments do not pile up.
     */
    private val defaultConstraints = ConstraintSet()

    var items: List<StatusItemType> = emptyList()
        set(value) {
            field = value

            // Clearing every reference first means that a type left out of the new list stops
            // receiving updates and its current getter returns null.
            dynamicMileageItem = null
            fuelAutonomyItem = null
            hybridAutonomyItem = null
            manualMileageItem = null
            lockUnlockItem = null
            pluggedUnpluggedItem = null

            val constraintSet = ConstraintSet()
            // clone copies the constraints every child had after inflation, and applyTo writes
            // them back after the edits below.
            constraintSet.clone(defaultConstraints)

            if (value.isEmpty()) {
                // An empty list hides the whole panel; the copied constraints are still applied
                // below.
                visibility = View.GONE
            } else {
                when {
                    value.size == 1 -> {
                        visibility = View.VISIBLE

                        // Example: items = listOf(FUEL_AUTONOMY_STATUS) puts that type in
                        // statusItem0, sets the weights of slots 1 and 2 to 0 and hides all three
                        // separators. A type with no map entry leaves its slot unbound.
                        statusItemsMap[value[0]]?.invoke(statusItem0)

                        constraintSet.getConstraint(R.id.statusItem1).layout.horizontalWeight = 0f
                        constraintSet.getConstraint(R.id.statusItem2).layout.horizontalWeight = 0f

                        constraintSet.setVisibility(R.id.middleSeparator, View.GONE)
                        constraintSet.setVisibility(R.id.rightSeparator, View.GONE)
                        constraintSet.setVisibility(R.id.leftSeparator, View.GONE)
                    }
                    value.size == 2 -> {
                        visibility = View.VISIBLE

                        // If both entries have the same type, the reference ends up on
                        // statusItem1, so statusItem0 keeps its stamped type but no longer
                        // receives updates.
                        statusItemsMap[value[0]]?.invoke(statusItem0)
                        statusItemsMap[value[1]]?.invoke(statusItem1)

                        constraintSet.getConstraint(R.id.statusItem2).layout.horizontalWeight = 0f

                        constraintSet.setVisibility(R.id.rightSeparator, View.GONE)
                        constraintSet.setVisibility(R.id.leftSeparator, View.GONE)
                    }
                    else -> {
                        // Three or more types: only the first three are placed, and only the
                        // middle separator is hidden.
                        visibility = View.VISIBLE

                        statusItemsMap[value[0]]?.invoke(statusItem0)
                        statusItemsMap[value[1]]?.invoke(statusItem1)
                        statusItemsMap[value[2]]?.invoke(statusItem2)

                        constraintSet.setVisibility(R.id.middleSeparator, View.GONE)
                    }
                }
            }

            constraintSet.applyTo(this)
        }

    private fun setColorsForIcons(color: Int) {
        // The color is resolved once and applied to all three slots, including slots whose weight
        // is 0.
        val colorResource = getColor(color)

        statusItem0.setColor(colorResource)
        statusItem1.setColor(colorResource)
        statusItem2.setColor(colorResource)
    }

    private fun setColorsForText(color: Int) {
        val colorResource = getColor(color)

        statusItem0.setTextColor(colorResource)
        statusItem1.setTextColor(colorResource)
        statusItem2.setTextColor(colorResource)
    }

    private fun setThemeColors(textColor: Int, iconColor: Int) {
        setColorsForText(textColor)
        setColorsForIcons(iconColor)
    }

    init {
        // The layout is attached to this panel during inflation, and the binding provides the
        // three slots before the constraints are snapshotted.
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_status_panel,
            this,
            true,
            null
        ) as StatusPanelBinding

        statusItem0 = binding.statusItem0
        statusItem1 = binding.statusItem1
        statusItem2 = binding.statusItem2

        // Must run after inflation so that the snapshot includes the slots and separators that the
        // items setter edits by id.
        defaultConstraints.clone(this)

        val statusTextColor = context.getResIdFromAttribute(R.attr.statusTextColor)
        // Icons reuse the same resource as the text, taken from the statusTextColor theme
        // attribute.
        val iconColor = statusTextColor

        setThemeColors(statusTextColor, iconColor)
    }

    /**
     * Each getter reads the resource of the slot that currently holds its type, or returns null
     * when items does not include that type.
     */
    val currentDynamicMileageResourceStatus
        get() = dynamicMileageItem?.statusResource

    val currentFuelAutonomyResourceStatus
        get() = fuelAutonomyItem?.statusResource

    val currentManualMileageResourceStatus
        get() = manualMileageItem?.statusResource

    val currentLockUnlockResourceStatus
        get() = lockUnlockItem?.statusResource

    val currentPluggedUnpluggedResourceStatus
        get() = pluggedUnpluggedItem?.statusResource

    val currentHybridAutonomyResourceStatus
        get() = hybridAutonomyItem?.statusResource

    override fun onDynamicMileageChanged(response: StatusResourceUpdater): Unit? {
        // Only the slot holding this type gets the update. When no slot holds it, null is returned
        // and the update is dropped. The callbacks below follow the same rule.
        return dynamicMileageItem?.let {
            it.setStatusResource(response)
        }
    }

    override fun onFuelAutonomyChange(response: StatusResourceUpdater): Unit? {
        return fuelAutonomyItem?.let {
            it.setStatusResource(response)
        }
    }

    override fun onHybridAutonomyChange(response: StatusResourceUpdater): Unit? {
        return hybridAutonomyItem?.let {
            it.setStatusResource(response)
        }
    }

    override fun onManualMileageChanged(response: StatusResourceUpdater): Unit? {
        return manualMileageItem?.let {
            it.setStatusResource(response)
        }
    }

    override fun onLockUnlockChanged(response: StatusResourceUpdater): Unit? {
        return lockUnlockItem?.let {
            it.setStatusResource(response)
        }
    }

    override fun onPluggedUnpluggedChanged(response: StatusResourceUpdater): Unit? {
        return pluggedUnpluggedItem?.let {
            it.setStatusResource(response)
        }
    }

}
