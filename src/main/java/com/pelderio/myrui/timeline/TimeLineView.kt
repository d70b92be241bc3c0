/*
 * Shows one timeline step. The view inflates its own layout into itself and keeps the title,
 * subtitle, call-to-action and marker children, which bind fills from a TimeLineUiModel. The
 * status picks the marker drawable from the style, and the position decides which connecting line
 * is transparent. An optional call-to-action reports a tracking action and opens a web view.
 */
package com.pelderio.myrui.timeline

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.ui.model.trackorder.TimeLinePosition
import com.pelderio.core.ui.model.trackorder.TimeLineStatus
import com.pelderio.core.ui.model.trackorder.TimeLineUiModel
import com.pelderio.myrui.widget.TimeLineMarker

import androidx.appcompat.content.res.AppCompatResources as DrawableLoader
import unnamed.ThemeUtils
import unnamed.TimeLineStyle
import unnamed.FileDownloader as WebViewLauncher

class TimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: AppCompatTextView
    private val subtitleView: AppCompatTextView
    private val ctaView: AppCompatTextView
    private val timeLineMarker: TimeLineMarker

    init {
        // Passing true makes this ConstraintLayout the parent, so the findViewById calls below
        // only find the children after inflation.
        LayoutInflater.from(context)
            .inflate(R.layout.time_line_simple_item, this, true)
        titleView = findViewById(R.id.timeline_title)
        subtitleView = findViewById(R.id.timeline_subtitle)
        ctaView = findViewById(R.id.timeline_cta)
        timeLineMarker = findViewById(R.id.timeline_marker)
    }

    private fun setTimelineViewTextAppearance(status: TimeLineStatus) {
        // All three statuses get the same title style.
        when (status) {
            TimeLineStatus.DONE,
            TimeLineStatus.PENDING,
            TimeLineStatus.DISABLED -> titleView.setTextAppearance(R.style.B1Gras)
        }
    }

    fun bind(
        uiModel: TimeLineUiModel,
        timeLineStyle: TimeLineStyle = TimeLineStyle(),
        trackingCallback: (String) -> Unit
    ) {
        titleView.text = uiModel.title
        subtitleView.text = uiModel.subTitle
        titleView.isSelected = uiModel.timeLineStatus.isSelected
        setTimelineViewTextAppearance(uiModel.timeLineStatus)
        // Marker values from the style are drawable resource ids loaded through
        // AppCompatResources. Line values are theme attribute ids resolved to a colour for the
        // current theme.
        timeLineMarker.setMarker(
            DrawableLoader.getDrawable(
                timeLineMarker.context,
                getMarkerDrawable(uiModel.timeLineStatus, timeLineStyle)
            )
        )
        timeLineMarker.setBeginLine(
            ColorDrawable(
                ThemeUtils.getColorFromAttribute(
                    timeLineMarker.context,
                    getBeginLineColor(uiModel.timeLinePosition, timeLineStyle)
                )
            )
        )
        timeLineMarker.setEndLine(
            ColorDrawable(
                ThemeUtils.getColorFromAttribute(
                    timeLineMarker.context,
                    getEndLineColor(uiModel.timeLinePosition, timeLineStyle)
                )
            )
        )
        // A null label hides the button. Otherwise the click listener is replaced on each bind, so
        // a reused view never keeps a listener for an earlier model.
        uiModel.ctaLabel?.let {
            ctaView.visibility = View.VISIBLE
            ctaView.text = it
            ctaView.setOnClickListener {
                onCtaClicked(uiModel, trackingCallback, ctaView)
            }
        } ?: run { ctaView.visibility = View.GONE }
    }

    private fun onCtaClicked(
        model: TimeLineUiModel,
        trackingCallback: (String) -> Unit,
        view: View
    ) {
        // Tracking and navigation are independent: each step is skipped when its value is null, so
        // a label with neither does nothing on click.
        model.trackingAction?.let { trackingCallback.invoke(it) }
        model.ctaUrl?.let { WebViewLauncher.callWebView(view.context, model.webviewTitle, it) }
    }

    private fun getMarkerDrawable(timeLineStatus: TimeLineStatus, style: TimeLineStyle) = when (timeLineStatus) {
        TimeLineStatus.DONE -> style.markerDone
        TimeLineStatus.PENDING -> style.markerPending
        TimeLineStatus.DISABLED -> style.markerDisabled
    }

    /**
     * Example for three steps START, MIDDLE, END: the first step's begin line and the last step's
     * end line are transparent, and every other segment uses lineColor, so the line does not
     * extend past either end.
     */
    private fun getBeginLineColor(timeLinePosition: TimeLinePosition, timeLineStyle: TimeLineStyle) =
        when (timeLinePosition) {
            TimeLinePosition.START -> R.attr.transparent
            TimeLinePosition.MIDDLE -> timeLineStyle.lineColor
            TimeLinePosition.END -> timeLineStyle.lineColor
        }

    private fun getEndLineColor(timeLinePosition: TimeLinePosition, timeLineStyle: TimeLineStyle) =
        when (timeLinePosition) {
            TimeLinePosition.START -> timeLineStyle.lineColor
            TimeLinePosition.MIDDLE -> timeLineStyle.lineColor
            TimeLinePosition.END -> R.attr.transparent
        }

    companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is looked up.
         */
        const val DEFAULT_VALUE = 0
    }
}
