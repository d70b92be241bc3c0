/*
 * Binds each pager page to the pair item at its position, setting the item's image and looking up
 * its title and optional subtitle in the wording map through getOrKey; pages use the
 * otp_pager_item layout.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.dacia.mydacia.one.fr.R

class OtpPagerAdapter(val wording: Map<String, String>) : PairItemPagerAdapter() {
    override fun bindView(view: View, position: Int) {
        // A null item list or an out-of-range position leaves the view untouched.
        pairItems?.getOrNull(position)?.let {
            with(view) {
                findViewById<AppCompatImageView>(
                    R.id.otp_item_image
                ).setImageResource(it.image)
                findViewById<TextView>(R.id.otp_item_title).text =
                    wording.getOrKey(it.title)
                it.subTitle?.let { subTitle ->
                    findViewById<TextView>(R.id.otp_item_subtitle).text =
                        wording.getOrKey(subTitle)
                }
            }
        }
    }

    override val itemLayoutRes: Int
        get() = R.layout.otp_pager_item
}
