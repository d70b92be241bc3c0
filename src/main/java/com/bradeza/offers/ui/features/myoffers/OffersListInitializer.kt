/*
 * Holds the state of one offers carousel: the shown list, an error flag and message, and an
 * AtomicBoolean loaded flag that the fragment checks. setOffersData and setError both mark the
 * list as loaded, and init resets it to empty and not loaded. A non-empty list is submitted to the
 * adapter, and the DiscreteScrollView is set up with a lazily built item transformer.
 */
package com.bradeza.offers.ui.features.myoffers

import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.a_2
import unnamed.OfferAdapter
import unnamed.OffersUiModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class OffersListInitializer(
    private val discreteScrollView: DiscreteScrollView,
    private val adapter: OfferAdapter,
) {

    var listOffers: List<OffersUiModel>? = ArrayList()

    // Item transformer for the offers picker, pivoting at the bottom center
    private val transformer: a_2 by lazy {
        val builder = a_2.a_3()
        val itemTransformer = a_2()
        builder.a = 1f
        itemTransformer.c = 0.95f
        val pivotX = Pivot.X.CENTER.f()
        // A pivot whose a field differs from 0 throws IllegalArgumentException. The lazy
        // initialization then fails, and the next access tries again.
        if (pivotX.a != 0) {
            throw IllegalArgumentException("You passed a Pivot for wrong axis.")
        }
        itemTransformer.a = pivotX
        val pivotY = Pivot.Y.BOTTOM.f()
        if (pivotY.a != 1) {
            throw IllegalArgumentException("You passed a Pivot for wrong axis.")
        }
        itemTransformer.b = pivotY
        // With builder.a = 1 and c = 0.95, d becomes 0.05.
        itemTransformer.d = builder.a - itemTransformer.c
        itemTransformer
    }
    var isError = false
    var isOffersLoaded = AtomicBoolean(false)
    var errorMsg: String? = null

    private fun scrollToStart() {
        discreteScrollView.layoutManager?.scrollToPosition(0)
        discreteScrollView.smoothScrollToPosition(0)
    }

    fun setOffersData(retrievedOffersResponse: List<OffersUiModel>?) {
        if (!retrievedOffersResponse.isNullOrEmpty()) {
            listOffers = retrievedOffersResponse
            adapter.submitList(retrievedOffersResponse)
            discreteScrollView.adapter = adapter
            discreteScrollView.isNestedScrollingEnabled = false
            discreteScrollView.setItemTransformer(transformer)
            if (adapter.itemCount > 0) {
                // Posting defers the scroll until the view has processed the new adapter.
                discreteScrollView.post {
                    scrollToStart()
                }
            }
        } else {
            // A null or empty result keeps the previous listOffers value and only sets the error
            // flag.
            isError = true
        }

        isOffersLoaded.set(true)
    }

    fun init() {
        listOffers = ArrayList()
        isError = false
        isOffersLoaded.set(false)
    }

    fun setError(errorMsg: String?) {
        this.isError = true
        // Leaves listOffers as it was; only init empties it.
        this.errorMsg = errorMsg
        isOffersLoaded.set(true)
    }
}
