/*
 * Holds one pager page: drawable resource id, title, optional subtitle.
 */
package unnamed

import androidx.annotation.DrawableRes

data class PairingPresentationPagerItem(
  @param:DrawableRes val image: Int,
  val title: String,
  val subTitle: String? = null,
)
