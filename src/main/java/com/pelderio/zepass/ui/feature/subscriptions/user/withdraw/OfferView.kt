/*
 * A card view that inflates the offer layout into itself, checks that its image and two text views
 * are present, and wraps them in a binding. setContentView then copies an OfferUiModel's image
 * resource, title and price into those views, and can be called again to replace them.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dacia.mydacia.one.fr.R
import unnamed.OfferUiModel
import unnamed.OfferViewBinding
import androidx.viewbinding.ViewBindings

class OfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding: OfferViewBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root rather than this card.
        // The binding below casts that root to LinearLayout, and addView then attaches it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_offer,
            this,
            false
        )
        addView(view)

        // Bind the inflated layout, failing on any missing view
        binding = run {
            // missingId is moved to each ID just before that view is looked up. On failure it
            // therefore names the first absent view: if the price text is missing, the lookup for
            // it returns null and the exception reports tv_Mobilize_offer_price.
            var missingId = R.id.iv_mobilize_active
            val ivMobilizeActive =
                ViewBindings.findChildViewById(view, R.id.iv_mobilize_active) as ImageView?
            if (ivMobilizeActive != null) {
                missingId = R.id.tv_Mobilize_offer_price
                val tvMobilizeOfferPrice =
                    ViewBindings.findChildViewById(view, R.id.tv_Mobilize_offer_price) as TextView?
                if (tvMobilizeOfferPrice != null) {
                    missingId = R.id.tv_Mobilize_offer_title
                    val tvMobilizeOfferTitle =
                        ViewBindings.findChildViewById(view, R.id.tv_Mobilize_offer_title) as TextView?
                    if (tvMobilizeOfferTitle != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return@run OfferViewBinding(
                            view as LinearLayout,
                            ivMobilizeActive,
                            tvMobilizeOfferPrice,
                            tvMobilizeOfferTitle
                        )
                    }
                }
            }
            // This line is reached only when one of the three lookups returned null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Each call overwrites all three views, so a card can be reused for another offer.
     */
    fun setContentView(uiModel: OfferUiModel) {
        binding.ivMobilizeActive.setImageResource(uiModel.imageResId)
        binding.tvMobilizeOfferTitle.text = uiModel.title
        binding.tvMobilizeOfferPrice.text = uiModel.price
    }
}
