package com.pelderio.myrui.dialogs

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Represents dialog UI model
 *
 * @property iconRes A [DrawableRes] resource
 * @property title A [String]
 * @property subtitle A [String]
 * @property actionConfirm A [String]
 * @property actionCancel A [String]
 */
@Parcelize
data class CustomDialogUiModel(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String,
    val actionConfirm: String,
    val actionCancel: String
) : Parcelable
