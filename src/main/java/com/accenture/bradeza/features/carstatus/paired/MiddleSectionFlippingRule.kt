/*
 * Chooses which status items the middle section of the paired-car status screen shows, based on a
 * car's feature flags. Each enum constant carries five flags and, as a Function0, returns its own
 * ordered list of StatusItemType when invoked. makeRule checks a CarFeaturesConfig against every
 * constant in declaration order and returns the first exact match, or SHOULD_SHOW_NOTHING if none
 * matches. Flag combinations with no constant, such as manual and dynamic mileage together,
 * therefore end up with an empty list.
 */
package com.accenture.bradeza.features.carstatus.paired

import com.pelderio.myrui.status.items.StatusItemType

import unnamed.CarFeaturesConfig

/**
 * The five flags are read only by makeRule. They are the key a constant is matched on, while
 * invoke decides what is shown. No two constants share the same five flags, so declaration order
 * does not change the result today, but a new constant that repeats an existing key would be
 * hidden by the earlier one. In every constant with the battery flag set, PLUG_UNPLUG_STATUS comes
 * first in the list.
 */
enum class MiddleSectionFlippingRule(
    private val hasManualMileage: Boolean,
    private val hasDynamiclMileage: Boolean,
    private val hasFuelAutonomy: Boolean,
    private val hasLockStatus: Boolean,
    private val hasBatteryStatus: Boolean,
) : Function0<List<StatusItemType>> {
    /**
     * This is also makeRule's fallback, so it is returned both for a car with all five features
     * off and for any combination that matches no constant.
     */
    SHOULD_SHOW_NOTHING(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = false,
        hasBatteryStatus = false,
    ) {
        // An empty list gives the middle section no items.
        override fun invoke(): List<StatusItemType> = emptyList()
    },
    /**
     * Example: dynamic mileage and battery set, with hasLockStatusExperience true and
     * hasLockStatus false, still lands here, because makeRule treats either lock feature as lock
     * status. Invoking it yields plug, dynamic mileage and lock, in that order.
     */
    SHOULD_SHOW_ALL_WITH_MILEAGE_DYNAMIC_AND_LOCK_STATUS_AND_BATTERY_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = false,
        hasLockStatus = true,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.DYNAMIC_MILEAGE_STATUS,
                StatusItemType.LOCK_UNLOCK_STATUS
            )
        }
    },
    SHOULD_SHOW_ALL_WITH_MILEAGE_MANUAL_AND_LOCK_STATUS_AND_BATTERY_STATUS(
        hasManualMileage = true,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = true,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.MANUAL_MILEAGE_STATUS,
                StatusItemType.LOCK_UNLOCK_STATUS,
            )
        }
    },
    SHOULD_SHOW_ONLY_BATTERY_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = false,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
            )
        }
    },
    SHOULD_SHOW_BOTH_LOCK_STATUS_WITH_BATTERY_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = true,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.LOCK_UNLOCK_STATUS,
            )
        }
    },
    SHOULD_SHOW_BOTH_MILEAGE_DYNAMIC_WITH_BATTERY_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = false,
        hasLockStatus = false,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.DYNAMIC_MILEAGE_STATUS,
            )
        }
    },
    SHOULD_SHOW_BOTH_MILEAGE_MANUAL_WITH_BATTERY_STATUS(
        hasManualMileage = true,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = false,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.MANUAL_MILEAGE_STATUS,
            )
        }
    },
    /**
     * Without the battery flag, the fuel item is FUEL_AUTONOMY_STATUS and it leads the list, ahead
     * of mileage and lock.
     */
    SHOULD_SHOW_ALL_WITH_FUEL_AUTONOMY_AND_DYNAMIC_MILEAGE_AND_LOCK_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = true,
        hasLockStatus = true,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.FUEL_AUTONOMY_STATUS,
                StatusItemType.DYNAMIC_MILEAGE_STATUS,
                StatusItemType.LOCK_UNLOCK_STATUS,
            )
        }
    },
    SHOULD_SHOW_BOTH_FUEL_AUTONOMY_AND_LOCK_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = true,
        hasLockStatus = true,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(StatusItemType.FUEL_AUTONOMY_STATUS, StatusItemType.LOCK_UNLOCK_STATUS)
        }
    },
    SHOULD_SHOW_BOTH_DYNAMIC_MILEAGE_AND_LOCK_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = false,
        hasLockStatus = true,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(StatusItemType.DYNAMIC_MILEAGE_STATUS, StatusItemType.LOCK_UNLOCK_STATUS)
        }
    },
    SHOULD_SHOW_ONLY_MANUAL_MILEAGE(
        hasManualMileage = true,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = false,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.MANUAL_MILEAGE_STATUS,
            )
        }
    },
    SHOULD_SHOW_ONLY_LOCK_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = true,
        hasBatteryStatus = false,
    ) {

        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.LOCK_UNLOCK_STATUS,
            )
        }
    },
    SHOULD_SHOW_BOTH_WITH_FUEL_AUTONOMY_AND_DYNAMIC_MILEAGE(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = true,
        hasLockStatus = false,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.FUEL_AUTONOMY_STATUS,
                StatusItemType.DYNAMIC_MILEAGE_STATUS
            )
        }
    },
    SHOULD_SHOW_ONLY_DYNAMIC_MILEAGE(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = false,
        hasLockStatus = false,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.DYNAMIC_MILEAGE_STATUS
            )
        }
    },
    SHOULD_SHOW_ONLY_FUEL_AUTONOMY(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = true,
        hasLockStatus = false,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(StatusItemType.FUEL_AUTONOMY_STATUS)
        }
    },
    /**
     * Manual mileage with fuel autonomy but no battery has no constant of its own, so such a car
     * falls back to SHOULD_SHOW_NOTHING.
     */
    SHOULD_SHOW_BOTH_MANUAL_MILEAGE_WITH_LOCK_STATUS(
        hasManualMileage = true,
        hasDynamiclMileage = false,
        hasFuelAutonomy = false,
        hasLockStatus = true,
        hasBatteryStatus = false,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(StatusItemType.MANUAL_MILEAGE_STATUS, StatusItemType.LOCK_UNLOCK_STATUS)
        }
    },
    /**
     * With the battery flag set, fuel autonomy appears as HYBRID_AUTONOMY at the end of the list,
     * not as FUEL_AUTONOMY_STATUS.
     */
    SHOULD_SHOW_ALL_WITH_MILEAGE_DYNAMIC_AND_PLUG_STATUS_AND_HYBRID_AUTONOMY(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = true,
        hasLockStatus = false,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.DYNAMIC_MILEAGE_STATUS,
                StatusItemType.HYBRID_AUTONOMY
            )
        }
    },
    SHOULD_SHOW_ALL_WITH_MILEAGE_DYNAMIC_AND_PLUG_STATUS_AND_HYBRID_AUTONOMY_AND_LOCK_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = true,
        hasFuelAutonomy = true,
        hasLockStatus = true,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            // This reuses the list of the variant without lock status. The lock flag changes which
            // constant matches, but the result holds no LOCK_UNLOCK_STATUS item: it is plug,
            // dynamic mileage, hybrid autonomy. Calling the other constant here works because all
            // enum entries are initialized before any invoke runs.
            return SHOULD_SHOW_ALL_WITH_MILEAGE_DYNAMIC_AND_PLUG_STATUS_AND_HYBRID_AUTONOMY()
        }
    },
    SHOULD_SHOW_ALL_WITH_MILEAGE_MANUAL_AND_PLUG_STATUS_AND_HYBRID_AUTONOMY(
        hasManualMileage = true,
        hasDynamiclMileage = false,
        hasFuelAutonomy = true,
        hasLockStatus = false,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.MANUAL_MILEAGE_STATUS,
                StatusItemType.HYBRID_AUTONOMY
            )
        }
    },
    SHOULD_SHOW_ALL_WITH_MILEAGE_MANUAL_AND_PLUG_STATUS_AND_HYBRID_AUTONOMY_AND_LOCK_STATUS(
        hasManualMileage = true,
        hasDynamiclMileage = false,
        hasFuelAutonomy = true,
        hasLockStatus = true,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            // Same delegation as the dynamic variant: the result is plug, manual mileage and
            // hybrid autonomy, with no lock item.
            return SHOULD_SHOW_ALL_WITH_MILEAGE_MANUAL_AND_PLUG_STATUS_AND_HYBRID_AUTONOMY()
        }
    },
    SHOULD_SHOW_BOTH_PLUG_STATUS_WITH_HYBRID_AUTONOMY(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = true,
        hasLockStatus = false,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            return listOf(
                StatusItemType.PLUG_UNPLUG_STATUS,
                StatusItemType.HYBRID_AUTONOMY
            )
        }
    },
    SHOULD_SHOW_BOTH_PLUG_STATUS_WITH_HYBRID_AUTONOMY_AND_LOCK_STATUS(
        hasManualMileage = false,
        hasDynamiclMileage = false,
        hasFuelAutonomy = true,
        hasLockStatus = true,
        hasBatteryStatus = true,
    ) {
        override fun invoke(): List<StatusItemType> {
            // Same delegation: the result is plug and hybrid autonomy only.
            return SHOULD_SHOW_BOTH_PLUG_STATUS_WITH_HYBRID_AUTONOMY()
        }
    };

    companion object {
        /**
         * The scan is linear over values(), which returns a fresh array on each call. Example:
         * hasManualMileage and hasDynamicMileage both true, with the rest false, matches no
         * constant and returns SHOULD_SHOW_NOTHING, whose list is empty.
         */
        fun makeRule(
            carFeaturesConfig: CarFeaturesConfig
        ): MiddleSectionFlippingRule {
            // First rule whose flags all match the car's features; lock status counts if either lock feature is present
            return MiddleSectionFlippingRule.values().find { rule ->
                rule.hasManualMileage == carFeaturesConfig.hasManualMileage &&
                        rule.hasDynamiclMileage == carFeaturesConfig.hasDynamicMileage &&
                        rule.hasFuelAutonomy == carFeaturesConfig.hasFuelAutonomy &&
                        rule.hasLockStatus == (carFeaturesConfig.hasLockStatus || carFeaturesConfig.hasLockStatusExperience) &&
                        rule.hasBatteryStatus == carFeaturesConfig.hasBatteryStatus
            } ?: MiddleSectionFlippingRule.SHOULD_SHOW_NOTHING
        }
    }
}
