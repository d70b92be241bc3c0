/*
 * Lets a caller that holds only a six-argument function value send tile subtitle updates to a
 * CarPageViewModel. The superclass stores the arity, the bound receiver, the owner class, the
 * method name and the JVM signature, and invoke does the actual dispatch.
 */
package com.accenture.bradeza.features.carpage.ui

import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.myrui.composable.ImageWithBadgeUiModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [CarPageViewModel.updateTileSubtitle]. */
internal class TriggerApiCall3TileSubtitleRef(
    receiver: Any?
) : FunctionReferenceImpl(
    6,
    receiver,
    CarPageViewModel::class.java,
    "updateTileSubtitle",
    "updateTileSubtitle(Lcom/pelderio/carrepo/domain/model/tileswording/TileKey;Ljava/lang/String;Ljava/lang/String;ZZLcom/pelderio/myrui/composable/ImageWithBadgeUiModel;)V",
    0
), (TileKey, String, String, Boolean, Boolean, ImageWithBadgeUiModel?) -> Unit {

    /**
     * Passes all six arguments through in order. The receiver is cast on each call, so a null or
     * mismatched receiver fails only when invoked, not when the reference is built.
     */
    override fun invoke(p0: TileKey, p1: String, p2: String, p3: Boolean, p4: Boolean, p5: ImageWithBadgeUiModel?) {
        (receiver as CarPageViewModel).updateTileSubtitle(p0, p1, p2, p3, p4, p5)
    }
}
