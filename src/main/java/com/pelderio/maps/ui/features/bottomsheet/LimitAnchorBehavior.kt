package com.pelderio.maps.ui.features.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelderio.myrui.bottomsheet.MyrBottomSheetBehavior

/**
 * Allow a view to be automatically anchored to the dependent bottom sheet.
 */
class LimitAnchorBehavior<V : View>(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    @JvmField
    var limitHeight = 0

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // We are only interested in views whose behavior is a MyrBottomSheetBehavior
        val dependencyBehavior = (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        val dependencyIsBottomSheet = dependencyBehavior is MyrBottomSheetBehavior<*>

        // Compute the limit height of the child
        limitHeight = if (dependencyIsBottomSheet) {
            val behavior = dependencyBehavior as MyrBottomSheetBehavior<*>
            when {
                // Uses the peek height only when the sheet does not fit its contents and
                // peekHeight is not -1. Otherwise it uses the sheet's full measured height.
                !behavior.isFitToContents && behavior.peekHeight != -1 -> behavior.peekHeight
                else -> dependency.measuredHeight
            }
        } else {
            limitHeight
        }

        return dependencyIsBottomSheet
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {

        // Move the child view along with the dependency once it is below the limit
        val belowLimit = (dependency.y >= (parent.measuredHeight - limitHeight))
        // With parent 2000 and limit 300, the child follows once the sheet's top reaches y >=
        // 1700.
        if (belowLimit) {
            // Places the child's bottom edge on the sheet's top edge.
            child.y = dependency.y - child.measuredHeight
        }

        // Returns true only when the child was moved.
        return belowLimit
    }
}
