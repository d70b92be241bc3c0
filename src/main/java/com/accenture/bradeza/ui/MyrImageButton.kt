/*
 * Image button whose setEnabled also sets its opacity, full when enabled and 0.38 when disabled,
 * so every enable toggle changes both its state and its look.
 */
package com.accenture.bradeza.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class MyrImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            alpha = 1.0f
        } else {
            alpha = 0.38f
        }
    }

}
