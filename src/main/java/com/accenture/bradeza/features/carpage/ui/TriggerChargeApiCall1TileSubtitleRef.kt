/*
 * Adapts a CarPageViewModel to a five-argument function value for tile subtitle updates. Arity 5
 * matches that function type, while the recorded JVM signature still names the six-parameter
 * method being adapted.
 */
package com.accenture.bradeza.features.carpage.ui

import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import kotlin.jvm.internal.AdaptedFunctionReference

/** Bound reference to [CarPageViewModel.updateTileSubtitle]; the badge model keeps its default. */
internal class TriggerChargeApiCall1TileSubtitleRef(
    receiver: Any?
) : AdaptedFunctionReference(
    5,
    receiver,
    CarPageViewModel::class.java,
    "updateTileSubtitle",
    "updateTileSubtitle(Lcom/pelderio/carrepo/domain/model/tileswording/TileKey;Ljava/lang/String;Ljava/lang/String;ZZLcom/pelderio/myrui/composable/ImageWithBadgeUiModel;)V",
    0
), (TileKey, String, String, Boolean, Boolean) -> Unit {

    /**
     * Casts the stored receiver on each call, so a null or mismatched receiver fails here rather
     * than at construction. The five arguments keep their order.
     */
    override fun invoke(p0: TileKey, p1: String, p2: String, p3: Boolean, p4: Boolean) {
        (receiver as CarPageViewModel).updateTileSubtitle(p0, p1, p2, p3, p4)
    }
}
