/*
 * Shows a swipeable carousel of explanation pages. The pages' images and wording keys arrive as
 * intent extras built by the companion's bundle functions, and the toolbar title is looked up in
 * an injected wording map. onCreate sets up the pager and its listeners, hands the list to the
 * adapter, and sizes the page indicator from the adapter. A single step button moves forward
 * through the pages and steps back from the last one. Its label and an analytics screen view
 * follow each page selection.
 */
package com.pelderio.myrui.activities

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.carousel.CarouselResource
import javax.inject.Inject
import unnamed.ActivitySeeProcessBinding
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.CarListCache
import dagger.android.AndroidInjection
import unnamed.Preferences
import unnamed.SeeProcessPagerAdapter
import androidx.core.os.bundleOf
import unnamed.getOrKey
import androidx.databinding.DataBindingUtil
import unnamed.setToolbar

open class SeeProcessActivity : BaseActivity() {

    companion object {
        /**
         * These extra keys are shared by the bundle builders here and the reads in onCreate.
         */
        const val CAROUSEL_RESOURCES_KEY = "carousel_resources"

        const val TITLE_KEY = "title"

        val geolocProcessResources = arrayListOf(
                CarouselResource(
                        R.drawable.ic_data_privacy_geoloc_process_01,
                        "geoloc_privacy_CCS2_process_message_picture_1"
                ),
                CarouselResource(
                        R.drawable.ic_data_privacy_geoloc_process_02,
                        "geoloc_privacy_CCS2_process_message_picture_2"
                )
        )

        val pboProcessResources = arrayListOf(
                CarouselResource(
                        R.drawable.ic_pbo_see_the_process_1,
                        "pbo_see_the_process_1"
                ),
                CarouselResource(
                        R.drawable.ic_pbo_see_the_process_2,
                        "pbo_see_the_process_2"
                ),
                CarouselResource(
                        R.drawable.ic_pbo_see_the_process_3,
                        "pbo_see_the_process_3"
                ),
                CarouselResource(
                        R.drawable.ic_pbo_see_the_process_4,
                        "pbo_see_the_process_4"
                )
        )

        @JvmStatic
        fun bundleForDataPrivacy() = bundleOf(
                CAROUSEL_RESOURCES_KEY to SeeProcessActivity.geolocProcessResources,
                TITLE_KEY to "data_privacy_process_title"
        )

        @JvmStatic
        fun bundleForOnBoardDataPrivacy() = bundleOf(
                CAROUSEL_RESOURCES_KEY to SeeProcessActivity.geolocProcessResources,
                TITLE_KEY to "data_privacy_process_title"
        )

        @JvmStatic
        fun bundleForPbo() = bundleOf(
                CAROUSEL_RESOURCES_KEY to SeeProcessActivity.pboProcessResources,
                TITLE_KEY to "data_privacy_process"
        )

        /**
         * Both choices carry the same resource list and title key, so the flag does not change the
         * resulting extras.
         */
        fun retrieveBundle(isOnBoarding: Boolean) : Bundle {
            return if(isOnBoarding) bundleForOnBoardDataPrivacy() else bundleForDataPrivacy()
        }
    }

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var prefs: Preferences

    lateinit var adapter: SeeProcessPagerAdapter

    private var listOfDataPrivacyResource : ArrayList<CarouselResource>? = null

    lateinit var binding : ActivitySeeProcessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as AndroidInjection expects, so the injected
        // fields are ready for the rest of onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_see_process)
        // A missing title extra becomes an empty key passed to getOrKey.
        setToolbar(binding.toolbar, getOrKey(wording, intent.getStringExtra(TITLE_KEY) ?: ""))
        listOfDataPrivacyResource = intent.getParcelableArrayListExtra(CAROUSEL_RESOURCES_KEY)
        // The adapter must exist before the block below, which calls it.
        initDataPrivacyAdapter()            // Init adapter
        listOfDataPrivacyResource?.let {
            updateTextSteps(0)          // Update cta text with the first page index
            adapter.updateData(it)      // Set data
        }

        // This runs after the data is handed over, so the indicator's size matches the adapter's
        // page count.
        updatePagerIndicator()

        // Moves to the next page, or back to the previous one from the last page
        binding.stepButton.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            val count = binding.viewPager.adapter?.count ?: 0
            // With 4 pages, index 1 goes to 2, and index 3 (the last page) goes back to 2.
            binding.viewPager.setCurrentItem(if (currentItem == count - 1) currentItem - 1 else currentItem + 1, true)
        }
    }

    /**
     * Init adapter and add pages listener
     *
     */
    private fun initDataPrivacyAdapter() {
        adapter = SeeProcessPagerAdapter(this, wording)
        binding.viewPager.adapter = adapter
        // The indicator is itself a page-change listener, so it follows swipes as well as button
        // moves.
        binding.viewPager.addOnPageChangeListener(binding.pagerIndicator)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position indexes the intent's list directly, so that list's order must match the
                // adapter's pages. The page's trackInfo is sent as a screen view only when
                // present.
                listOfDataPrivacyResource?.get(position)?.trackInfo?.let { tracker.screenView(it) }
                updateTextSteps(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Update view pager indicator
    **/
    private fun updatePagerIndicator() {
        // Reads the adapter's count at call time, so it has to run after the data is set.
        binding.pagerIndicator.pagerSize = adapter.count
    }

    /**
     * Update cta text button
     *
     * @param position -> the position selected
     */
    private fun updateTextSteps(position: Int) {
        // The last page shows the previous-step label to match the click handler, which goes back
        // from there.
        val lastIndexPage = (binding.viewPager.adapter?.count?:0) - 1
        binding.stepButton.text = if(position == lastIndexPage) {
                getOrKey(wording, "generic_previous_step_cta")
            } else {
                getOrKey(wording, "generic_next_step_cta")
            }
    }
}
