/*
 * Turns CarPageFragment.pairWithActivationCode into a no-argument callback bound to one fragment,
 * used when pairing is done with an activation code.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PairWithActivationCodeReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "pairWithActivationCode",
        "pairWithActivationCode()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).pairWithActivationCode()
    }
}
