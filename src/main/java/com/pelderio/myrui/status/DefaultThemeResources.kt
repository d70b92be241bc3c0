/*
 * Bundles, per theme type, the background drawable, icon/text color, separator color and text
 * color attribute for a status section, and finds the bundle that matches a given ThemeType.
 */
package com.pelderio.myrui.status

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.pelderio.myrui.R

enum class DefaultThemeResources(
    private val theme: ThemeType, @DrawableRes val backgroundRes: Int, @ColorRes val iconTextColorRes: Int,
    @ColorRes val separatorColorRes: Int, @AttrRes val textColorAttr: Int
) {
    ELECTRIC_THEME_RESOURCES(
        ThemeType.ELECTRIC, R.drawable.background_middle_section_electric, R.color.text_icons_paired_car_electric,
        R.color.separator_paired_car_electric, R.attr.statusTextColorInverse
    ),
    THERMAL_THEME_RESOURCES(
        ThemeType.THERMAL, R.drawable.background_middle_section_thermic, R.color.text_icons_paired_car_thermic,
        R.color.separator_paired_car_thermic, R.attr.statusTextColor
    );

    companion object {
        /**
         * Scans the constants in declaration order and returns the first one whose theme matches;
         * a theme that has no constant raises IllegalArgumentException.
         */
        fun getDefaultStatusResourceFromItem(theme: ThemeType): DefaultThemeResources = values().firstOrNull {
            it.theme == theme
        } ?: throw IllegalArgumentException("unknown theme $theme")
    }
}
