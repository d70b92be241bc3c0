package com.bradeza.offers.ui.features.myoffers

import android.content.Context
import android.view.View
import com.bradeza.configurator.central.providers.WordingProvider
import com.bradeza.offers.data.models.Offer
import unnamed.FileDownloader
import unnamed.SubscriptionHelper2

fun Context.openOfferWebView(view: View, offer: Offer) {
    // Nothing opens when the offer has no redirect URL.
    offer.offerRedirectUrl?.let {
        val wording = WordingProvider.getInstance(view.context).getWording()
        // The cast throws ClassCastException if the resolved value is not a String.
        val pageTitle = SubscriptionHelper2.resolveValue(null, wording) as String
        FileDownloader.callWebView(this, pageTitle, it)
    }
}
