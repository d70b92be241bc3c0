/*
 * A SwitchCompat that can change its checked state without firing the checked-change listener, by
 * keeping its own copy of the listener it was given.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

class OneSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.instabug.all.R.attr.switchStyle
) : SwitchCompat(context, attrs, defStyleAttr) {

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * With a listener stored, the listener is detached, the state is set and the listener is
     * reattached, so no callback fires for this change; with none stored it is a plain assignment.
     */
    fun setCheckedNoEvent(checked: Boolean) {
        if (checkedChangeListener == null) {
            isChecked = checked
        } else {
            super.setOnCheckedChangeListener(null)
            isChecked = checked
            super.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        checkedChangeListener = listener
    }
}
