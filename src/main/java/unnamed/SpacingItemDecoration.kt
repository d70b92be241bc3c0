/*
 * Adds bottom and right spacing after every RecyclerView item except the last.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val bottomSpacing: Int = 0,
    private val rightSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 5 items, positions 0 to 3 get both offsets and position 4 keeps a zero rect.
        if (parent.getChildAdapterPosition(view) != ((parent.adapter?.itemCount ?: 0) - 1)) {
            outRect.bottom = bottomSpacing
            outRect.right = rightSpacing
        }
    }
}
