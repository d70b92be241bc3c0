/*
 * RecyclerView and image view helpers: vertical list setup, scroll to top after insertions at the
 * head, and starting or stopping an animatable drawable only when its running state calls for it.
 */
package unnamed

import android.graphics.drawable.Animatable
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> RecyclerView.applyAdapter(adapter: RecyclerView.Adapter<T>): RecyclerView {
    this.layoutManager = LinearLayoutManager(this.context)
    this.isNestedScrollingEnabled = false
    this.adapter = adapter
    return this
}

/**
 * Does nothing if no adapter is set yet, so call it after the adapter is attached; only insertions
 * starting at position 0 scroll back to the top.
 */
fun RecyclerView.forcingTopScrollAfterInsertion() {
    adapter?.apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) scrollToPosition(0)
            }
        })
    }
}

/**
 * Does nothing when the drawable is not Animatable or already running; stopAnimation mirrors this.
 */
fun AppCompatImageView.startAnimation() {
    val animatable = drawable as? Animatable
    if (animatable != null && !animatable.isRunning) {
        animatable.start()
    }
}

fun AppCompatImageView.stopAnimation() {
    val animatable = drawable as? Animatable
    if (animatable != null && animatable.isRunning) {
        animatable.stop()
    }
}
