package unnamed

import androidx.compose.foundation.gestures.Orientation

/**
 * This object contains information about the page that is part of pager state the user selects.
 *
 * @property currentPage the current page
 * @property previousPage the previous page
 * @property orientation the orientation of the change action
 */
class PagerInfo(
    val currentPage: Int,
    val previousPage: Int,
    val orientation: Orientation,
) {
    /**
     * This is a plain class, so it gets no generated `toString` and its equality is by reference.
     */
    override fun toString(): String =
        "PagerInfo{currentPage=$currentPage, previousPage=$previousPage, orientation=$orientation}"
}
