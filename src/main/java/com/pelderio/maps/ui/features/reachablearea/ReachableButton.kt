/*
 * Floating action button whose look and click behaviour come from a swappable ReachableState.
 * Callers pass a ReachButtonSignal to init, which replaces the state, applies it to the view and
 * routes clicks back to that state. A state may call init again to move on, and it reports to the
 * optional ReachableAreaContract.
 */
package com.pelderio.maps.ui.features.reachablearea

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dacia.mydacia.one.fr.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.ReachableAreaContract
import unnamed.ViewAnimations

class ReachableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingActionButton(
    context,
    attrs,
    defStyleAttr
) {
    var reachableContract: ReachableAreaContract? = null
    /**
     * Starts as DeployedState so that handleTransition can be called before the first init.
     */
    var reachableState: ReachableState = ReachableState.DeployedState()

    private fun handleClick() {
        reachableState.handleClick(this)
    }

    /**
     * Keeps the current icon when the state has no drawable, then forces the button visible.
     */
    fun applyButtonState(isSelected: Boolean = false) {
        reachableState.imageResource?.let { this.setImageResource(it) }
        this.isSelected = isSelected
        this.visibility = View.VISIBLE
        show()
        invalidate()
    }

    fun init(reachButtonSignal: ReachButtonSignal) {
        reachableState = reachableState.handleTransition(reachButtonSignal)
        reachableState.applyState(this)
        // The listener reads reachableState at click time, so it follows later transitions.
        setOnClickListener {
            handleClick()
        }
    }

    fun onError(errorMessageKey: String) {
        reachableContract?.onErrorListener(errorMessageKey)
    }

    fun onLoading() {
        ViewAnimations.triggerAnimation(this)
    }

    /**
     * Resets the enabled and selected flags and the icon, without touching reachableState.
     */
    fun init() {
        isEnabled = true
        isSelected = false
        setImageResource(R.drawable.ic_reachable_area)
    }
}
