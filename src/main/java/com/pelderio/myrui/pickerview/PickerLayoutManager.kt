package com.pelderio.myrui.pickerview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class PickerLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    val velocity: Float = 25.0f
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * The adapter switches this off when fewer than three items are set.
     */
    var isScrollEnabled = true

    /**
     * This ignores orientation: vertical scrolling keeps LinearLayoutManager's default.
     */
    override fun canScrollHorizontally(): Boolean {
        // Horizontal scrolling follows isScrollEnabled
        return isScrollEnabled

    }

    /**
     * This determines the speed for the smooth scrolling
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        //the speed for every pixel
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // velocity is milliseconds per inch. At 420 dpi the default 25 gives about 0.06 ms
                // per pixel, so 1000 px takes about 60 ms.
                return velocity / displayMetrics.densityDpi // Speed per pixel in milliseconds
            }
        }

        //position of target view to scroll towards
        linearSmoothScroller.targetPosition = position

        //execute the linear motion from start to end
        startSmoothScroll(linearSmoothScroller)

    }

    companion object
 }
