/*
 * A card view that inflates its own layout with a title, a subtitle and a learn-more button. Three
 * string properties have setters that copy each new value into the matching child view. The init
 * block binds the child views before applying XML attributes, because those setters write through
 * the lateinit views.
 */
package com.accenture.bradeza.features.smartcharge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.accenture.bradeza.R
import com.pelderio.myrui.buttons.RoundedButtonView

class SmartChargeBanner
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    // The empty initial value goes straight into the backing field without running the setter, so
    // this declaration does not touch the still-unassigned titleView.
    var title = ""
        set(value) {
            field = value
            titleView.text = field
        }
    var subtitle = ""
        set(value) {
            field = value
            subtitleView.text = field
        }
    var learnMore = ""
        set(value) {
            field = value
            learnMoreButton.text = value
        }

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var learnMoreButton: RoundedButtonView

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.smart_charge_banner_layout, this, true)

        titleView = view.findViewById(R.id.smart_charge_banner_title)
        subtitleView = view.findViewById(R.id.smart_charge_banner_subtitle)
        learnMoreButton = view.findViewById(R.id.smart_charge_banner_learn_more)
        // callOnClick fires the listener set on the banner itself, so callers register one
        // listener on the card rather than on the inner button.
        learnMoreButton.setOnClickListener {
            callOnClick()
        }

        // Skipped when the view is built in code without attributes; an attribute that is absent
        // makes getString return null and leaves its property at the empty default.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmartChargeBanner)

            // Attribute indices within R.styleable.SmartChargeBanner
            typedArray.getString(2)?.let { title = it }
            typedArray.getString(0)
                ?.let { subtitle = it }
            typedArray.getString(1)
                ?.let { learnMore = it }
            typedArray.recycle()
        }
    }
}
