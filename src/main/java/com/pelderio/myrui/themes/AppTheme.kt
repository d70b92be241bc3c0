package com.pelderio.myrui.themes

import androidx.annotation.StyleRes
import com.pelderio.myrui.R

/**
 * This enum represent different type of application themes supported.
 */
enum class AppTheme(@StyleRes val themeResource: Int) {

    ELECTRIC(R.style.ElectricAppTheme),
    THERMAL(R.style.ThermalAppTheme);

    companion object {
        /**
         * A when over Boolean covers both values, so no else branch is needed.
         */
        operator fun get(isElectric: Boolean) = when (isElectric) {
            true -> ELECTRIC
            false -> THERMAL
        }
    }
}
