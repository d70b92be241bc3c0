/*
 * A button is either NoButton or Filled with one of three solid background colours.
 */
package com.pelderio.myrui.composable

interface ButtonType {

    enum class SolidBackgroundColorType {
        Basic,
        Primary,
        Critical,
    }

    object NoButton : ButtonType

    data class Filled(val color: SolidBackgroundColorType) : ButtonType

}
