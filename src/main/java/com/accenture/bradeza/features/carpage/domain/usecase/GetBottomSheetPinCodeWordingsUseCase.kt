/*
 * Builds the bottom sheet model that asks for a PIN code before a car page remote action. It pairs
 * the title, body and lost-code wording from the map with an InputPinCode composable.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import androidx.compose.ui.ExperimentalComposeUiApi
import com.accenture.bradeza.features.carpage.ui.composable.InputPinCode
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2
import unnamed.CarPageRemoteUiModel

class GetBottomSheetPinCodeWordingsUseCase(
    private val wording: Map<String, String>,
) {
    @ExperimentalComposeUiApi
    fun execute(
        forgottenAction: () -> Unit,
        launchAction: (String) -> Unit,
        remoteEnum: CarPageRemoteEnum,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        // InputPinCode receives the lost-code text and both callbacks unchanged, and remoteEnum is
        // stored in the type field inside a CarPageRemoteUiModel so the sheet carries the remote
        // action it belongs to.
        return BottomSheetUiModel(
            titleText = wording.getOrKey("pin_code_bottom_sheet_title"),
            bodyText = wording.getOrKey("pin_code_bottom_sheet_body"),
            iconId = Icon2.NoIcon,
            content = {
                InputPinCode(
                    wording.getOrKey("pin_code_lost"),
                    forgottenAction,
                    launchAction,
                )
            },
            type =
                CarPageRemoteUiModel(
                    remoteEnum = remoteEnum,
                ),
        )
    }
}
