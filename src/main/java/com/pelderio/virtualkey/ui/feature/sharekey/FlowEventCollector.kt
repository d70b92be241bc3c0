/*
 * Handles navigation events collected for the form fragment: a Dismiss event empties and hides the
 * end-date value in the fragment's binding, and every other event is ignored.
 */
package com.pelderio.virtualkey.ui.feature.sharekey

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NavigationEvent

class FlowEventCollector internal constructor(
    private val fragment: VKShareFormsFragment
) : FlowCollector<NavigationEvent> {

    override suspend fun emit(value: NavigationEvent) {
        when (value) {
            is NavigationEvent.Dismiss -> {
                fragment.binding.apply {
                    tvEndDateValue.text = ""
                    tvEndDateValue.visibility = View.GONE
                }
            }
            else -> {
            }
        }
    }
}
