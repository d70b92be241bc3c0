package unnamed

/** The texts of the shared key screens (SharedKeyDetailMapper), from VirtualKeyShareTexts. */
data class SharedKeyDetailWording(
    val screenTitle: String,
    val keyStateValid: String,
    val keyStatePending: String,
    val keyStateRevoked: String,
    val keyStatePendingRevoke: String,
    val keyGuestAlertBanner: String,
    val deleteKeyText: String,
    val shareFormStartDate: String,
    val shareFormEndDate: String,
    val shareSubtitle: String,
    val errorTitle: String,
)
