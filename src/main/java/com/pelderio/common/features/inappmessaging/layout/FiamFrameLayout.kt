/*
 * Sends each key event to the dismiss handler first, if one is set, and uses normal FrameLayout
 * dispatch otherwise. Key interception starts only after setDismissListener is called.
 */
package com.pelderio.common.features.inappmessaging.layout

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import unnamed.DismissHandler
import unnamed.DismissListenerHolder

class FiamFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DismissListenerHolder {

    var dismissHandler: DismissHandler? = null

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Intercept event
        val handled = dismissHandler?.dispatchKeyEvent(event)

        // Otherwise default behaviour
        return handled ?: super.dispatchKeyEvent(event)
    }

    override fun setDismissListener(onClickListener: View.OnClickListener) {
        // Each call replaces any earlier handler.
        dismissHandler = DismissHandler(this, onClickListener)
    }
}
