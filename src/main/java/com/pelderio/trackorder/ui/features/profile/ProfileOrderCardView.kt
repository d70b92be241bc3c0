/*
 * Renders one profile order as a card: construction inflates the order item layout into this card,
 * and bindOrder copies the order's text fields into the bound views, shows the completion icon
 * only for completed orders and loads the order's rendition image with Glide.
 */
package com.pelderio.trackorder.ui.features.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.instabug.all.R
import unnamed.DataBindingBase as OrderCardItemBinding
import unnamed.ProfileOrderItem

class ProfileOrderCardView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = R.attr.cardViewStyle) :
    CardView(context, attributeSet, defStyleAttr) {
    private val binding = OrderCardItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindOrder(orderItem: ProfileOrderItem) {
        with(orderItem.orderUiModel) {
            with(binding) {
                subtitleView.text = orderIdLabel
                detailView.text = orderId
                titleView.text = ordered
                footerView.text = productName
                valueView.text = productModel

                // GONE rather than INVISIBLE, so an uncompleted order's card leaves no blank space
                // where the icon would be.
                iconView.visibility = if (completed) VISIBLE else GONE

                // Glide ties the request to this view's lifecycle and shows the placeholder
                // drawable while the image loads; centerCrop fills the view by cropping.
                Glide.with(this@ProfileOrderCardView).load(orderItem.orderUiModel.renditionUrl)
                    .centerCrop().placeholder(
                        com.dacia.mydacia.one.fr.R.drawable.ic_default_car_small
                    )
                    .into(actionIconView)
            }
        }
    }
}
