/*
 * Wraps the view model as a two-string callback, and each call passes both strings in order to
 * updateVirtualKeyStateAndRole.
 */
package com.accenture.bradeza.features.carpage.ui

import com.accenture.bradeza.features.carpage.ui.viewmodel.CarPageViewModel

internal class CarPageFragmentStartVirtualKeyActivityForResult1OnActivityResult2(
    val viewModel: CarPageViewModel
) : Function2<String, String, Unit> {
    override operator fun invoke(p0: String, p1: String) =
        viewModel.updateVirtualKeyStateAndRole(p0, p1)
}
