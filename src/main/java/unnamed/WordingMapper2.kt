/*
 * Copies nine wording fields one to one, by position, into the UI model. The argument order must
 * match the model constructor's parameter order.
 */
package unnamed

class WordingMapper2 {
    fun map(wording: CompatibleVehiclesWording): PCCompatibleVehiclesUiModel {
        return PCCompatibleVehiclesUiModel(
            wording.title,
            wording.subTitle,
            wording.subTitleInfo,
            wording.subTitleLabel,
            wording.howToActivateTitle,
            wording.howToActivateInfo,
            wording.howToActivateText,
            wording.txtButton,
            wording.txtActivationButton
        )
    }
}
