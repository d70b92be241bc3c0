/*
 * Holds the text, style, type and optional drawable icon an information view shows, defaulting to
 * a normal information message.
 */
package com.pelderio.myrui.widget

import androidx.annotation.DrawableRes

data class InformationUiModel(
    val text: String,
    val style: InformationView.Style = InformationView.Style.NORMAL,
    val type: InformationView.Type = InformationView.Type.INFORMATION,
    @DrawableRes val idIcon: Int? = null
)
