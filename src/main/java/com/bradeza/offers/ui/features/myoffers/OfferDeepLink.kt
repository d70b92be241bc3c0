/*
 * Builds the back stack for the offer detail deep link. Opening it lands on OfferDetailsActivity,
 * flagged as a deep link, with the car home page underneath, so Back returns there.
 */
package com.bradeza.offers.ui.features.myoffers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.airbnb.deeplinkdispatch.DeepLink

object OfferDeepLink {
    @DeepLink(value = ["mydacia://offer/detail/{id}"])
    @JvmStatic
    fun makeTaskBuilderForOfferDetail(context: Context): TaskStackBuilder {
        val detailIntent = Intent(context, OfferDetailsActivity::class.java).apply {
            putExtra(OfferDetailsActivity.IS_DEEP_LINK_OFFER_KEY, true)
        }
        val overviewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mydacia://carpage/home"))

        return TaskStackBuilder.create(context).apply {
            // The first intent added becomes the bottom of the stack.
            addNextIntent(overviewIntent)
            addNextIntent(detailIntent)
        }
    }
}
