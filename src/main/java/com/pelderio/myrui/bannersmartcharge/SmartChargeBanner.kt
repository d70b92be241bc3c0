/*
 * A custom banner view that inflates its own layout into itself, gives itself a fill background,
 * and exposes title, subtitle and learn-more texts as properties whose setters write straight into
 * the child text views. Initial texts can come from XML attributes, and a tap on the learn-more
 * text is passed on as a click on the banner itself.
 */
package com.pelderio.myrui.bannersmartcharge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.OneTextView

class SmartChargeBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Only the setter updates the view; the empty default is stored directly without calling it,
     * so the text views are not touched before init assigns them.
     */
    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }
    var subtitle: String = ""
        set(value) {
            field = value
            subtitleView.text = value
        }
    var learnMore: String = ""
        set(value) {
            field = value
            learnMoreView.text = value
        }
    private val titleView: TextView
    private val subtitleView: TextView
    private val learnMoreView: OneTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.smart_charge_banner_layout, this, true)
        background = resources.getDrawable(R.drawable.button_fill_ze, context.theme)
        titleView = view.findViewById(R.id.smart_charge_banner_title)
        subtitleView = view.findViewById(R.id.smart_charge_banner_subtitle)
        learnMoreView = view.findViewById(R.id.smart_charge_banner_learn_more)
        // Clicks on the learn-more text reach whatever click listener is set on the banner.
        learnMoreView.setOnClickListener { callOnClick() }

        if (attrs != null) {
            // Attributes are read by raw index into the styleable array, so reordering that
            // styleable would change which text lands where; an absent attribute gives null and
            // keeps the empty default.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartChargeBanner)
            typedArray.getString(2)?.let { title = it }
            typedArray.getString(0)?.let { subtitle = it }
            typedArray.getString(1)?.let { learnMore = it }
            typedArray.recycle()
        }
    }
}
