package unnamed

/** The texts of the share-key screens (forms, confirmation, success), built by ShareFormWording. */
data class ShareFormWordingModel(
    val title: String,
    val firstname: String,
    val lastname: String,
    val email: String,
    val shareFormSubtitle: String,
    val shareFormStartDate: String,
    val shareFormEndDate: String,
    val shareFormEndDateText: String,
    val shareVkTerms: String,
    val validateFormsCta: String,
    val shareConfirmationTitle: String,
    val shareConfirmationSubTitle: String,
    val shareConfirmationAreYouSureText: String,
    val confirmShareVkCta: String,
    val cancelShareVkCta: String,
    val successShareVkTitle: String,
    val successShareVkCta: String,
)
