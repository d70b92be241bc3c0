/*
 * Builds the bottom sheet for the digital-key lock remote, combining texts from the wording map
 * with Bluetooth and range state. execute picks the title, icon and body, and switches to an
 * unknown-state variant when asked. It also attaches a DigitalKeyCartridge that receives the same
 * state holders as the action button.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.accenture.bradeza.features.carpage.ui.composable.DigitalKeyCartridge
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2 as Icon
import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import kotlin.Function0 as ResultFunction0
import kotlin.Unit as UnitResult
import androidx.compose.runtime.MutableState as ValueHolder

class GetLockDKBottomSheetWordingsUseCase(
    private val wording: Map<String, String>,
) {
    /**
     * hasBluetooth, carInRange and allDoorsAreLocked are Compose MutableState holders. Only their
     * current values are read here, while the first two holders themselves are passed on to the
     * button and the cartridge.
     */
    fun execute(
        remoteUiModel: CarPageRemoteUiModel,
        hasBluetooth: ValueHolder<Boolean>,
        carInRange: ValueHolder<Boolean>,
        allDoorsAreLocked: ValueHolder<Boolean>,
        isStateUnknown: Boolean = false,
        launchBluetoothSettings: ResultFunction0<UnitResult>
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        val description = if (allDoorsAreLocked.value) {
            wording.getOrKey(WORDING_lock_DK_BOTTOMSHEET_DESCR)
        } else {
            wording.getOrKey(WORDING_lock_DK_BOTTOMSHEET_DESCR)
        }

        // Defaults for a known state: lock title, lock animation and the doors description.
        var title = wording.getOrKey(WORDING_lock_BOTTOMSHEET_TITLE)
        var remoteIcon: Icon = Icon.LottieIcon(
            R.raw.lock,
        )
        var remoteDescription: String = description

        // An unknown state swaps in its own title, a static lock-off drawable and an empty body,
        // and the action button below is hidden.
        if (isStateUnknown) {
            title = wording.getOrKey(WORDING_CAR_PAGE_UNKNOWN_STATE)
            remoteIcon = Icon.DrawableIcon(
                R.drawable.lock_off,
            )
            remoteDescription = ""
        }

        // isEnabled is a snapshot taken when execute runs and is true only if the car is in range
        // and Bluetooth is on; with Bluetooth off the button is disabled even when the car is in
        // range. Tapping the cartridge's description calls launchBluetoothSettings.
        return BottomSheetUiModel(
            type = remoteUiModel,
            titleText = title,
            bodyText = remoteDescription,
            actionButton = BottomSheetActionButton(
                buttonText = wording.getOrKey(WORDING_lock_CTA),
                isVisible = !isStateUnknown,
                isEnabled = carInRange.value && hasBluetooth.value,
                hasBluetooth = hasBluetooth,
                carInRange = carInRange,
            ),
            iconId = remoteIcon,
            content = {
                DigitalKeyCartridge(
                    labelText = wording.getOrKey(DK_WORDING_BOTTOMSHEET_TITLE),
                    stateActiveText = wording.getOrKey(WORDING_GENERIC_ACTIVE),
                    stateInactiveText = wording.getOrKey(WORDING_GENERIC_INACTIVE),
                    carInRange = carInRange,
                    hasBluetooth = hasBluetooth,
                    descriptionTextNotInRange = wording.getOrKey(
                        DK_WORDING_BOTTOMSHEET_DESCR_DISTANCE
                    ),
                    descriptionTextNoBluetooth = wording.getOrKey(
                        DK_WORDING_BOTTOMSHEET_DESCR_BLUETOOTH
                    ),
                    onDescriptionClick = launchBluetoothSettings,
                )
            }
        )
    }

    /**
     * Private, so these wording keys are visible only inside this use case.
     */
    private companion object Constants {
        const val WORDING_lock_DK_BOTTOMSHEET_DESCR = "car_page_remote_doors_closed_info"

        const val DK_WORDING_BOTTOMSHEET_TITLE = "car_page_virtual_key_title"
        const val DK_WORDING_BOTTOMSHEET_DESCR_DISTANCE = "virtual_key_page_distance_ko_body"
        const val DK_WORDING_BOTTOMSHEET_DESCR_BLUETOOTH =
            "virtual_key_page_bluetooth_off_body"
        const val WORDING_lock_BOTTOMSHEET_TITLE =
            "car_page_remote_lock_bottomsheet_title"
        const val WORDING_lock_CTA = "unlock_action_label"
        const val WORDING_CAR_PAGE_UNKNOWN_STATE = "car_page_remote_unknow_state"
        const val WORDING_GENERIC_ACTIVE = "generic_active"
        const val WORDING_GENERIC_INACTIVE = "generic_inactive"
    }
}
