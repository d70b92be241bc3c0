/*
 * Turns CarPageFragment.onDataPrivacyCheckFailed into a no-argument callback bound to one
 * fragment, run when a data privacy check fails.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DataPrivacyCheckFailedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "onDataPrivacyCheckFailed",
        "onDataPrivacyCheckFailed()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).onDataPrivacyCheckFailed()
    }
}
