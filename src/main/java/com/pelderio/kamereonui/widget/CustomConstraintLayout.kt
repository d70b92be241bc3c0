/*
 * A ConstraintLayout that passes every touch it would intercept to a GestureDetector driven by its
 * own SwipeGestureListener, so horizontal swipes over child views reach the listener set through
 * setSwipeListener.
 */
package com.pelderio.kamereonui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class CustomConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val gestureListener: SwipeGestureListener = SwipeGestureListener()
    private val gestureDetector: GestureDetector = GestureDetector(context, gestureListener)

    /**
     * When the detector reports a swipe it delivered, the layout takes the gesture away from the
     * child; otherwise ConstraintLayout's normal interception applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(ev)) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    fun setSwipeListener(listener: SwipeGestureListener.OnSwipeListener?) {
        gestureListener.onSwipeListener = listener
    }
}
