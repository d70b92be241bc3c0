/*
 * Screen texts, an optional link and later button, plus a drawable resource id.
 */
package unnamed

import androidx.annotation.DrawableRes

data class PresentScreenDataModel(
    val title: String,
    val link: LinkWording?,
    val btnBegin: String,
    val btnLater: String?,
    @DrawableRes val presentResDrawableRes: Int
)
