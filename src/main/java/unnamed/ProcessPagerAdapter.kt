/*
 * Builds one ImageView per drawable id in a list that updateImages replaces; each page's view is
 * also the pager's key object for it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/** The pages of IviSeeProcessActivity's pager: one picture a step of the process. */
class ProcessPagerAdapter(private val context: Context) : PagerAdapter() {

    private val images = ArrayList<Int>()

    fun updateImages(imageList: List<Int>) {
        images.clear()
        // The ids are copied, so later changes to the caller's list do not reach the pager.
        images.addAll(imageList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(images[position])
            container.addView(this)
        }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the ImageView itself.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
