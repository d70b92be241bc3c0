package com.pelderio.maps.ui.model

import kotlinx.parcelize.Parcelize

/**
 * An image request that names an image by its URL string.
 */
@Parcelize
data class URLImageRequestUiModel(
    val url: String
) : ImageRequestUiModel()
