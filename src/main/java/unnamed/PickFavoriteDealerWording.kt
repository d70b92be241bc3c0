package unnamed

/**
 * Plain holder; every field is a required, non-null string.
 */
data class PickFavoriteDealerWording(
    val helpFavDealerPageTitle: String,
    val mileageNoData: String,
    val bookAServiceServiceDropTheKey: String,
    val bookAServiceServiceDoorToDoor: String,
    val bannerTitleOups: String
)
