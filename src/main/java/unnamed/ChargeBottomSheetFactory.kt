/*
 * Chooses which charging bottom sheet the car page shows and fills its texts from the wording map.
 * execute picks one of four builders from the service codes in the list, the EV program state and
 * the charge schedule mode. Each builder returns a BottomSheetUiModel whose type carries the
 * CarPageRemoteEnum for the order, plus a button with the REMOTE_ORDER action. Only the smart
 * charge sheet reads remoteConfig, to get its button destination.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.models.connectedvehicles.ChargeInstantType
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetActionType
import com.pelderio.myrui.composable.BottomSheetUiModel
import com.pelderio.myrui.composable.Icon2

/**
 * Build ui model of [BottomSheetUiModel]
 *
 */
class ChargeBottomSheetFactory(private val wording: Map<String, String>, private val remoteConfig: RemoteConfig) {
    /**
     * Checks run in order and the first match wins: code 955 in services, then 833, then a
     * delegated schedule mode, then the generic instant charge sheet. For services [955, 833] with
     * delegation not activated, the result is the instant charge sheet and 833 is never looked at.
     */
    fun execute(
        services: List<Int>,
        chargeInstantType: ChargeInstantType,
        dashboardUiModel: DashboardUiModel,
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        return if (services.contains(955)) {
            val evProgramUiModel = dashboardUiModel.evProgramStateUiModel
            // A null EV program state counts as not activated, so the instant charge sheet is
            // built.
            if (evProgramUiModel != null && evProgramUiModel.delegatedActivated) {
                getSmartChargeBottomSheet()
            } else {
                getInstantChargeBottomSheet(services)
            }
        } else if (services.contains(833)) {
            // chargeInstantType is read only on this path; the 955 and schedule paths ignore it.
            getChargePauseResume(chargeInstantType)
        } else if (dashboardUiModel.chargeScheduleMyF2UiModel?.chargeScheduleAttributesUiModel?.mode == ChargeModeEnum.CHARGE_MODE_DELEGATED.mode) {
            // Reached only when neither code is present and the schedule's mode equals the
            // delegated mode; a null schedule or null attributes gives null, which doesn't match.
            getSmartChargeBottomSheet()
        } else {
            // Fallback sheet: the same title, button and icon as the instant charge sheet, but
            // with the generic body instead of the F3 body.
            BottomSheetUiModel(
                type = CarPageRemoteUiModel(remoteEnum = CarPageRemoteEnum.INSTANT_CHARGE),
                wording.getOrKey(KEY_TITLE_CHARGE),
                wording.getOrKey(KEY_BODY_CHARGE),
                BottomSheetActionButton(
                    wording.getOrKey(GENERIC_PROCEED),
                    isVisible = true,
                    actionType = BottomSheetActionType.REMOTE_ORDER
                ),
                Icon2.DrawableIcon(R.drawable.battery_in_charge)
            )
        }
    }

    private fun getInstantChargeBottomSheet(services: List<Int>): BottomSheetUiModel<CarPageRemoteUiModel> {
        // Code 701 changes only the title; the body, button and icon stay the same.
        val bottomSheetTitle = if (services.contains(701)) {
            wording.getOrKey(KEY_TITLE_CHARGE_F4_1)
        } else {
            wording.getOrKey(KEY_TITLE_CHARGE)
        }
        return BottomSheetUiModel(
            type = CarPageRemoteUiModel(remoteEnum = CarPageRemoteEnum.INSTANT_CHARGE),
            bottomSheetTitle,
            wording.getOrKey(KEY_BODY_CHARGE_F3),
            BottomSheetActionButton(
                wording.getOrKey(GENERIC_PROCEED),
                isVisible = true,
                actionType = BottomSheetActionType.REMOTE_ORDER
            ),
            Icon2.DrawableIcon(R.drawable.battery_in_charge)
        )
    }

