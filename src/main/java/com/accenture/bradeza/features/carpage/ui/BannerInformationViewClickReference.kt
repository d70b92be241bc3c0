/*
 * Turns CarPageFragment.handleBannerInformationViewClick into a one-argument function object bound
 * to one fragment, so a banner can pass along its redirection, which may be null.
 */
package com.accenture.bradeza.features.carpage.ui

import com.pelderio.carrepo.models.connectedvehicles.InformationViewRedirection
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity, owner class, method name and JVM descriptor given here describe the target method, so
 * keep them in step if that method is renamed or its parameters change.
 */
internal class BannerInformationViewClickReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        CarPageFragment::class.java,
        "handleBannerInformationViewClick",
        "handleBannerInformationViewClick(Lcom/pelderio/carrepo/models/connectedvehicles/InformationViewRedirection;)V",
        0,
    ),
    Function1<InformationViewRedirection?, Unit> {
    /**
     * The receiver is typed Any, so a receiver that is not a CarPageFragment fails with
     * ClassCastException only at this point.
     */
    override fun invoke(p1: InformationViewRedirection?) {
        (receiver as CarPageFragment).handleBannerInformationViewClick(p1)
    }
}
