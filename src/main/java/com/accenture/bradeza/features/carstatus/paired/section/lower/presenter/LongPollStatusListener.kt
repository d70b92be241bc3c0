/*
 * Maps three long-poll outcomes onto one carousel item view, each callback launching a coroutine
 * on AppDispatchers.Main so the view is only touched from that dispatcher. Pending shows the
 * loading text with an animation, completed shows the processing text, and rejected restores the
 * instant-charge icon with the button and label active again.
 */
package com.accenture.bradeza.features.carstatus.paired.section.lower.presenter

import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceCarousel
import com.accenture.bradeza.features.carstatus.paired.section.lower.RemoteServiceItemType
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppDispatchers

class LongPollStatusListener(
    private val presenterView: RemoteServiceCarousel.CarouselItemView,
    private val wording: Map<String, String>
) {

    fun onPending() {
        // Each call builds a new scope that nothing here keeps, so these launches are never
        // cancelled by this class.
        CoroutineScope(AppDispatchers.Main).launch {
            presenterView.updateLabel(wording.getOrKey(WORDING_LOADING))
            presenterView.enableButton(false)
            presenterView.animateLottie(R.raw.ice_battery)
        }
    }

    fun onCompleted() {
        CoroutineScope(AppDispatchers.Main).launch {
            presenterView.updateLabel(wording.getOrKey(WORDING_PROCESSING))
            presenterView.setImage(RemoteServiceItemType.CHARGE_INSTANT.icon)
            presenterView.enableButton(false)
            // After completion both button and label stay disabled until another callback runs.
            presenterView.enableLabel(false)
        }
    }

    fun onRejected() {
        CoroutineScope(AppDispatchers.Main).launch {
            presenterView.updateLabel(wording.getOrKey(WORDING_REJECTED))
            presenterView.setImage(RemoteServiceItemType.CHARGE_INSTANT.icon)
            // Only rejection turns the button and label back on.
            presenterView.enableButton(true)
            presenterView.enableLabel(true)
        }
    }

    companion object {
        private const val WORDING_PROCESSING = "carpage_charge_button_processing"
        private const val WORDING_LOADING = "carpage_charge_button_loading"
        private const val WORDING_REJECTED = "generic_launch_cta"
    }
}
