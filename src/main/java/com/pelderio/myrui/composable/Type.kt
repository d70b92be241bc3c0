/*
 * Declares four constants whose ordinals run from INFORMATION at 0 to SUCCESS at 3.
 */
package com.pelderio.myrui.composable

enum class Type {
    INFORMATION,
    ALERT,
    WARNING,
    SUCCESS;
}
