/*
 * Edit text that draws its own fixed-length code entry: onDraw does not call the parent, so
 * instead of normal text it paints each typed character centred above an underline drawable and
 * fills the remaining slots with a grey underline. onSizeChanged computes the drawing origin that
 * onDraw then uses. A text watcher calls the completion callback once the text reaches the
 * configured length, first disabling the field and hiding the keyboard when lockOnComplete is set.
 * unlock enables the field again and asks for the keyboard.
 */
package com.pelderio.bradeza.pairing.accesspairing.generic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.dacia.mydacia.one.fr.R
import unnamed.KeyboardHelper

class OTPEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attributeSet, defStyleAttr), View.OnClickListener {

    /**
     * Set through setOnOTPCompleteListener; while null, reaching the full length calls nothing.
     */
    private var onCompleteListener: (() -> Unit)? = null
    /**
     * Origin of the first slot, computed in onSizeChanged; while either value is 0, onDraw draws
     * nothing.
     */
    private var startX = 0f
    private var startY = 0f

    private val digitSpacing: Float
    private val bottomDrawable: Drawable
    private val bottomDrawableGrey: Drawable
    private val digitPaint: Paint
    private val textHeight: Float
    private val digitCount: Int
    private val lockOnComplete: Boolean
    private val underlineOffset: Float


    override fun onClick(v: View?) {
        KeyboardHelper.showKeyboard(context)
    }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        this.setOnClickListener(this)

        // Both underline drawables get bounds at their intrinsic size at the origin, because
        // onDraw places them by translating the canvas, not by moving their bounds.
        bottomDrawable = resources.getDrawable(R.drawable.ivi_otp_bottom_drawable, context.theme)
        bottomDrawable.setBounds(0, 0, bottomDrawable.intrinsicWidth, bottomDrawable.intrinsicHeight)

        bottomDrawableGrey = resources.getDrawable(R.drawable.ivi_otp_bottom_drawable_grey, context.theme)
        bottomDrawableGrey.setBounds(0, 0, bottomDrawableGrey.intrinsicWidth, bottomDrawableGrey.intrinsicHeight)

        // The paint copies the view's text colour, size and typeface once at construction;
        // textHeight is the ascent-to-descent span, used to place digits above the underline.
        digitPaint = Paint()
        digitPaint.isAntiAlias = true
        digitPaint.color = textColors.defaultColor
        digitPaint.textSize = textSize
        digitPaint.typeface = typeface
        textHeight = Math.abs(digitPaint.ascent() - digitPaint.descent())

        // Attribute defaults: 20dp spacing, 6 slots, 4sp underline offset, numeric input true and
        // lock on complete true. The typed array is recycled in finally even if a read throws.
        val a = context.theme.obtainStyledAttributes(attributeSet, R.styleable.DigitEditText, 0, 0)

        val isNumeric: Boolean
        try {
            digitSpacing = a.getDimension(
                R.styleable.DigitEditText_digitet_spacing,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
            )

            digitCount = a.getInteger(R.styleable.DigitEditText_digitet_count, 6)

            underlineOffset = a.getDimension(
                R.styleable.DigitEditText_underline_top_offset,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4f, resources.displayMetrics)
            )

            isNumeric = a.getBoolean(R.styleable.DigitEditText_digitet_numeric, true)

            lockOnComplete = a.getBoolean(R.styleable.DigitEditText_digitet_lock_on_complete, true)

        } finally {
            a.recycle()
        }

        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                KeyboardHelper.showKeyboard(context)
            }
        }

        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every change, so each change that leaves the length at or above digitCount
            // locks again and calls the listener again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((text?.length ?: 0) >= digitCount) {
                    if (lockOnComplete) {
                        lock()
                    }
                    onCompleteListener?.invoke()
                }
            }
        })

        if (isNumeric) {
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        // Cursor and long-press are turned off; onDraw draws neither a cursor nor a selection.
        isCursorVisible = false
        isLongClickable = false

        requestFocus()
    }

     /**
      * Disables input and hides the soft keyboard for this view's window.
      */
     fun lock() {
        isEnabled = false
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Setting a listener also enables the field after an earlier lock, but leaves the current text
     * as it is.
     */
    fun setOnOTPCompleteListener(p: (() -> Unit)?) {
        this.isEnabled = true
        onCompleteListener = p
    }

    /**
     * Locks on detach, so the keyboard is hidden when the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lock()
    }

    /**
     * Example: width 400 with no padding, an underline 40 wide, 6 slots and spacing 20 leave 400 -
     * 240 - 100 = 60, so startX = 30 and the row is centred; startY is half the height left over
     * after text, padding, offset and underline.
     */
    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        val totalWidth = width - paddingEnd - paddingStart
        val widthRemaining = totalWidth - bottomDrawable.intrinsicWidth * digitCount - digitSpacing * (digitCount - 1)
        startX = paddingLeft + widthRemaining / 2f

        val contentHeight = height - textHeight - paddingTop - paddingBottom - underlineOffset - bottomDrawable.intrinsicHeight
        startY = contentHeight / 2f
    }

    override fun onDraw(canvas: Canvas) {
        if (startX != 0f && startY != 0f) {
            canvas.save()
            canvas.translate(startX, startY + textHeight + paddingTop)

            // For each slot a typed character is centred over the underline width and drawn
            // underlineOffset above the line, then the coloured underline is drawn; empty slots
            // get the grey one. After each slot the canvas moves one underline width plus spacing,
            // and restore undoes all the moves.
            for (i in 0 until digitCount) {
                val text = text ?: ""
                if (i < text.length) {
                    val digit: String = text[i].toString()
                    val textLength = digitPaint.measureText(digit)
                    val digitWidth = bottomDrawable.intrinsicWidth
                    canvas.drawText(digit, (digitWidth - textLength) / 2, -1 * underlineOffset, digitPaint)
                    bottomDrawable.draw(canvas)
                } else {
                    bottomDrawableGrey.draw(canvas)
                }
                canvas.translate(bottomDrawable.intrinsicWidth + digitSpacing, 0f)
            }
            canvas.restore()
        }
    }

    /**
     * Reverse of lock: enables the field, takes focus and asks for the keyboard.
     */
    fun unlock() {
        isEnabled = true
        requestFocus()
        showKeyboard()
    }

    /**
     * Posted to the view's queue, so the keyboard request runs after the work now on the UI
     * thread, such as the focus change from unlock.
     */
    private fun showKeyboard() {
        this.post {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 1)
        }
    }
}
