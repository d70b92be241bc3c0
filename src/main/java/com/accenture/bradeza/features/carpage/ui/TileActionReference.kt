/*
 * Turns CarPageFragment.getTileAction into a two-argument function object bound to one fragment.
 * When a tile is tapped, its action kind and the current page UI model reach the fragment, which
 * picks the behaviour.
 */
package com.accenture.bradeza.features.carpage.ui

import unnamed.CarPageUiModel
import com.accenture.bradeza.features.carpage.ui.model.TileActionEnum
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TileActionReference(receiver: Any) :
    FunctionReferenceImpl(
        2,
        receiver,
        CarPageFragment::class.java,
        "getTileAction",
        "getTileAction(Lcom/accenture/bradeza/features/carpage/ui/model/TileActionEnum;Lcom/accenture/bradeza/features/carpage/ui/model/CarPageUiModel;)V",
        0,
    ),
    Function2<TileActionEnum, CarPageUiModel, Unit> {
    /**
     * Despite its getter-style name, the target returns Unit; the descriptor ends in V and nothing
     * is returned here.
     */
    override fun invoke(p1: TileActionEnum, p2: CarPageUiModel) {
        (receiver as CarPageFragment).getTileAction(
            p1,
            p2,
        )
    }
}
