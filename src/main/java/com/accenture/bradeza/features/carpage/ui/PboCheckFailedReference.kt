/*
 * Turns CarPageFragment.onPboCheckFailed into a no-argument callback bound to one fragment, run
 * when the PBO check fails.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PboCheckFailedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "onPboCheckFailed",
        "onPboCheckFailed()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).onPboCheckFailed()
    }
}
