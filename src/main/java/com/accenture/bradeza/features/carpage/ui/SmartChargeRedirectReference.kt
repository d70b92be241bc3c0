/*
 * Turns CarPageFragment.smartChargeRedirect into a one-argument function object bound to one
 * fragment. It forwards a string, which may be null, for smart charging redirection.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SmartChargeRedirectReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CarPageFragment::class.java,
        "smartChargeRedirect",
        "smartChargeRedirect(Ljava/lang/String;)V",
        0,
    ),
    Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        (receiver as CarPageFragment).smartChargeRedirect(p1)
    }
}
