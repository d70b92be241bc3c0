/*
 * A header view for one order that shows the car image, the key-delivery section, the order id and
 * a details button. setOrder fills every view and rewires the button on each call, which lets a
 * recycled view show a new order. A button click passes that order's id and image URL to
 * navigateToCarDetails; TimelineAdapter sets that listener to itself.
 */
package com.pelderio.trackorder.ui.features.carpage

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.ui.model.trackorder.OrderUiModel

import unnamed.CarSelectionListener as NavigateListener
import unnamed.TrackOrderDetailHeaderBinding
import unnamed.getColorFromAttribute

class TrackOrderDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout straight to this view.
     */
    private val binding: TrackOrderDetailHeaderBinding =
        TrackOrderDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var navigateToCarDetails: NavigateListener? = null

    /**
     * Replaces any earlier click listener, and the listener property is read at click time, not at
     * bind time.
     */
    private fun initBtnClick(orderId: String, renditionUrl: String?) {
        binding.trackOrderCarDetails.setOnClickListener {
            navigateToCarDetails?.navigateToCarDetails(orderId, renditionUrl)
        }
    }

    fun setOrder(orderUiModel: OrderUiModel) {
        // Glide shows the placeholder until the image loads, and centerInside scales it down to
        // fit without cropping.
        Glide.with(this)
            .load(orderUiModel.renditionUrl)
            .centerInside()
            .placeholder(R.drawable.ic_car_rendertion_placeholder)
            .into(binding.carImage)

        // The section is hidden when keyDelivery is null, but both texts are still set.
        binding.orderSpecsKeysLayout.visibility =
            if (orderUiModel.keyDelivery != null) View.VISIBLE else View.GONE
        binding.orderSpecsKeysHeader.text = orderUiModel.keyDeliveryLabel
        binding.orderSpecsKeys.text = orderUiModel.keyDelivery
        binding.orderSpecsHeader.text = orderUiModel.orderIdLabel
        binding.orderSpecs.text = orderUiModel.orderId
        binding.trackOrderCarDetails.text = orderUiModel.orderSpecsCTALabel
        initBtnClick(orderUiModel.orderId, orderUiModel.renditionUrl)

        // The colour is resolved from the theme attribute on every bind and applied to the order
        // id text only.
        val statusColorTint =
            ColorStateList.valueOf(context.getColorFromAttribute(R.attr.statusTextColor))
        binding.orderSpecs.setTextColor(statusColorTint)
    }
}
