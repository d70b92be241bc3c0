package unnamed

import android.view.View
import androidx.annotation.ColorRes

/** Shows [message] on a banner of the colour [colorRes] over this view (see BannerHelper). */
fun View.showBanner(message: String?, @ColorRes colorRes: Int) = BannerHelper.showBanner(this, message, colorRes)
