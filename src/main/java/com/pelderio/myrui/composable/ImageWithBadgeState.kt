/*
 * Lists five badge states as plain constants without fields or behaviour.
 */
package com.pelderio.myrui.composable

enum class ImageWithBadgeState {
    DEFAULT, ERROR, WARNING, GOOD, SPECIAL
}
