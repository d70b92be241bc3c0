/*
 * Lists the five kinds of bottom sheet action, split by a blank line into a group of three and a
 * group of two.
 */
package com.pelderio.myrui.composable

enum class BottomSheetActionType {

    REDIRECTION,
    REMOTE_ORDER,
    RETRY,

    DK_LOCK,
    HORN_LIGHT
}
