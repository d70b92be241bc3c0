/*
 * Declares three indicator constants with no fields or behaviour.
 */
package com.pelderio.myrui.composable

enum class IconStatusIndicator {
    CHECK_MARK, CROSS_MARK, EXCLAMATION_MARK
}
