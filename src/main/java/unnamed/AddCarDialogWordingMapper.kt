package unnamed

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.dialogs.CustomDialogUiModel

/** Puts the "add a vehicle first" texts into the popup's model: cta1 confirms, cta2 closes. */
class AddCarDialogWordingMapper {
    fun mapAddCarWordingDomainToUi(wording: AddCarWordingDomain): CustomDialogUiModel =
        CustomDialogUiModel(
            iconRes = R.drawable.ic_pnc_car,
            title = wording.title,
            subtitle = wording.description,
            actionConfirm = wording.cta1,
            actionCancel = wording.cta2
        )
}
