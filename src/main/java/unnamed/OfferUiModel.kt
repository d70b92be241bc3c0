package unnamed

import androidx.annotation.DrawableRes

/** One offer card of the withdrawal screen: its illustration, name and price. */
data class OfferUiModel(
    @DrawableRes val imageResId: Int,
    val title: String,
    val price: String
)
