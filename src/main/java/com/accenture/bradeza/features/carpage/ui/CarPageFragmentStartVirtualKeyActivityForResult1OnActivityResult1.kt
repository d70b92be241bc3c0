/*
 * Wraps the view model as a six-argument callback that forwards tile subtitle updates together
 * with an optional badge image model.
 */
package com.accenture.bradeza.features.carpage.ui

import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import com.pelderio.carrepo.domain.model.tileswording.TileKey
import com.pelderio.myrui.composable.ImageWithBadgeUiModel

internal class CarPageFragmentStartVirtualKeyActivityForResult1OnActivityResult1(
    val viewModel: CarPageViewModel
) : Function6<TileKey, String, String, Boolean, Boolean, ImageWithBadgeUiModel?, Unit> {
    /**
     * The nullable p5 is passed on as it is, after the other five arguments, which keep their
     * order.
     */
    override operator fun invoke(
        p0: TileKey,
        p1: String,
        p2: String,
        p3: Boolean,
        p4: Boolean,
        p5: ImageWithBadgeUiModel?
    ) = viewModel.updateTileSubtitle(p0, p1, p2, p3, p4, p5)
}
