/*
 * Turns CarPageFragment.onGarageClick into a no-argument click callback bound to one fragment.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GarageClickReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "onGarageClick",
        "onGarageClick()V",
        0,
    ),
    Function0<Unit> {
    /**
     * The call is resolved on the stored receiver each time the callback is invoked.
     */
    override fun invoke() {
        (receiver as CarPageFragment).onGarageClick()
    }
}
