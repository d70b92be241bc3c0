package unnamed

import androidx.annotation.DrawableRes

/** A picture header: the image, with a title and a body text over its bottom edge. */
data class HeaderItem(
    @DrawableRes val imageId: Int,
    val title: String,
    val body: String,
)
