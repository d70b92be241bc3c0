package com.pelderio.paymentcard.ui.features.registration

/** What a step of the card registration asks its host (Navigator3) to do: finish with the card added, or give up. */
enum class NavigationActionType {
    DONE,
    CANCEL
}
