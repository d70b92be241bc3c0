/*
 * Shows charging-spot images as a swipeable pager with a page indicator. The constructor inflates
 * the layout into this view, gives the pager a ChargingSpotImageAdapter and registers the
 * indicator on the pager. After that, submitList sizes the indicator, passes the list to the
 * adapter and returns to the first page.
 */
package com.pelderio.maps.ui.features.chargingspots

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dacia.mydacia.one.fr.R
import com.pelderio.maps.ui.model.ImageRequestUiModel
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator
import unnamed.ChargingSpotImageAdapter

class ChargingSpotBackDropLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val pager: ViewPager2
    private val pageIndicator: ViewPagerPageIndicator
    private val adapter = ChargingSpotImageAdapter()

    init {

        LayoutInflater.from(context).inflate(R.layout.charging_spots_image_backdrop, this, true)
        pager = findViewById(R.id.charging_spot_image_pager)
        // give the pager's inner RecyclerView a fixed id
        val viewPager = pager.children.find { it is RecyclerView }
        // The pager's first RecyclerView child is the one found; if there is none, the safe call
        // leaves every id unchanged.
        viewPager?.id = BACKDROP_VIEW_PAGER_RECYCLER_VIEW_ID
        pager.adapter = adapter
        pageIndicator = findViewById(R.id.charging_spot_image_pager_indicator)
        pageIndicator.registerOnPageChangeCallback(pager)
    }

    fun submitList(items: List<ImageRequestUiModel>) {
        // The indicator is sized from the incoming list, so an empty list gives it a size of zero.
        pageIndicator.setPagerSize(items.size)
        adapter.submitList(items)
        // Every new list, even an empty one, resets the pager to page zero.
        pager.setCurrentItem(0)
    }

    companion object {
        private const val BACKDROP_VIEW_PAGER_RECYCLER_VIEW_ID = 99999
    }
}
