/*
 * Severity levels, each tied to a theme attribute for its background colour.
 */
package com.pelderio.myrui.error.model

import androidx.annotation.AttrRes
import com.dacia.mydacia.one.fr.R

enum class ErrorLevel(@AttrRes val colorAttrRes: Int) {
    WARNING(R.attr.bgWarningColor),
    ERROR(R.attr.bgErrorColor)
}
