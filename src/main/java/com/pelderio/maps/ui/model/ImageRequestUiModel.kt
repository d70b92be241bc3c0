package com.pelderio.maps.ui.model

import android.os.Parcelable

/** An image to show: a drawable resource or a picture at a URL. */
sealed class ImageRequestUiModel : Parcelable
