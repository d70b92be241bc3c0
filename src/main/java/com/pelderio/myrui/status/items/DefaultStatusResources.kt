/*
 * Supplies the default icon and placeholder text for each kind of status item. Each entry pairs
 * one StatusItemType with a drawable and the text "--". The companion lookup finds the entry for a
 * type and returns a new StatusResources built from it, and an unmatched type throws.
 */
package com.pelderio.myrui.status.items

import com.dacia.mydacia.one.fr.R
import unnamed.StatusResources

@Suppress("UNUSED")
enum class DefaultStatusResources(
        val statusItemType: StatusItemType,
        val iconRes: Int,
        val textStatus: String
) {
    DYNAMIC_MILEAGE_DEFAULT_RESOURCES(
            statusItemType = StatusItemType.DYNAMIC_MILEAGE_STATUS,
            iconRes = R.drawable.ic_dynamic_milleage,
            textStatus = "--"
    ),
    FUEL_AUTONOMY_DEFAULT_RESOURCES(
            statusItemType = StatusItemType.FUEL_AUTONOMY_STATUS,
            iconRes = R.drawable.ic_fuel_pump,
            textStatus = "--"
    ),
    MANUAL_MILEAGE_DEFAULT_RESOURCES(
            statusItemType = StatusItemType.MANUAL_MILEAGE_STATUS,
            iconRes = R.drawable.ic_edit_pen,
            textStatus = "--"
    ),
    LOCK_UNLOCK_DEFAULT_RESOURCES(
            statusItemType = StatusItemType.LOCK_UNLOCK_STATUS,
            iconRes = R.drawable.ic_unlock,
            textStatus = "--"
    ),
    PLUG_UNPLUG_DEFAULT_RESOURCES(
            statusItemType = StatusItemType.PLUG_UNPLUG_STATUS,
            iconRes = R.drawable.ic_unplugged_default,
            textStatus = "--"
    ),
    HYBRID_AUTONOMY_DEFAULT_RESOURCES(
            statusItemType = StatusItemType.HYBRID_AUTONOMY,
            iconRes = R.drawable.ic_hybrid,
            textStatus = "--"
    );

    /**
     * A new StatusResources is built on every call, so StatusItem can change its iconRes or
     * textStatus without touching the enum entry.
     */
    private fun toStatusResource(): StatusResources {
        return StatusResources(
                iconRes = iconRes,
                textStatus = textStatus
        )
    }

    companion object {

        fun getDefaultStatusResourceFromItem(statusItemType: StatusItemType): StatusResources {
            // This is a linear scan of the entries. Every StatusItemType has exactly one entry
            // here, so the exception is reached only if a type is added without a matching entry.
            return values().firstOrNull { statusResourcesEnum ->
                statusResourcesEnum.statusItemType == statusItemType
            }?.toStatusResource() ?: throw IllegalArgumentException("unknown statusItemType $statusItemType")
        }
    }
}
