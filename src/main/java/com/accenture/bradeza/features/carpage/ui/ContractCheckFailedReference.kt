/*
 * Turns CarPageFragment.onContractCheckFailed into a no-argument callback bound to one fragment,
 * run when a contract check fails.
 */
package com.accenture.bradeza.features.carpage.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ContractCheckFailedReference(receiver: Any) :
    FunctionReferenceImpl(
        0,
        receiver,
        CarPageFragment::class.java,
        "onContractCheckFailed",
        "onContractCheckFailed()V",
        0,
    ),
    Function0<Unit> {
    override fun invoke() {
        (receiver as CarPageFragment).onContractCheckFailed()
    }
}
