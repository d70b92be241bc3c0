/*
 * Shows an order-tracking list built from Instruction items of three kinds: a header, legal text
 * and timeline entries. Each item reports its own view type. onCreateViewHolder turns that number
 * into a holder, and onBindViewHolder picks the bind call by the item's class. Header views report
 * clicks to the adapter, which forwards them to the navigateToCarDetails property. Timeline
 * holders receive trackingCallback when they are created and displayOrderDelivered each time they
 * are bound.
 */
package com.pelderio.trackorder.ui.features.carpage

import android.util.TypedValue
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.timeline.TimeLineView

import unnamed.DeliveryCallback
import unnamed.Instruction
import unnamed.ItemDiffCallback4 as ItemDiffCallback
import unnamed.LayoutInflaterUtils
import unnamed.LegalInfoViewHolder
import unnamed.LegalTextItem
import unnamed.CarSelectionListener as NavigateListener
import unnamed.TimeLineItem
import unnamed.TimelineHeader as TimelineHeaderUiModel
import unnamed.TimelineViewHolder
import unnamed.TrackOrderDetailHeaderViewHolder

/**
 * trackingCallback defaults to a no-op; ListAdapter uses the diff callback to work out row changes
 * when a new list is submitted.
 */
class TimelineAdapter(
    private val trackingCallback: (fetchCarStatus: String) -> Unit = {}
) : ListAdapter<Instruction, RecyclerView.ViewHolder>(ItemDiffCallback()), NavigateListener {

    // Outer listener for header clicks; while it is null, those clicks are dropped.
    var navigateToCarDetails: NavigateListener? = null
    // Read on every bind, so a value set later reaches only timeline rows bound after that.
    var displayOrderDelivered: DeliveryCallback? = null

    private fun makeLegalViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflaterUtils.inflate(parent, R.layout.order_legal_info_item, parent, false)
        return LegalInfoViewHolder(inflater)
    }

    private fun makeHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val trackOrderDetailHeaderView =
            TrackOrderDetailHeaderView(parent.context).apply {
                // Inside apply, the bare name is the view's property; the header is pointed at the
                // adapter rather than the outer listener, so replacing that listener later still
                // reaches headers already created.
                navigateToCarDetails = this@TimelineAdapter
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        return TrackOrderDetailHeaderViewHolder(trackOrderDetailHeaderView)
    }

    private fun makeTimelineView(parent: ViewGroup): TimeLineView {
        return TimeLineView(parent.context).apply {
            // applyDimension converts dp to pixels by screen density, e.g. 24 dp at density 2.0
            // gives 48 px, and toInt drops any fraction.
            val layoutParamsWithMargins = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // 24 dp margin at start & end
                marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    parent.resources.displayMetrics
                ).toInt()
                marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    parent.resources.displayMetrics
                ).toInt()
            }
            layoutParams = layoutParamsWithMargins
        }
    }

    private fun makeTimelineViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = makeTimelineView(parent)
        return TimelineViewHolder(view, trackingCallback)
    }

    // The number returned must match the cases in onCreateViewHolder, because onBindViewHolder
    // casts the holder by the item's class.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.getViewType()
    }

    override fun navigateToCarDetails(orderId: String, renditionUrl: String?) {
        // Here this.navigateToCarDetails is the property, not this method; the safe call does
        // nothing when it is unset.
        this.navigateToCarDetails?.navigateToCarDetails(orderId, renditionUrl)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch, so an item of any other class binds nothing.
        when (val item = getItem(position)) {
            is TimelineHeaderUiModel -> (holder as TrackOrderDetailHeaderViewHolder).bindData(item)
            is LegalTextItem -> (holder as LegalInfoViewHolder).bindData(item)
            is TimeLineItem -> (holder as TimelineViewHolder).bindData(item, displayOrderDelivered)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: 0 is the header, 2 the legal info, anything else a timeline entry
        return when (viewType) {
            0 -> makeHeaderViewHolder(parent)
            2 -> makeLegalViewHolder(parent)
            else -> makeTimelineViewHolder(parent)
        }
    }
}
