/*
 * Turns CarPageFragment.pairWithMileage into a no-argument callback bound to one fragment, used
 * when pairing is done by entering mileage.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PairWithMileageReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "pairWithMileage",
        "pairWithMileage()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).pairWithMileage()
    }
}
