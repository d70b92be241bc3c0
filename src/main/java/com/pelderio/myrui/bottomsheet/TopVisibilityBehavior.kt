package com.pelderio.myrui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Keeps the view visible only while the bottom sheet it depends on sits at y == 0; hides it otherwise.
 */
class TopVisibilityBehavior<V : View>(
        context: Context, attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Only siblings driven by MyrBottomSheetBehavior count as dependencies, so no other view can
     * toggle the child.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean =
            (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior is MyrBottomSheetBehavior<*>

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // This is an exact float match, so any non-zero y hides the child.
        child.visibility = if (dependency.y == 0f) View.VISIBLE else View.GONE
        return true
    }

}
