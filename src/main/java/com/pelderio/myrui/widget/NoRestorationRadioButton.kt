package com.pelderio.myrui.widget

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.instabug.all.R

/**
 * A radio button which ignores any check change that occurs during state restoration.
 */
class NoRestorationRadioButton : AppCompatRadioButton {

    /**
     * True only while onRestoreInstanceState is running.
     */
    private var restoring = false

    /**
     * Defaults to the radioButtonStyle attribute so the button is styled like a standard radio
     * button.
     */
    constructor(context: Context) : this(context, null, R.attr.radioButtonStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.radioButtonStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Prevent onRestoreInstanceState from changing the checked state
        restoring = true
        super.onRestoreInstanceState(state)
        restoring = false
    }

    /**
     * The superclass state is returned unchanged, so the checked state is still saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun setChecked(checked: Boolean) {
        // Ignore check changes while restoring state.
        if (restoring) {
            return
        }
        // Outside restoration, check changes behave as usual.
        super.setChecked(checked)
    }
}
