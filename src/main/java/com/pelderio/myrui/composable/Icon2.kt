/*
 * Describes an icon as a Lottie raw resource, a drawable resource, or none.
 */
package com.pelderio.myrui.composable

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

sealed class Icon2 {
    data class LottieIcon(@RawRes val rawId: Int) : Icon2()
    data class DrawableIcon(@DrawableRes val drawableId: Int) : Icon2()

    object NoIcon : Icon2()
}
