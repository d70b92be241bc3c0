/*
 * Pager adapter that inflates one page per pair item from a layout the subclass names, then lets
 * the subclass bind it; the returned page object is the view itself, so matching and removal
 * compare views directly.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter

abstract class PairItemPagerAdapter : BasePagerAdapter() {

    var pairItems: List<PairingPresentationPagerItem>? = null
        set(pairItems) {
            field = pairItems
            // Refreshes the pager whenever the list is replaced; a null list shows zero pages.
            notifyDataSetChanged()
        }

    override fun getCount(): Int =
        pairItems?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any) =
        view == obj

    override fun destroyItem(container: ViewGroup, i: Int, obj: Any) {
        for (j in 0 until container.childCount) {
            val v = container.getChildAt(j)
            // Only the first matching child is removed.
            if (isViewFromObject(v, obj)) {
                container.removeView(v)
                break
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        val v = LayoutInflater.from(container.context).inflate(itemLayoutRes, container, false)
        bindView(v, i)
        container.addView(v)
        return v
    }

    abstract val itemLayoutRes: Int

    abstract fun bindView(v: View, position: Int)

}
