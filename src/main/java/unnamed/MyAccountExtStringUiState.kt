package unnamed

/**
 * The wordings of the profile tab (MyProfileMenuBuilder.execute, MyAccountViewModel.profileInfoWording):
 * menu titles, the my-documents URL and web view title, and the banner messages.
 */
data class MyAccountExtStringUiState(
    val myDatasTitle: String,
    val personalInfosTitle: String,
    val changePasswordTitle: String,
    val myDocumentsTitle: String?,
    val myDocumentsProfileUrl: String?,
    val accountDocumentsTitle: String,
    val mobilizeSubsectionTitle: String,
    val zePassManageTitle: String,
    val mobilizeGiftCardTitle: String,
    val manageYourPassesTitle: String,
    val discoverTitle: String,
    val signOffTitle: String,
    val manageCreditCardTitle: String,
    val profileInfoDisplayMessageWording: ProfileInfoDisplayMessageWording
) {
    /** The my-documents page, opened in a web view titled [profileMyDocumentsWebViewTitle]. */
    val profileMyDocumentsUrl: String? get() = myDocumentsProfileUrl

    val profileMyDocumentsWebViewTitle: String get() = accountDocumentsTitle

    /** The names ProfileInfoFragment reads. */
    val myDataSubSectionTitle: String get() = myDatasTitle
    val profileMyPersonalInfoTitle: String get() = personalInfosTitle
    val profileInfoButtonChangePassword: String get() = changePasswordTitle
    val profileMyDocumentsTitle: String? get() = myDocumentsTitle
    val mobilizeSubSectionTitle: String get() = mobilizeSubsectionTitle
    val buttonSignOff: String get() = signOffTitle
    val manageCreditCard: String get() = manageCreditCardTitle
}

/** The name MyProfileMenuBuilder gives the same wordings. */
typealias MyProfileMenuModel = MyAccountExtStringUiState
