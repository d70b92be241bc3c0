package unnamed

/**
 * * This class implements the data model for screen related to free-services info
 */
data class PncFreeServicesUiModel(
        val title: String,
        val subTitle: String,
        val offerLimit: String,
        val firstSubTitle: String,
        val firstPitch: String,
        val howItWorks: String,
        val howItWorkFirstInfo: String,
        val howItWorkSecondInfo: String,
        val howItWorkThirdInfo: String,
        val btnText: String
)
