package com.pelderio.myrui.composable

import android.os.Parcelable
import androidx.annotation.IdRes
import kotlinx.parcelize.Parcelize

/**
 *
 * Model class that represents the model used for displaying image with badge component.
 *
 * @property idRes The ID resource of the image.
 * @property iconState The state of the image badge (default is DEFAULT).
 * @property iconStatusIndicator The indicator symbol of the image badge (default is EXCLAMATION_MARK).
 */
@Parcelize
data class ImageWithBadgeUiModel(
    @IdRes val idRes: Int, // mandatory Image
    val iconState: ImageWithBadgeState = ImageWithBadgeState.DEFAULT,
    val iconStatusIndicator: IconStatusIndicator = IconStatusIndicator.EXCLAMATION_MARK,
) : Parcelable
