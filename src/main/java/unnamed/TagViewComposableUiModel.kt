package unnamed

import com.pelderio.myrui.composable.TagViewStyleComposable

/** A tag drawn by TagViewComposable: its wording and its style, read there as text and type. */
data class TagViewComposableUiModel(
    val tagWording: String,
    val tagViewStyleComposable: TagViewStyleComposable,
) {
    val text: String get() = tagWording
    val type: TagViewStyleComposable get() = tagViewStyleComposable
}
