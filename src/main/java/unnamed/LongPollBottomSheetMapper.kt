/*
 * Turns a long-poll wording state into a bottom sheet model for a given remote command. Every
 * branch copies one default sheet, which has empty texts, a hidden action button and a failure car
 * icon, and overrides only the fields that branch supplies. Hidden and unmatched states take their
 * title and body from the wording map by fixed keys. The two failed states carry their own title,
 * message and optional icon, and only the navigation variant shows an action button.
 */
package unnamed

import com.accenture.bradeza.features.carpage.ui.model.CarPageRemoteEnum
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.composable.BottomSheetActionType
import com.pelderio.myrui.composable.Icon2.DrawableIcon
import com.pelderio.myrui.composable.BottomSheetUiModel

class LongPollBottomSheetMapper(private val wording: Map<String, String>) {

    fun execute(
        longPollUiModel: WordingState,
        remoteEnum: CarPageRemoteEnum
    ): BottomSheetUiModel<CarPageRemoteUiModel> {
        // Shared base, so each branch changes only what differs; its empty title is what remains
        // when a failed state has no title.
        val defaultBottomSheet = BottomSheetUiModel(
            titleText = "",
            bodyText = "",
            type = CarPageRemoteUiModel(remoteEnum = remoteEnum),
            actionButton = BottomSheetActionButton(isVisible = false),
            iconId = DrawableIcon(R.drawable.front_car_ko),
        )

        return when (longPollUiModel) {
            is WordingState.Hidden -> {
                // Hidden reads the long-poll timeout title and message from the wording map.
                defaultBottomSheet.copy(
                    titleText = wording.getOrKey("long_poll_timeout_bottom_sheet_title"),
                    bodyText = wording.getOrKey("long_poll_timeout_message")
                )
            }

            is WordingState.Failed -> {
                // A null title keeps the empty default, a null icon id falls back to the failure
                // car drawable, and the action button stays hidden.
                defaultBottomSheet.copy(
                    titleText = longPollUiModel.title ?: defaultBottomSheet.titleText,
                    bodyText = longPollUiModel.errorMessage,
                    iconId = DrawableIcon(longPollUiModel.idIcon ?: R.drawable.front_car_ko),
                )
            }

            is WordingState.FailedWithNavigation -> {
                // Shows the action button with the state's text or an empty string. A destination
                // of exactly "RETRY" selects the retry action; any other value, null included,
                // selects redirection, and a null destination is passed on as an empty string.
                defaultBottomSheet.copy(
                    titleText = longPollUiModel.title ?: defaultBottomSheet.titleText,
                    bodyText = longPollUiModel.errorMessage,
                    actionButton = BottomSheetActionButton(
                        buttonText = longPollUiModel.actionText.orEmpty(),
                        isVisible = true,
                        actionType = when (longPollUiModel.destination) {
                            "RETRY" -> BottomSheetActionType.RETRY
                            else -> BottomSheetActionType.REDIRECTION

                        },
                        destination = longPollUiModel.destination.orEmpty()
                    ),
                    iconId = DrawableIcon(longPollUiModel.idIcon ?: R.drawable.front_car_ko),
                )
            }

            else -> {
                // Any other state gets the generic error title and message from the wording map.
                defaultBottomSheet.copy(
                    titleText = wording.getOrKey("banner_title_oups"),
                    bodyText = wording.getOrKey("remote_command_error_generic_msg")
                )
            }
        }
    }

}
