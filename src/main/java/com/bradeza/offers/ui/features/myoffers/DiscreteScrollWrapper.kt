package com.bradeza.offers.ui.features.myoffers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.yarolegovich.discretescrollview.DiscreteScrollView
import kotlin.math.abs

/**
 * [DiscreteScrollView] meant to live inside a ViewPager2.
 *
 * While the user scrolls horizontally it asks the parent not to intercept touch events, except when the first
 * item is shown and the swipe goes towards index 0, so that the parent can take the gesture back.
 */
@Deprecated(message = "DiscreteScrollView is ill maintained and does not play well with Viewpager2, get rid as soon as possible")
class DiscreteScrollWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        DiscreteScrollView(context, attrs, defStyleAttr) {

    /**
     * Position of the last seen event. It starts at 0, so the first event is compared against the
     * origin.
     */
    private var previousX = 0f
    private var previousY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // smallest offer index
        val isFirst = this.currentItem == 0

        // tentative determination of swipe direction
        val movedRight = ev.x > previousX

        val interceptResult: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // This returns early, so previousX and previousY keep the older position for the
                // next event.
                if (movedRight && isFirst) {
                    // give the child (discrete view itself) a try first
                    return super.onInterceptTouchEvent(ev)
                }

                // For example, dX=10 and dY=4 counts as horizontal and keeps the parent out. If
                // there is no movement, both are 0 and nothing changes.
                val dX = abs(previousX - ev.x)
                val dY = abs(previousY - ev.y)

                // let the proper direction "win", and then disable touch event interception
                // on parent viewPager2
                if (dX >= dY && dX > 0) {
                    this.parent.requestDisallowInterceptTouchEvent(true)
                }
                interceptResult = super.onInterceptTouchEvent(ev)
            }

            MotionEvent.ACTION_CANCEL -> {
                // Except on a rightward swipe at the first item, a cancel keeps the parent out and
                // is claimed here.
                if (!(isFirst && movedRight)) {
                    this.parent.requestDisallowInterceptTouchEvent(true)
                    interceptResult = true
                } else {
                    interceptResult = super.onInterceptTouchEvent(ev)
                }
            }
            else -> interceptResult = super.onInterceptTouchEvent(ev)
        }

        // remember the position to compare the next event against
        previousX = ev.x
        previousY = ev.y

        return interceptResult
    }
}
