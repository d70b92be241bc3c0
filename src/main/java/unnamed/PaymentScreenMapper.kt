/*
 * Builds a MileageSetUpPairingUiModel from a PresentScreenDataModel and a stepper list, copying
 * fields and converting the optional link wording.
 */
package unnamed

class PaymentScreenMapper {

    /**
     * A null link stays null. Otherwise its label and url are copied.
     */
    private fun mapLinkWordingModel(
        linkWording: LinkWording?,
    ) = linkWording?.let { LinkWordingModel(
        label = it.label,
        url = it.url,
    ) }

    /**
     * The screen's title becomes the model's subtitle.
     */
    fun mapToUiModel(
        dataScreen: PresentScreenDataModel,
        stepperList : List<String>,
    ) = MileageSetUpPairingUiModel(
            presentResDrawableRes = dataScreen.presentResDrawableRes,
            subtitle = dataScreen.title,
            link = mapLinkWordingModel(dataScreen.link),
            stepperList = stepperList,
            btnBegin = dataScreen.btnBegin,
            btnLater = dataScreen.btnLater,
        )


}
