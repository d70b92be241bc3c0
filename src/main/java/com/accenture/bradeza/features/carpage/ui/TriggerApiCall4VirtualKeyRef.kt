/*
 * Adapts a CarPageViewModel to a function value taking two Strings that updates the virtual key
 * state and role. Arity 2 matches that function type.
 */
package com.accenture.bradeza.features.carpage.ui

import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [CarPageViewModel.updateVirtualKeyStateAndRole]. */
internal class TriggerApiCall4VirtualKeyRef(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    CarPageViewModel::class.java,
    "updateVirtualKeyStateAndRole",
    "updateVirtualKeyStateAndRole(Ljava/lang/String;Ljava/lang/String;)V",
    0
), (String, String) -> Unit {

    /**
     * Passes both strings in their given order. Casting the stored receiver here means a null or
     * mismatched receiver fails only on call.
     */
    override fun invoke(p0: String, p1: String) {
        (receiver as CarPageViewModel).updateVirtualKeyStateAndRole(p0, p1)
    }
}
