package com.pelderio.maps.ui.model

import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * An image request that points to a local drawable resource id.
 */
@Parcelize
data class DrawableResImageRequestUiModel(
    @DrawableRes val drawableRes: Int
) : ImageRequestUiModel()
