/*
 * Turns CarPageFragment.pairWithOTP into a no-argument callback bound to one fragment, used when
 * pairing is done with a one-time password.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PairWithOtpReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "pairWithOTP",
        "pairWithOTP()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).pairWithOTP()
    }
}
