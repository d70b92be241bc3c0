package com.pelderio.myrui.dialogs.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Represents information dialog data
 *
 * @property icon An [Int]
 * @property title A [String]
 * @property subtitle A [String]
 * @property action A [String]
 */
@Parcelize
data class InformativeDialogUiModel(
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String,
    val action: String
) : Parcelable
