/*
 * Parcelable data for a custom dialog: drawable icon, title, subtitle and button labels.
 */
package com.pelderio.myrui.dialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * The cancel label may be null.
 */
@Parcelize
data class CustomDialogUiModel(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitle: String,
    val actionConfirm: String,
    val actionCancel: String?
) : Parcelable
