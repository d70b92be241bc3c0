package com.pelderio.myrui.buttons

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

/**
 * The looks of a OneButton: its background (a selector with the pressed and disabled states), the
 * theme attribute of its text appearance, and an optional minimum height.
 */
enum class ButtonAppearance(
    @DrawableRes val background: Int,
    @AttrRes val textAttr: Int,
    @DimenRes val minHeight: Int? = null,
) {
    PRIMARY(R.drawable.bg_button_primary, R.attr.b1GrasInverse, R.dimen.height_button),
    PRIMARY_ROUNDED(R.drawable.bg_button_primary_rounded, R.attr.b1GrasInverse, R.dimen.height_button),
    CTA_ROUNDED(R.drawable.bg_button_cta_rounded, R.attr.b1GrasInverse, R.dimen.height_button),
    DELETE_VARIANT(R.drawable.bg_button_delete, R.attr.b1GrasInverse, R.dimen.height_button),
    BUTTON_TAB_CLICKED_BLUE(R.drawable.bg_button_tab_clicked_blue, R.attr.b1GrasInverse),
    BUTTON_TAB_CLICKED_GREEN(R.drawable.bg_button_tab_clicked_green, R.attr.b1GrasInverse),
    BUTTON_TAB_NOT_CLICKED_LEFT(R.drawable.bg_button_tab_not_clicked_left, R.attr.b1Gras),
    BUTTON_TAB_NOT_CLICKED_RIGHT(R.drawable.bg_button_tab_not_clicked_right, R.attr.b1Gras);

    companion object {
        /** The appearance named by a layout's buttonAppearance attribute (any case); PRIMARY when none. */
        fun fromString(value: String?): ButtonAppearance =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: PRIMARY
    }
}
