/*
 * Sealed states for a pass list: empty, few or many passes, each with its list, or an error with a
 * message.
 */
package com.pelderio.zepass.ui.feature.subscriptions.offers.details

import com.pelderio.zepass.ui.models.ZePassUIModel

sealed class PassListState {

    object Empty : PassListState()

    data class FewPasses(val passes: List<ZePassUIModel>) : PassListState()

    data class ManyPasses(val passes: List<ZePassUIModel>) : PassListState()

    data class ErrorState(val message: String) : PassListState()
}
