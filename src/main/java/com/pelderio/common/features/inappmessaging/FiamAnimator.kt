/*
 * Slides a view in from one edge while fading it in: a one-millisecond animation hides the view
 * and moves it a full measured size off its layout position, then its end listener animates it
 * back to zero offset and full opacity over the platform's long animation time.
 */
package com.pelderio.common.features.inappmessaging

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Application
import android.graphics.Point
import android.view.View
import android.view.ViewGroup

class FiamAnimator {
    enum class Position {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM;

        companion object {
            fun getPoint(d: Position, view: View): Point {
                // Measures first so the offset below uses fresh measured sizes.
                view.measure(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // For example, a 300px-wide view at LEFT gives (-300, 0).
                return when (d) {
                    LEFT -> Point(view.measuredWidth * -1, 0)
                    RIGHT -> Point(view.measuredWidth * 1, 0)
                    TOP -> Point(0, view.measuredHeight * -1)
                    BOTTOM -> Point(0, view.measuredHeight * 1)
                }
            }
        }
    }

    fun slideIntoView(app: Application, view: View, startPosition: Position) {
        view.alpha = 0F
        val start = Position.getPoint(startPosition, view)
        view.animate().translationX(start.x.toFloat()).translationY(start.y.toFloat())
            .setDuration(1L).setListener(SlideAnimatorListener(view, app))
    }

    class SlideAnimatorListener(private val view: View, private val app: Application) :
        AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Clearing the listener keeps this callback from running again when this second
            // animation ends.
            view.animate()
                .translationX(0F)
                .translationY(0F)
                .alpha(1F)
                .setDuration(
                    app.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                )
                .setListener(null)
        }
    }

}
