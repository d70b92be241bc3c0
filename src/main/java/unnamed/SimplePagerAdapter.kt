package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

/**
 * A ViewPager adapter of one page per item: each page inflates [getItemLayoutRes] and
 * [bindView] fills it from its item. [setItems] replaces the pages.
 */
abstract class SimplePagerAdapter<T> : PagerAdapter() {

    val items = mutableListOf<T>()

    @LayoutRes
    abstract fun getItemLayoutRes(): Int

    abstract fun bindView(view: View, item: T)

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(getItemLayoutRes(), container, false)
        bindView(view, items[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
