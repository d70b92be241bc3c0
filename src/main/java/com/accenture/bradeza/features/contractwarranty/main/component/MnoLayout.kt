/*
 * Shows one tappable infotainment tile, fills it from the wording map, and forwards taps on
 * containerLayout to the optional mnoDataPlanListener. Until setData runs, the tile keeps the
 * layout's default text and has no click handler.
 */
package com.accenture.bradeza.features.contractwarranty.main.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelderio.core.getOrKey
import java.util.UnknownFormatConversionException
import unnamed.BaseViewHolder

class MnoLayout : ConstraintLayout {

    interface MnoDataPlanListener {
        fun onMnoDataLayoutClicked()
    }

    constructor(context: Context) : this(context, null, 0, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    private val binding = BaseViewHolder.inflate(LayoutInflater.from(context), this, true)

    var mnoDataPlanListener: MnoDataPlanListener? = null

    fun setData(wording: Map<String, String>, ) {

        // The formatted title wording goes into subtitleView. If the template has an invalid
        // percent conversion, this step is skipped and subtitleView keeps its earlier text.
        try {
            binding.subtitleView.text = String.format(
                wording.getOrKey("pack_infotainment_title"),
                "infotainment"
            )
        } catch (ufce: UnknownFormatConversionException) {
            // Do nothing for wording %s unescaped.
        }

        binding.run {
            titleView.text = wording.getOrKey("pack_infotainment_subtitle")

            // Each call replaces the handler; if the listener is null, taps do nothing.
            containerLayout.setOnClickListener { mnoDataPlanListener?.onMnoDataLayoutClicked() }
        }
    }
}
