/*
 * Hands a ViewPager one page per item. Each page is inflated from simple_pager_item, given the
 * item's image resource and message, added to the container and returned as its own key. That is
 * why isViewFromObject compares identity and destroyItem removes that same view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.dacia.mydacia.one.fr.R

/** The smart charge carousel (SmartChargeDialogFragment): one page a slide, its picture and message. */
class SmartChargeAdapter : PagerAdapter() {

    var items: List<SmartChargePresentationPagerItem>? = null
        set(value) {
            field = value
            // Assigning a list, or null, tells the pager to read the count again; a null list
            // counts as zero pages.
            notifyDataSetChanged()
        }

    override fun getCount(): Int = items?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items!![position]
        val view = LayoutInflater.from(container.context).inflate(R.layout.simple_pager_item, container, false)
        view.findViewById<AppCompatImageView>(R.id.item_image).setImageResource(item.image)
        view.findViewById<TextView>(R.id.item_title).text = item.message
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
