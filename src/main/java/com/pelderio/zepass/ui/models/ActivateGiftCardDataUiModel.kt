/*
 * A parcelable pair of optional currency and urlRci values, both null unless given, which @Keep
 * asks shrinkers to retain.
 */
package com.pelderio.zepass.ui.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActivateGiftCardDataUiModel(
  val currency: String? = null,
  val urlRci: String? = null,
) : Parcelable
