package unnamed

class WordingMapper {
    /**
     * Copies fields one to one, except offers, which takes the wording's offerLimit.
     */
    fun map(wording: Wording): PncFreeServicesUiModel {
        return PncFreeServicesUiModel(
            title = wording.title,
            subTitle = wording.subTitle,
            offerLimit = wording.offerLimit,
            firstSubTitle = wording.firstSubTitle,
            firstPitch = wording.firstPitch,
            howItWorks = wording.howItWorks,
            howItWorkFirstInfo = wording.howItWorkFirstInfo,
            howItWorkSecondInfo = wording.howItWorkSecondInfo,
            howItWorkThirdInfo = wording.howItWorkThirdInfo,
            btnText = wording.btnText
        )
    }
}
