/*
 * Configures the paired-car screen from a CarFeaturesConfig: the theme and section backgrounds
 * follow the car's electric or thermal energy type, the upper section shows either a battery gauge
 * or a car image, the middle section takes its items from a MiddleSectionFlippingRule, and the
 * lower carousel gets one picker item per enabled feature. setUpUiSections is the only public
 * entry point, and each private helper updates one part of the binding. Carousel items are added
 * in call order, so energy-specific items come before the common ones.
 */
package com.accenture.bradeza.features.carstatus.paired

import com.accenture.bradeza.R
import com.pelderio.myrui.status.ThemeType

import unnamed.CarFeaturesConfig
import unnamed.ImageLoader
import unnamed.ImageOptions
import unnamed.PairedCarBinding
import com.pelderio.myrui.pickerview.PickerItem
import unnamed.PickerItemFactory
import unnamed.getOrKey
import unnamed.takeVisibilityGone
import unnamed.takeVisibilityOn

/**
 * Wording maps label keys to display text, and makeItem resolves keys through it with getOrKey.
 */
class PairedFragmentViewMaker(
    private val fragment : PairedCarFragment,
    private val binding : PairedCarBinding,
    private val wording : Map<String, String>
) {
    /**
     * Runs after addElectricItems or addFuelItems, so these items follow the energy-specific ones
     * in the carousel.
     */
    private fun addCommonItems(carFeaturesConfig : CarFeaturesConfig) {
        carFeaturesConfig.run {
            if (hasChargeInstant) {
                binding.carousel.addItem(
                    makeItem(
                        label = "generic_launch_cta",
                        selectionLabel = "generic_launch_cta",
                        pickerItemBuilderFactory = PickerItemFactory::createChargeInstantPickerItemBuilder
                    )
                )
                // Disables carousel position 2 no matter how many items came before this one, so
                // which item is disabled depends on how many energy-specific items were added
                // earlier.
                binding.carousel.setItemEnable(2, false)
            }

            // Only the selection label is overridden, so the label stays whatever the builder sets
            // by default.
            if (hasEngineStart) {
                binding.carousel.addItem(
                    makeItem(
                        selectionLabel = "generic_launch_cta",
                        pickerItemBuilderFactory = PickerItemFactory::createNonElectricEngineStartPickerItemBuilder
                    )
                )
            }

            if (hasChargePauseResume) {
                // Built directly by the factory, so no wording lookup is applied to this item.
                binding.carousel.addItem(PickerItemFactory.createChargePausePickerItem())
            }
        }
    }

    /**
     * Adds HVAC, then lock/unlock, then horn-and-light, each only when its flag is set, using the
     * electric builders.
     */
    private fun addElectricItems(carFeaturesConfig : CarFeaturesConfig) {
        carFeaturesConfig.run {
            if (hvacInstantEnabled) {
                binding.carousel.addItem(
                    makeItem(
                        label = "generic_launch_cta",
                        selectionLabel = "generic_launch_cta",
                        pickerItemBuilderFactory = PickerItemFactory::createElectricHvacPickerItemBuilder
                    )
                )
            }
            if (hasLockUnlock)
                binding.carousel.addItem(
                    makeItem(
                        pickerItemBuilderFactory = PickerItemFactory::createElectricLockUnLockPickerItemBuilder
                    )
                )
            if (hasHornAndLight)
                binding.carousel.addItem(
                    makeItem(
                        pickerItemBuilderFactory = PickerItemFactory::createElectricHornAndLightPickerItemBuilder
                    )
                )
        }
    }

    /**
     * Same flags and order as addElectricItems, but with the non-electric builders.
     */
    private fun addFuelItems(carFeaturesConfig : CarFeaturesConfig) {
        carFeaturesConfig.run {
            if (hvacInstantEnabled) {
                binding.carousel.addItem(
                    makeItem(
                        label = "generic_launch_cta",
                        selectionLabel = "generic_launch_cta",
                        pickerItemBuilderFactory = PickerItemFactory::createNonElectricHvacPickerItemBuilder
                    )
                )
            }
            if (hasLockUnlock)
                binding.carousel.addItem(
                    makeItem(
                        pickerItemBuilderFactory = PickerItemFactory::createNonElectricLockUnLockPickerItemBuilder
                    )
                )
            if (hasHornAndLight)
                binding.carousel.addItem(
                    makeItem(
                        pickerItemBuilderFactory = PickerItemFactory::createNonElectricHornAndLightPickerItemBuilder
                    )
                )
        }

    }

    /**
     * Clears the view first so an earlier image is not shown while the new URL loads; the
     * placeholder drawable is set as the image option.
     */
    private fun fillThermalCarImage(imageCarUrl : String?) {
        ImageLoader.with(fragment)
            .clear(binding.carImage)
        ImageLoader.with(fragment)
            .load(imageCarUrl)
            .apply(ImageOptions().placeholder(R.drawable.placeholder_no_car))
            .into(binding.carImage)
    }

    /**
     * Calls the factory for a fresh builder, overrides the label and selection label only when a
     * non-empty key is passed, and builds the item.
     */
    private fun makeItem(
        label : String? = null,
        selectionLabel : String? = null,
        pickerItemBuilderFactory : () -> PickerItem.Builder
    ) : PickerItem =
        pickerItemBuilderFactory().apply {
            // Label is already non-null after the safe call, so this check only filters out an
            // empty key; an empty or absent key keeps the builder's default label.
            label?.takeIf { !it.isNullOrEmpty() }?.also {
                label(getOrKey(wording, it))
            }
            selectionLabel?.takeIf { !it.isEmpty() }?.also {
                selectionLabel(getOrKey(wording, it))
            }
        }.build()

    /**
     * Both section backgrounds switch together on the same energy flag.
     */
    private fun setBackgroundImagesForSection(isElectric : Boolean) {
        val upperBackground =
            if (isElectric) R.drawable.background_upper_section_electric
            else R.drawable.background_upper_section_thermic
        binding.upperSection.setImageResource(upperBackground)
        val lowerBackground =
            if (isElectric) R.drawable.background_lower_section_electric
            else R.drawable.background_lower_section_thermic
        binding.lowerSection.setImageResource(lowerBackground)
    }

    private fun setThemeColors(isElectric : Boolean) {
        if (isElectric) {
            binding.setTheme(ThemeType.ELECTRIC)
        } else {
            binding.setTheme(ThemeType.THERMAL)
        }
    }

    /**
     * The energy type picks the specific items; common items are always checked afterwards.
     */
    private fun setupLowerSection(carFeaturesConfig : CarFeaturesConfig) {
        if (carFeaturesConfig.carDomain.energyType.isElectric) {
            addElectricItems(carFeaturesConfig)
        } else {
            addFuelItems(carFeaturesConfig)
        }
        addCommonItems(carFeaturesConfig)
        // These are the same six flags the add helpers check, so when none is set the carousel
        // stays empty and is hidden along with its background. A new carousel feature flag would
        // need to be added here too.
        if (!carFeaturesConfig.hasLockUnlock &&
            !carFeaturesConfig.hasHornAndLight &&
            !carFeaturesConfig.hvacInstantEnabled &&
            !carFeaturesConfig.hasChargeInstant &&
            !carFeaturesConfig.hasEngineStart &&
            !carFeaturesConfig.hasChargePauseResume
        ) {
            binding.lowerSection.takeVisibilityGone()
            binding.carousel.takeVisibilityGone()
        }
    }

    private fun setupMiddleSection(carFeaturesConfig : CarFeaturesConfig) {
        // The rule is built from the config and then invoked to produce the middle section's
        // items.
        val rule : MiddleSectionFlippingRule = MiddleSectionFlippingRule.makeRule(carFeaturesConfig)
        binding.middleSection.setItems(rule())
    }

    private fun setupUpperSection(
        hasBatteryStatus : Boolean,
        hasLockStatus : Boolean,
        imageCarUrl : String?,
        isDataPrivacyActive : Boolean
    ) {
        // Battery status shows the gauge and pager instead of the car image; without it, the car
        // image is shown and loaded.
        if (hasBatteryStatus) {
            listOf(
                binding.gaugeprog,
                binding.batteryPagerLayout
            ).takeVisibilityOn()
            listOf(binding.carImage).takeVisibilityGone()
        } else {
            listOf(
                binding.gaugeprog,
                binding.batteryPagerLayout
            ).takeVisibilityGone()
            listOf(binding.carImage).takeVisibilityOn()
            fillThermalCarImage(imageCarUrl)
        }
        // Car data is hidden only when all three hold. For example, hasBatteryStatus = false,
        // hasLockStatus = false and isDataPrivacyActive = true hide it, while hasLockStatus = true
        // keeps it visible.
        if (!hasBatteryStatus &&
            !hasLockStatus &&
            isDataPrivacyActive
        ) {
            binding.carData.takeVisibilityGone()
        }
    }

    /**
     * Set up UI sections for upper, middle and lower parts according to given features configuration
     */
    fun setUpUiSections(carFeaturesConfig : CarFeaturesConfig?, isDataPrivacyActive : Boolean) {
        // A null config leaves every view unchanged.
        carFeaturesConfig?.run {
            val carDomain = carDomain
            val hasBatteryStatus = hasBatteryStatus
            val hasLockStatus = hasLockStatus

            val isElectric = carDomain.energyType.isElectric

            // Theme and backgrounds are set before the sections are filled; each section step
            // reads only the config and the binding.
            setThemeColors(isElectric)
            setBackgroundImagesForSection(isElectric)
            setupUpperSection(
                hasBatteryStatus = hasBatteryStatus,
                hasLockStatus = hasLockStatus,
                imageCarUrl = carDomain.carImageUrl,
                isDataPrivacyActive = isDataPrivacyActive
            )
            setupMiddleSection(carFeaturesConfig)
            setupLowerSection(carFeaturesConfig)
        }
    }
}