    /**
     * Its type is DEFAULT rather than an instant order, and its button carries a destination from
     * remote config; when that lookup gives null, the destination is an empty string.
     */
    private fun getSmartChargeBottomSheet(): BottomSheetUiModel<CarPageRemoteUiModel> {
        return BottomSheetUiModel(
            type = CarPageRemoteUiModel(remoteEnum = CarPageRemoteEnum.DEFAULT),
            wording.getOrKey(KEY_TITLE_SMART),
            wording.getOrKey(KEY_BODY_SMART),
            BottomSheetActionButton(
                wording.getOrKey(KEY_ACTION_SMART),
                isVisible = true,
                actionType = BottomSheetActionType.REMOTE_ORDER,
                destination = getSmartChargeAppId().orEmpty()
            ),
            Icon2.DrawableIcon(R.drawable.ic_launch_smart_charge)
        )
    }

    private fun getChargePauseResume(chargeInstantType: ChargeInstantType): BottomSheetUiModel<CarPageRemoteUiModel> {
        // Only STOP_CHARGING gives the pause sheet; every other value of chargeInstantType gives
        // the resume sheet.
        return if (chargeInstantType == ChargeInstantType.STOP_CHARGING) {
            BottomSheetUiModel(
                type = CarPageRemoteUiModel(remoteEnum = CarPageRemoteEnum.INSTANT_PAUSE_CHARGE),
                wording.getOrKey(KEY_TITLE_PAUSE),
                wording.getOrKey(KEY_BODY_PAUSE),
                BottomSheetActionButton(
                    wording.getOrKey(GENERIC_PROCEED),
                    isVisible = true,
                    actionType = BottomSheetActionType.REMOTE_ORDER
                ),
                Icon2.DrawableIcon(R.drawable.battery_in_charge)
            )
        } else {
            // The resume sheet reuses the instant charge title and pairs it with the resume body.
            BottomSheetUiModel(
                type = CarPageRemoteUiModel(remoteEnum = CarPageRemoteEnum.INSTANT_RESUME_CHARGE),
                wording.getOrKey(KEY_TITLE_CHARGE),
                wording.getOrKey(KEY_BODY_RESUME),
                BottomSheetActionButton(
                    wording.getOrKey(GENERIC_PROCEED),
                    isVisible = true,
                    actionType = BottomSheetActionType.REMOTE_ORDER
                ),
                Icon2.DrawableIcon(R.drawable.battery_in_charge)
            )
        }
    }

    /**
     * Returns what remoteConfig holds under MOBILIZE_SMART_CHARGE; a null result is passed through
     * for the caller to replace.
     */
    private fun getSmartChargeAppId(): String? {
        return remoteConfig.getString(MOBILIZE_SMART_CHARGE)
    }

    /**
     * Lookup keys into the wording map, plus one remote config key (MOBILIZE_SMART_CHARGE); none
     * of them is display text.
     */
    companion object {
        private const val KEY_TITLE_CHARGE = "charge_instant_bottom_sheet_title"
        private const val KEY_TITLE_CHARGE_F4_1 = "charge_instant_bottom_sheet_title_myf4.1"
        private const val KEY_BODY_CHARGE = "charge_instant_bottom_sheet_body"
        private const val KEY_BODY_CHARGE_F3 = "charge_instant_bottom_sheet_body_myf3"
        private const val KEY_TITLE_SMART = "pop_in_smart_charge_title"
        private const val KEY_BODY_SMART = "pop_in_smart_charge_subtitle"
        private const val KEY_ACTION_SMART = "mobilize_generic_ok"
        private const val KEY_TITLE_PAUSE = "pause_charge_bottom_sheet_title"
        private const val KEY_BODY_PAUSE = "pause_charge_bottom_sheet_body"
        private const val KEY_BODY_RESUME = "resume_charge_bottom_sheet_body"
        private const val GENERIC_PROCEED = "generic_confirm_low_cta"
        private const val MOBILIZE_SMART_CHARGE = "mobilize_smart_charge"
    }
}
