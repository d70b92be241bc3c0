/*
 * Builds the bottom sheet model for the horn or light remote action on the car page. execute
 * checks whether the service list includes the horn-and-light service, picks wording keys and a
 * Lottie icon by remote type, and hands them to getBottomSheetUiModel. The action button's enabled
 * state comes from the shared car-in-range and Bluetooth state holders. It is computed once into
 * enabled when the model is built, and again inside shouldEnableActionBtn, which reads the holders
 * whenever it is called.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.accenture.bradeza.features.carpage.ui.composable.DigitalKeyCartridge
import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.pelderio.carrepo.models.connectedvehicles.RemoteSecurityProtocolEnum
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetActionType
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2
import com.dacia.mydacia.one.fr.R
import unnamed.BottomSheetActionButton
import unnamed.CarPageRemoteUiModel
import kotlin.Function0 as ResultFunction0
import androidx.compose.runtime.MutableState as ValueHolder

/**
 * All titles, button texts and cartridge labels are resolved from this wording map with getOrKey.
 */
class GetHornAndLightDKBottomSheetWordingsUseCase(private val wording: Map<String, String>) {
    @Suppress("LongParameterList")
    private fun getBottomSheetUiModel(
        remoteUiModel: CarPageRemoteUiModel,
        hasHornAndLight: Boolean,
        carInRange: ValueHolder<Boolean>,
        hasBluetooth: ValueHolder<Boolean>,
        launchBluetoothSettings: ResultFunction0<Unit>,
        titleKey: String,
        ctaTextKey: String,
        icon: Icon2,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        val title = wording.getOrKey(titleKey)
        val ctaText = wording.getOrKey(ctaTextKey)
        // Because && binds tighter than ||, the button is enabled when the car is in range with
        // Bluetooth on, or when the service is present and the protocol list has JWT or SRP. For
        // example, out of range with service 97 and protocols [SRP], it is enabled.
        val enabled = carInRange.value && hasBluetooth.value ||
            (hasHornAndLight && remoteUiModel.securityProtocolEnum.hasJWTorSRP())
        return BottomSheetUiModel(
            remoteUiModel,
            title,
            "",
            BottomSheetActionButton(
                ctaText,
                true,
                enabled,
                carInRange,
                hasBluetooth,
                BottomSheetActionType.HORN_LIGHT,
            ),
            icon,
            content = {
                DigitalKeyCartridge(
                    wording.getOrKey("car_page_virtual_key_title"),
                    wording.getOrKey("generic_active"),
                    wording.getOrKey("generic_inactive"),
                    carInRange, hasBluetooth,
                    wording.getOrKey("virtual_key_page_distance_ko_body"),
                    wording.getOrKey("virtual_key_page_bluetooth_off_body"),
                    launchBluetoothSettings,
                )
            },
            shouldEnableActionBtn = {
                carInRange.value && hasBluetooth.value ||
                    (hasHornAndLight && remoteUiModel.securityProtocolEnum.hasJWTorSRP())
            },
        )
    }

    /**
     * True when the list holds JWT or SRP. An empty list gives false.
     */
    private fun List<RemoteSecurityProtocolEnum>.hasJWTorSRP() =
        contains(RemoteSecurityProtocolEnum.JWT) ||
            contains(RemoteSecurityProtocolEnum.SRP)

    /**
     * Takes hasBluetooth before carInRange, while getBottomSheetUiModel takes them in the opposite
     * order, so the call sites must keep the swap.
     */
    fun execute(
        remoteUiModel: CarPageRemoteUiModel,
        hasBluetooth: ValueHolder<Boolean>,
        carInRange: ValueHolder<Boolean>,
        services: List<Int>,
        launchBluetoothSettings: ResultFunction0<Unit>,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        // Presence of id 97 anywhere in services is enough. Duplicates make no difference.
        val hasHornAndLight = services.contains(HORN_AND_LIGHT_SERVICE_ID)
        // Only HORN and LIGHT build a filled sheet. Every other remote type gets
        // BottomSheetUiModel() with its defaults.
        return when (remoteUiModel.remoteEnum) {
            CarPageRemoteEnum.HORN -> {
                getBottomSheetUiModel(
                    remoteUiModel, hasHornAndLight, carInRange, hasBluetooth, launchBluetoothSettings,
                    "horn_bottom_sheet_body",
                    "horn_cta", Icon2.LottieIcon(R.raw.horn),
                )
            }

            CarPageRemoteEnum.LIGHT -> {
                getBottomSheetUiModel(
                    remoteUiModel, hasHornAndLight, carInRange, hasBluetooth, launchBluetoothSettings,
                    "lights_bottom_sheet_body",
                    "lights_cta", Icon2.LottieIcon(R.raw.light),
                )
            }

            else -> BottomSheetUiModel()
        }
    }

    companion object {
        // Service id enabling horn and lights through the digital key
        private const val HORN_AND_LIGHT_SERVICE_ID = 97
    }
}
