package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.ImageWithBadgeState
import renault.glue.kamareon.domain.tyrepressure.TyrePressureStatus

/** Maps the tyre pressure tile's state to what the car page tile shows. */
class TyrePressureUiMapper {

    /** Title and status text, the wheel icon with the status, disabled when the data is withheld. */
    fun mapTyrePressureDomainToUiModel(state: TyrePressureState): TyrePressureUiModel2 =
        TyrePressureUiModel2(
            subTitle = state.title,
            state = state.subtitle,
            icon = IconWithState(R.drawable.ic_wheel, state.status ?: TyrePressureStatus.CORRECT),
            isDisabled = state.isDataPrivacy
        )

    /** An issue shows as the icon's error or warning badge; correct pressure shows no badge. */
    fun mapTyrePressureIconStateToImageWithBadgeState(status: TyrePressureStatus): ImageWithBadgeState =
        when (status) {
            TyrePressureStatus.CORRECT -> ImageWithBadgeState.DEFAULT
            TyrePressureStatus.ERROR -> ImageWithBadgeState.ERROR
            TyrePressureStatus.WARNING -> ImageWithBadgeState.WARNING
        }
}
