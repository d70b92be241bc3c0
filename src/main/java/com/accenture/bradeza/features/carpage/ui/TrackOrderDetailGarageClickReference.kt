/*
 * Binds a second no-argument click callback to the same CarPageFragment.onGarageClick target, so
 * the order detail garage link acts like the garage click.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TrackOrderDetailGarageClickReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "onGarageClick",
        "onGarageClick()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).onGarageClick()
    }
}
