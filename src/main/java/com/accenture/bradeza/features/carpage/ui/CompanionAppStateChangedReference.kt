/*
 * Turns CarPageFragment.onCompanionAppStateChanged into a one-argument function object bound to
 * one fragment, so the companion app state model reaches the fragment as a callback.
 */
package com.accenture.bradeza.features.carpage.ui

import com.pelderio.trusted.device.ui.companion.model.CompanionAppStateUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CompanionAppStateChangedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CarPageFragment::class.java,
        "onCompanionAppStateChanged",
        "onCompanionAppStateChanged(Lcom/pelderio/trusted/device/ui/companion/model/CompanionAppStateUiModel;)V",
        0,
    ),
    Function1<CompanionAppStateUiModel, Unit> {
    /**
     * Unlike the banner callback, the parameter here is non-null, so a null state cannot be passed
     * through this reference.
     */
    override fun invoke(p1: CompanionAppStateUiModel) {
        (receiver as CarPageFragment).onCompanionAppStateChanged(p1)
    }
}
