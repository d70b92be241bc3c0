/*
 * Turns CarPageFragment.pairWithOnboard into a no-argument callback bound to one fragment, used
 * when pairing is done on board.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PairWithOnboardReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "pairWithOnboard",
        "pairWithOnboard()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).pairWithOnboard()
    }
}
