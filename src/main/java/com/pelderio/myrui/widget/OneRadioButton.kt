/*
 * Presents a label with an optional left drawable next to an inner radio button as one checkable
 * row. The binding inflates and attaches the layout as a property initializer before the init
 * block applies styled attributes to the label. Clicks anywhere on the row toggle the inner
 * button. Checked state lives only in the inner button, and its changes are forwarded to
 * onCheckedChangeListener with this row as the source.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import androidx.databinding.DataBindingUtil
import unnamed.RadioBindingBase as LayoutOneRadioButtonBinding
import unnamed.StyleableIds

class OneRadioButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defStyleAttr = 0)

    /**
     * Declared before the init block, so Kotlin initializes it first and the setters called there
     * can reach binding.label.
     */
    private val binding: LayoutOneRadioButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_one_radio_button, this, true, null) as LayoutOneRadioButtonBinding

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.OneRadioButton).run {
            if (this.hasValue(1)) {
                val text = this.getText(1)
                setText(text)
            }
            if (this.hasValue(2)) {
                setDrawableLeft(this.getDrawable(2))
            }

            if (this.hasValue(0)) {
                this.getResourceId(0, 0)?.let { setTextAppearance(it) }
            }
            // Returns the typed array; it must not be read after this.
            recycle()
        }
        setOnClickListener {
            toggle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Attached only after inflation from a layout file. setChecked() and toggle() act on the
        // inner button, so once this is attached their changes also reach the listener.
        binding.radioButton.setOnCheckedChangeListener { compoundButton: CompoundButton, checked: Boolean ->
            if (compoundButton == binding.radioButton) {
                onCheckedChangeListener?.onCheckedChanged(this@OneRadioButton, checked)
            }
        }
    }

    fun setText(text: CharSequence) {
        binding.label.text = text
    }

    fun setDrawableLeft(drawable: Drawable?) {
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // intrinsic size. Passing null for the other sides removes any top, right or bottom
            // drawable.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        with(binding.label) {
            setCompoundDrawables(drawable, null, null, null)
        }
    }

    fun setTextAppearance(resId: Int) {
        binding.label.setTextAppearance(resId)
    }

    override fun setChecked(checked: Boolean) {
        binding.radioButton.isChecked = checked
    }

    override fun isChecked(): Boolean {
        return binding.radioButton.isChecked
    }

    override fun toggle() {
        binding.radioButton.toggle()
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    interface OnCheckedChangeListener {
        fun onCheckedChanged(radioButton: OneRadioButton, isChecked: Boolean)
    }
}
