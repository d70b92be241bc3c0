/*
 * Copies the free-services wording into the UI model field by field, renaming as it goes. For
 * example, secondSubtitle becomes howItWorks, and secondInfo1 to secondInfo3 fill the three
 * how-it-works info fields.
 */
package unnamed

import unnamed.PncFreeServicesWording as Wording

class WordingMapper {
    fun map(wording: Wording): PncFreeServicesUiModel {
        return PncFreeServicesUiModel(
            title = wording.title,
            subTitle = wording.freeService,
            offerLimit = wording.oneVehicle,
            firstSubTitle = wording.firstSubtitle,
            firstPitch = wording.firstPitch,
            howItWorks = wording.secondSubtitle,
            howItWorkFirstInfo = wording.secondInfo1,
            howItWorkSecondInfo = wording.secondInfo2,
            howItWorkThirdInfo = wording.secondInfo3,
            btnText = wording.buttonLabel
        )
    }
}
