/*
 * Assembles the digital-key unlock bottom sheet: title, body text, lock action button, animated
 * icon and a key status cartridge. Several parts are lambdas that read the Compose states when
 * composed, so they react to range, Bluetooth and door changes. The plain body text is fixed from
 * the state values at call time.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import androidx.compose.runtime.Composable
import com.accenture.bradeza.features.carpage.ui.composable.DigitalKeyCartridge
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetActionType
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2 as Icon
import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import androidx.compose.runtime.MutableState as ValueHolder
import androidx.compose.runtime.mutableStateOf

class GetUnlockDKBottomSheetWordingsUseCase(
    private val wording: Map<String, String>,
) {

    fun execute(
        remoteUiModel: CarPageRemoteUiModel,
        hasBluetooth: ValueHolder<Boolean>,
        carInRange: ValueHolder<Boolean>,
        allDoorsClosed: ValueHolder<Boolean> = mutableStateOf(true),
        isSRPJWTAvailable: Boolean = false,
        isPreviousBleLockActionNearby: Boolean = false,
        launchBluetoothSettings: () -> Unit,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {

        // Read once here, so later changes to carInRange or allDoorsClosed do not alter this text;
        // reactiveBodyText covers that. Out of range without isSRPJWTAvailable yields an empty
        // body.
        val bottomSheetInfo = when {
            carInRange.value -> if (allDoorsClosed.value) {
                wording.getOrKey("car_page_remote_doors_closed_info")
            } else {
                wording.getOrKey("car_page_remote_doors_open_info")
            }

            // Out of range with isSRPJWTAvailable set, isPreviousBleLockActionNearby decides the
            // text; e.g. false selects the doors-open wording.
            !carInRange.value && isSRPJWTAvailable ->
                if (isPreviousBleLockActionNearby) {
                    wording.getOrKey("car_page_remote_doors_closed_info")
                } else {
                    wording.getOrKey("car_page_remote_doors_open_info")
                }

            else -> ""
        }

        // Wrapped in a lambda so the cartridge is composed inside the sheet and keeps observing
        // the shared state holders.
        val digitalKeyCartridge: @Composable () -> Unit = {
            DigitalKeyCartridge(
                labelText = wording.getOrKey("car_page_virtual_key_title"),
                stateActiveText = wording.getOrKey("generic_active"),
                stateInactiveText = wording.getOrKey("generic_inactive"),
                carInRange = carInRange,
                hasBluetooth = hasBluetooth,
                descriptionTextNotInRange = wording.getOrKey("virtual_key_page_distance_ko_body"),
                descriptionTextNoBluetooth = wording.getOrKey("virtual_key_page_bluetooth_off_body"),
                onDescriptionClick = launchBluetoothSettings
            )
        }

        // isSRPJWTAvailable alone enables the button and bypasses the range, Bluetooth and door
        // checks; otherwise all three must be true.
        val isConfirmButtonEnabled: @Composable () -> Boolean = {
            (carInRange.value && hasBluetooth.value && allDoorsClosed.value) ||
                    isSRPJWTAvailable
        }
        // Recomputed on composition, unlike bottomSheetInfo, and it ignores range entirely.
        val infoTextForDK: @Composable () -> String = {
            when (allDoorsClosed.value) {
                true -> wording.getOrKey("car_page_remote_doors_closed_info")
                false -> wording.getOrKey("car_page_remote_doors_open_info")
            }
        }

        return BottomSheetUiModel(
            type = remoteUiModel,
            titleText = wording.getOrKey("car_page_remote_unlock_bottomsheet_title"),
            bodyText = bottomSheetInfo,
            actionButton = BottomSheetActionButton(
                buttonText = wording.getOrKey("lock_action_label"),
                isVisible = true,
                carInRange = carInRange,
                hasBluetooth = hasBluetooth,
                actionType = BottomSheetActionType.DK_LOCK
            ),
            iconId = Icon.LottieIcon(R.raw.unlock),
            content = digitalKeyCartridge,
            shouldEnableActionBtn = isConfirmButtonEnabled,
            reactiveBodyText = infoTextForDK
        )
    }
}
