/*
 * Opens an offer's redirect URL in a web view through FileDownloader, titled with a value taken
 * from the wording map; offers with no redirect URL do nothing.
 */
package com.bradeza.offers.ui.features.myoffers

import android.content.Context
import android.view.View
import com.bradeza.configurator.central.providers.WordingProvider
import com.bradeza.offers.data.models.Offer
import unnamed.FileDownloader

fun Context.openOfferWebView(view: View, offer: Offer) {
    offer.offerRedirectUrl?.let {
        val wording = WordingProvider.getInstance(view.context).wording
        val pageTitle = (wording as Map<*, *>?)?.get(null) as String?
        FileDownloader.callWebView(this, pageTitle, it)
    }
}
