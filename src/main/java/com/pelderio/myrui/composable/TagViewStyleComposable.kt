/*
 * Visual styles a tag can take, each mapped to an accent color.
 */
package com.pelderio.myrui.composable

enum class TagViewStyleComposable {
    DEFAULT,
    SUB_FINISHED,
    SUB_IN_PROGRESS,
    UNSUB_IN_PROGRESS,
    SUB_ERROR,
    UNSUB_ERROR
}
