/*
 * A text view that can draw one underline along its bottom edge, configured from styled
 * attributes, and can show HTML text with automatic links. onDraw draws the underline from
 * underlinePaint while isUnderlined is set. toHtml builds its text through linkifyHtml, which
 * parses the HTML, adds Linkify links and keeps the links the HTML already had.
 */
package com.pelderio.myrui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.dacia.mydacia.one.fr.R

import androidx.core.content.res.ResourcesCompat
import unnamed.HtmlUtils
import unnamed.StyleableIds

class OneTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val underlinePaint = Paint()

    /**
     * Setting it redraws the view, so the underline appears or disappears at once.
     */
    var isUnderlined = false
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Index 0 is the underline flag (default off), index 1 a color resource (default black),
        // and index 2 a dimension used as the line width (default R.dimen.lay_2).
        with(context.obtainStyledAttributes(attrs, StyleableIds.OneTextView)) {
            isUnderlined = getBoolean(0, false)
            underlinePaint.color = ResourcesCompat.getColor(
                this@OneTextView.resources,
                getResourceId(1, android.R.color.black),
                context.theme
            )
            underlinePaint.strokeWidth = context.resources.getDimension(
                getResourceId(2, R.dimen.lay_2)
            )
            recycle()
        }
    }

    private fun drawUnderline(canvas: Canvas?) {
        if (!isUnderlined) return
        // The line runs between the paddings at y = height minus stroke width. For a height of 48
        // and a width of 2 it sits at y 46, with its stroke covering 45 to 47.
        canvas?.drawLine(
            0f + paddingStart,
            height.toFloat() - underlinePaint.strokeWidth,
            width.toFloat() - paddingEnd,
            height.toFloat() - underlinePaint.strokeWidth,
            underlinePaint
        )
    }

    private fun linkifyHtml(
        html: String,
        linkifyMask: Int = Linkify.ALL,
        htmlMode: Int = 0
    ): Spannable {
        val sequence = HtmlUtils.fromHtml(html, htmlMode)
        val str = SpannableString(sequence)
        // URL spans are read from the parsed sequence, which Linkify does not touch, since
        // addLinks runs on the copy.
        val urls = sequence.getSpans(0, sequence.length, URLSpan::class.java)
        Linkify.addLinks(str, linkifyMask)
        // Linkify drops the existing URL spans, so the ones from the html are set again
        for (span in urls) {
            str.setSpan(span, sequence.getSpanStart(span), sequence.getSpanEnd(span), 0)
        }
        return str
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn before super, so the text paints over the line.
        drawUnderline(canvas)
        super.onDraw(canvas)
    }

    /**
     *  @param html html formatted text to set
     *  @param linkifyMask auto linkify url mask,
     *                      e.g. [Linkify.ALL], [Linkify.EMAIL_ADDRESSES].
     *                      Full list available in [android.text.util.Linkify] class
     *  @param htmlMode html parse formatting mode
     *  @param useMovement set to true if clickable elements in text should be clickable
     */
    fun toHtml(
        html: String,
        linkifyMask: Int = Linkify.ALL,
        htmlMode: Int = 0,
        useMovement: Boolean = true
    ) {
        html.let {
            text = linkifyHtml(it, linkifyMask, htmlMode)
            // LinkMovementMethod is what makes the link spans respond to clicks.
            if (useMovement) movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun underlineMultilineText(text: String) {
        // Unlike isUnderlined, an UnderlineSpan underlines every wrapped line of the text.
        val longTextString = SpannableString(text)
        longTextString.setSpan(UnderlineSpan(), 0, longTextString.length, 0)
        setText(longTextString)
    }
}
