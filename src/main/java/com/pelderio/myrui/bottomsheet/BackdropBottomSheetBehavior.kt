/*
 * Moves a backdrop view in step with a bottom sheet inside a CoordinatorLayout. layoutDependsOn
 * accepts only a NestedScrollView whose behavior is MyrBottomSheetBehavior, stores the sheet's
 * peek height and sets the backdrop's visibility. onDependentViewChanged then uses that stored
 * peekHeight to map the sheet's y to the backdrop's y.
 */
package com.pelderio.myrui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

class BackdropBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<V>(context, attrs) {
    /**
     * This is written in layoutDependsOn and read in onDependentViewChanged. When the sheet is
     * expanded it holds MATCH_PARENT (-1).
     */
    private var peekHeight = 0
    var currentOffset: Int = 0

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        //Touch isn't allowed when hidden
        return if (!child.isShown) {
            false
        } else super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        if (dependency is NestedScrollView) {
            try {
                // Either check throws, and the catch below turns that into a false return without
                // changing the child.
                val behavior: MyrBottomSheetBehavior<*> = dependency.getLayoutParams().let {
                    if (it !is CoordinatorLayout.LayoutParams) {
                        throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                    }
                    it.getBehavior()
                }.let {
                    if (it !is MyrBottomSheetBehavior<*>) {
                        throw IllegalArgumentException("The view is not associated with MyrBottomSheetBehavior")
                    }
                    it
                }

                return if (behavior.getIsHidden() || behavior.getInitialYOffset() <= 0) {
                    child.visibility = View.GONE
                    false
                } else {
                    peekHeight =
                        if (behavior.getIsExpanded()) ViewGroup.LayoutParams.MATCH_PARENT else behavior.peekHeight
                    val peek: Int =
                        if (behavior.getIsExpanded()) ViewGroup.LayoutParams.MATCH_PARENT else behavior.peekHeight
                    // For example, with a parent height of 2000 and a peek of 300, a sheet y of
                    // 1500 shows the child and 1800 hides it.
                    child.visibility =
                        if (dependency.getY() < parent.height - peek) View.VISIBLE else View.GONE
                    true
                }
            } catch (ignored: IllegalArgumentException) {
            }
        }
        return false
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // This is 14 dp, converted to pixels by the display density.
        val parentMargin = 14
        val marginDistance = child.getResources().getDisplayMetrics()
            .let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, parentMargin.toFloat(), it) }.toInt()
        val currentScrollYOffset = dependency.getY()
        val peekHeightValue = peekHeight
        val endYOffset = child.getHeight() - (marginDistance)
        val originYOffset = dependency.getHeight() - peekHeightValue

        val oldValue = currentOffset
        // Worked case: a child height of 600 with a margin of 42 px gives end 558, and a sheet
        // height of 2000 with a peek of 300 gives origin 1700. A sheet y of 1129 then yields
        // 571*1700/1142 = 850.
        currentOffset = ((currentScrollYOffset - endYOffset) * originYOffset / (originYOffset - endYOffset)).toInt()

        // Negative results are clamped so the child never moves above the parent's top.
        if (currentOffset <= 0) currentOffset = 0
        child.y = currentOffset.toFloat()

        // This reports a change only when the offset actually moved.
        return oldValue != currentOffset
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
        child.visibility = View.GONE
    }
}
