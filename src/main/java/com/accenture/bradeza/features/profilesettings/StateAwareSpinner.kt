/*
 * Spinner that reports to one optional listener when its dropdown opens and closes. performClick
 * sets the opened flag and notifies the listener before the popup is shown. The next window-focus
 * regain while that flag is set, or a direct performClosedEvent call, clears the flag and reports
 * the close.
 */
package com.accenture.bradeza.features.profilesettings

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class StateAwareSpinner : AppCompatSpinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, mode: Int) : super(context, mode)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, mode: Int) :
        super(context, attrs, defStyleAttr, mode)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        mode: Int,
        popupTheme: Resources.Theme
    ) : super(context, attrs, defStyleAttr, mode, popupTheme)

    /**
     * True between performClick and the matching close, so a close is only reported after an open.
     */
    private var opened = false
    private var spinnerEventsListener: SpinnerEventsListener? = null

    fun hasBeenOpened(): Boolean = opened

    /**
     * Despite its name, the parameter holds the window-focus flag Android passes in; the call
     * without arguments reads the opened field.
     */
    override fun onWindowFocusChanged(hasBeenOpened: Boolean) {
        if (hasBeenOpened() && hasBeenOpened) {
            performClosedEvent()
        }
    }

    override fun performClick(): Boolean {
        opened = true
        spinnerEventsListener?.onSpinnerOpened(this)
        return super.performClick()
    }

    fun setSpinnerEventsListener(listener: SpinnerEventsListener?) {
        spinnerEventsListener = listener
    }

    interface SpinnerEventsListener {
        fun onSpinnerOpened(spinner: AppCompatSpinner)
        fun onSpinnerClosed(spinner: AppCompatSpinner)
    }

    fun performClosedEvent() {
        opened = false
        spinnerEventsListener?.onSpinnerClosed(this)
    }
}
