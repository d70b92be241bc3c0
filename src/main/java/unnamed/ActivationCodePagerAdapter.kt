/*
 * Fills each activation code pager page with an image, a title and an optional subtitle, taking
 * the text from the wording map.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.dacia.mydacia.one.fr.R

class ActivationCodePagerAdapter(
	val wording: Map<String, String>
) : PairItemPagerAdapter() {

	override fun bindView(view: View, position: Int) {
		// A null list or a position past its end skips binding entirely.
		pairItems?.getOrNull(position)?.apply {
			view.findViewById<AppCompatImageView>(R.id.item_image).setImageResource(image)
			view.findViewById<TextView>(R.id.item_title).text =
				wording.getOrKey(title)
			// Without a subtitle, the subtitle view is left untouched.
			subTitle?.let {
				view.findViewById<TextView>(R.id.item_subtitle).text = wording.getOrKey(it)
			}
		}
	}

	@get:LayoutRes
	override val itemLayoutRes: Int get() = R.layout.activation_code_pager_item
}
