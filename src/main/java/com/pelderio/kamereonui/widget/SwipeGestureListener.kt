/*
 * Turns horizontal movement between a gesture's first event and its current event into left or
 * right swipe callbacks. onFling and onScroll both go through handleMotions, which returns true
 * only when a listener was called; the layout uses that result to decide whether to intercept.
 */
package com.pelderio.kamereonui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
    interface OnSwipeListener {
        fun onLeftSwipe()
        fun onRightSwipe()
    }

    private fun handleMotions(e1: MotionEvent?, e2: MotionEvent): Boolean {
        val diffX = (e1?.x ?: 0f) - e2.x
        val absDiffX = abs(diffX)
        // Example: start x 500 and current x 300 give diffX 200, a left swipe, while 50 or 1200
        // are ignored. A missing first event counts as x 0.
        if (absDiffX in SWIPE_MIN_DISTANCE..SWIPE_MAX_DISTANCE) {
            return if (diffX > 0f) {
                val listener = onSwipeListener ?: return false
                listener.onLeftSwipe()
                true
            } else {
                val listener = onSwipeListener ?: return false
                listener.onRightSwipe()
                true
            }
        }
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return handleMotions(e1, e2)
    }

    /**
     * Scroll events repeat during a drag, so one drag can call the listener several times.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return handleMotions(e1, e2)
    }

    var onSwipeListener: OnSwipeListener? = null

    companion object {
        private const val SWIPE_MIN_DISTANCE = 100f
        private const val SWIPE_MAX_DISTANCE = 1000f
    }
}
