/*
 * Tab layout whose tabs, when created through newTab, carry a ChipTabView as their custom view.
 * The init block colours the selected-tab indicator from the theme's iceColor attribute, and that
 * colour stays until setIsElectric replaces it with a fixed brand colour.
 */
package com.pelderio.myrui.widget.chiptab

import android.content.Context
import android.util.AttributeSet
import com.dacia.mydacia.one.fr.R
import com.google.android.material.tabs.TabLayout
import unnamed.ThemeUtils
import androidx.core.content.res.ResourcesCompat

class ChipTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    init {
        setSelectedTabIndicatorColor(
            ResourcesCompat.getColor(
                resources,
                ThemeUtils.getResIdFromAttribute(context, R.attr.iceColor),
                context.theme
            )
        )
    }

    override fun newTab(): Tab {
        val tab = super.newTab()
        // Each tab this layout creates gets its own chip view, so callers can reach the title and
        // chip through the tab's custom view.
        tab.customView = ChipTabView(context)
        return tab
    }

    /** The selected tab's indicator in the electric or the thermal brand colour, as the page indicator has it. */
    fun setIsElectric(isElectric: Boolean) {
        setSelectedTabIndicatorColor(
            ResourcesCompat.getColor(resources, if (isElectric) R.color.colorElectric else R.color.colorThermal, context.theme)
        )
    }
}
