/*
 * Supplies a ViewPager with one page per CarouselResource. Each page shows the resource's image, a
 * step number and the resource's wording split into two HTML-rendered parts. updateData replaces
 * the list and tells the pager to refresh. instantiateItem adds the inflated view to the container
 * and returns it as the page key. destroyItem removes that key, and isViewFromObject matches a
 * view against it by equality.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.carousel.CarouselResource

class SeeProcessPagerAdapter(private val context: Context,
                                      private val wording: Map<String, String>) : PagerAdapter() {


    private val carouselResources = ArrayList<CarouselResource>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = carouselResources.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view: View = inflater.inflate(R.layout.item_pager_see_process, container, false)
        val image = view.findViewById<ImageView>(R.id.imageView)
        val step = view.findViewById<TextView>(R.id.text_step)
        val info = view.findViewById<TextView>(com.instabug.all.R.id.info)
        val info2 = view.findViewById<TextView>(R.id.info_2)
        val resource = carouselResources

        image.setImageResource(resource[position].image)
        // Steps are shown 1-based, so position 0 displays "1".
        step.text = (position + 1).toString()
        // The text is split only at the first "<br/>", so "A<br/>B<br/>C" gives "A" and "B<br/>C".
        // Without a separator there is one part, and info_2 gets an empty string.
        val splitInfo = wording.getOrKey(resource[position].title).split("<br/>", limit = 2)
        info.text = HtmlUtils.fromHtml(splitInfo.getOrNull(0) ?: "")
        info2.text = HtmlUtils.fromHtml(splitInfo.getOrNull(1) ?: "")

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * The elements are copied into the adapter's own list, so later changes to dataList don't
     * reach the pager until updateData is called again.
     */
    fun updateData(dataList: MutableList<CarouselResource>) {
        carouselResources.clear()
        carouselResources.addAll(dataList)
        notifyDataSetChanged()
    }
}
