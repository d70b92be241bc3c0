/*
 * Shows the labels that describe a battery range. Construction inflates the layout and checks that
 * it holds three label TextViews and thirteen marker views, throwing if any is missing. Only the
 * three labels are kept in the binding, and init fills in their text.
 */
package com.pelderio.ev.ui.features.batterysettings.v2g

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dacia.mydacia.one.fr.R
import unnamed.RangeDescriptionBinding
import unnamed.BindingViews as ViewFinder

class CustomRangeDescription @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RangeDescriptionBinding

    init {
        // The layout is inflated detached and then added, so its root becomes a nested child of
        // this view.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_range_description, this, false)
        addView(view)

        // Builds the exception message from the resource name of the missing id.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The labels are checked in order: daily, reserved, trip. The first one missing throws.
        val daily = ViewFinder.findViewById(R.id.textview_daily_usage, view) as TextView?
            ?: throw missingView(R.id.textview_daily_usage)
        val reserved = ViewFinder.findViewById(R.id.textview_reserved_usage, view) as TextView?
            ?: throw missingView(R.id.textview_reserved_usage)
        val trip = ViewFinder.findViewById(R.id.textview_trip_usage, view) as TextView?
            ?: throw missingView(R.id.textview_trip_usage)

        // These views must be present in the layout even though the binding does not keep them
        val requiredIds = intArrayOf(
            R.id.view_progress_100,
            R.id.view_progress_15,
            R.id.view_progress_20,
            R.id.view_progress_30,
            R.id.view_progress_40,
            R.id.view_progress_45,
            R.id.view_progress_55,
            R.id.view_progress_60,
            R.id.view_progress_70,
            R.id.view_progress_80,
            R.id.view_progress_90,
            R.id.view_reserved_range,
            R.id.view_usage_range
        )
        // Stops at the first missing id in array order. The views found here are not stored.
        for (id in requiredIds) {
            if ((ViewFinder.findViewById(id, view) as View?) == null) {
                throw missingView(id)
            }
        }

        // The arguments are passed in the order daily, reserved, trip, matching the binding's
        // constructor.
        binding = RangeDescriptionBinding(view as ConstraintLayout, daily, reserved, trip)
    }

    /**
     * Can be called again to replace the text. The lookups in the constructor guarantee the three
     * labels exist.
     */
    fun init(reservedUsageLabel: String, dailyUsageLabel: String, tripUsageLabel: String) {
        binding.run {
            reserved.text = reservedUsageLabel
            trip.text = tripUsageLabel
            daily.text = dailyUsageLabel
        }
    }
}
