/*
 * Turns a list of CarouselResource items into ViewPager pages. addAll replaces the list and tells
 * the pager to recount. instantiateItem inflates a card per position, sets the item's image and
 * its title (looked up through WordingUtils.getOrKey and rendered as HTML), and returns that view
 * as the page key. A tap on the title sends the item's type, or "" when it is null, to onClicked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter as BasePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.carousel.CarouselResource

class CarouselPagerAdapter(
    private val context: Context,
    private val wording: Map<String, String>,
    private val onClicked: (String) -> Unit
) : BasePagerAdapter() {

    private val items = arrayListOf<CarouselResource>()

    fun addAll(carouselResources: List<CarouselResource>) {
        // Clearing first makes each call a full replacement rather than an append.
        items.clear()
        items.addAll(carouselResources)
        notifyDataSetChanged()
    }

    /**
     * The page key from instantiateItem is the inflated View itself, so it can be removed
     * directly; the cast assumes the container is a ViewPager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View =
            inflater.inflate(R.layout.payment_card_item_caroussel, container, false)
        val carouselImage = layout.findViewById<View>(R.id.img_credit_card) as ImageView
        val carouselText = layout.findViewById<View>(R.id.tv_credit_card) as TextView
        carouselImage.setBackgroundResource(items[position].image)
        carouselText.text = (items[position].title).let { HtmlUtils.fromHtml(WordingUtils.getOrKey(wording, it)) }
        // The type is read when the page is built, so a click reports the card this page shows
        // even after addAll has replaced the list.
        val cardType = items[position].type
        carouselText.setOnClickListener {
            onClicked(cardType.orEmpty())
        }
        container.addView(layout, 0)
        return layout
    }

    /**
     * True only for the exact view that instantiateItem returned as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
