/*
 * Wraps the view model as a five-argument callback that forwards tile subtitle updates.
 */
package com.accenture.bradeza.features.carpage.ui

import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel
import com.pelderio.carrepo.domain.model.tileswording.TileKey

internal class CarPageFragmentStartEditProgramHvac1(val viewModel: CarPageViewModel) :
    Function5<TileKey, String, String, Boolean, Boolean, Unit> {
    /**
     * Passes all five arguments to updateTileSubtitle unchanged and in their given order.
     */
    override operator fun invoke(
        p0: TileKey,
        p1: String,
        p2: String,
        p3: Boolean,
        p4: Boolean
    ) = viewModel.updateTileSubtitle(p0, p1, p2, p3, p4)
}
