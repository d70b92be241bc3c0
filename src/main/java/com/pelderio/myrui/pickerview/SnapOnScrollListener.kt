package com.pelderio.myrui.pickerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper as vg

/** Implementation of the [RecyclerView.OnScrollListener] listener */
class SnapOnScrollListener(
    private val snapHelper: vg,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: SnapChangeListener? = null
) : RecyclerView.OnScrollListener() {

    /** Enum class for the snapper behaviors. */
    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
    /** Callbacks for when the snap state or position changes. */
    interface SnapChangeListener {
        /**
         * Callback when the [RecyclerView.scrollState] changes.
         *
         * @param state The new [RecyclerView.scrollState].
         * @param view The currently snapped view.
         */
        fun onSnapStateChange(state: Int, view: View)

        /**
         * Callback when the snap position has been changed.
         *
         * @param position The adapter position to snap to.
         * @param view The currently snapped view.
         */
        fun onSnapPositionChange(position: Int, view: View)
    }

    /** Notifies the listener of the snapped view on each scroll state change. */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Every scroll state change is forwarded, not only the idle one, so listeners filter by
        // state themselves.
        notifySnapStateChange(recyclerView, newState)
    }

    private fun notifySnapStateChange(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager
        // When no snap view is found, the listener is not called for this state change.
        val snapView = snapHelper.findSnapView(layoutManager)

        snapView?.let { onSnapPositionChangeListener?.onSnapStateChange(newState, it) }
    }
}
