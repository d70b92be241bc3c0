/*
 * Shows a swipeable image carousel with a caption that changes per page, plus a toolbar title.
 * Callers start it with a bundle from bundleForDataPrivacy or bundleForPbo, which carry a list of
 * image/title pairs and a title key. onCreate reads these extras, sets the first caption, attaches
 * the adapter and listeners, loads the images and sizes the indicator. Captions and the toolbar
 * title are keys looked up in the injected wording map. The IS_ELECTRIC preference picks both the
 * theme and the indicator color.
 */
package com.pelderio.myrui.activities

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.pelderio.myrui.R
import com.pelderio.myrui.carousel.CarouselResource
import com.pelderio.myrui.themes.AppTheme
import javax.inject.Inject
import dagger.android.AndroidInjection
import unnamed.BaseActivity
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import unnamed.IviProcessDataPrivacyBinding
import unnamed.Prefs
import unnamed.ProcessPagerAdapter
import androidx.core.os.bundleOf
import unnamed.getOrKey
import unnamed.setToolbar

open class IviSeeProcessActivity : BaseActivity() {

    lateinit var binding: IviProcessDataPrivacyBinding

    lateinit var adapter: ProcessPagerAdapter

    @Inject
    lateinit var carListCache: CarListCache

    lateinit var listOfDataPrivacyResource: List<CarouselResource>

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Prefs

    /**
     * Both bundles use the same toolbar title key; only the carousel list differs, with four pages
     * for pbo and three for data privacy.
     */
    companion object BundleFactory {
        const val CAROUSEL_RESOURCES_KEY = "carousel_resources"
        const val TITLE_KEY = "title"

        @JvmStatic
        fun bundleForDataPrivacy(): Bundle = bundleOf(
            CAROUSEL_RESOURCES_KEY to dataPrivacyResources,
            TITLE_KEY to "data_privacy_process"
        )

        @JvmStatic
        fun bundleForPbo(): Bundle = bundleOf(
            CAROUSEL_RESOURCES_KEY to pboResources,
            TITLE_KEY to "data_privacy_process"
        )

        private val pboResources: ArrayList<CarouselResource> = arrayListOf(
            CarouselResource(R.drawable.screen_pbo_1, "pbo_see_the_process_1"),
            CarouselResource(R.drawable.screen_pbo_2, "pbo_see_the_process_2"),
            CarouselResource(R.drawable.screen_pbo_3, "pbo_see_the_process_3"),
            CarouselResource(R.drawable.screen_pbo_4, "pbo_see_the_process_4")
        )

        private val dataPrivacyResources: ArrayList<CarouselResource> = arrayListOf(
            CarouselResource(R.drawable.screen_data_privacy_1, "data_privacy_process_message_picture_1"),
            CarouselResource(R.drawable.screen_data_privacy_2, "data_privacy_process_message_picture_2"),
            CarouselResource(R.drawable.screen_data_privacy_3, "data_privacy_process_message_picture_3")
        )
    }

    private fun initDataPrivacyAdapter() {
        adapter = ProcessPagerAdapter(this)
        binding.pager.adapter = adapter
        // The indicator is registered as a page listener so it follows swipes.
        binding.pager.addOnPageChangeListener(binding.pagerIndicator)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Titles are taken in list order, the same order the images are passed to the
                // adapter in onCreate, so position 2 of the pbo carousel shows the caption for
                // pbo_see_the_process_3.
                val titles = listOfDataPrivacyResource.map { it.title }
                updateTextInfo(titles[position])
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun updateImagesAdapter(imageList: List<Int>) {
        adapter.updateImages(imageList)
    }

    private fun updatePagerIndicator() {
        // Reads the adapter count, so it must run after updateImagesAdapter, as onCreate orders
        // it.
        binding.pagerIndicator.pagerSize = adapter.count
        binding.pagerIndicator.setSelectedIndicatorColor(if (prefs.getBoolean("IS_ELECTRIC")) R.color.colorElectric else R.color.colorThermal)
    }

    private fun updateTextInfo(newText: String) {
        binding.info.text = wording.getOrKey(newText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before setTheme because prefs is read there, and setTheme comes
        // before super.onCreate so the chosen theme is in place before views are created.
        AndroidInjection.inject(this)
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)

        binding = IviProcessDataPrivacyBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setToolbar(binding.toolbar, wording.getOrKey(intent.getStringExtra(TITLE_KEY)))

        listOfDataPrivacyResource = intent.getParcelableArrayListExtra(CAROUSEL_RESOURCES_KEY)
        // An empty list leaves the caption untouched; later captions come from the page listener.
        listOfDataPrivacyResource.firstOrNull()?.run {
            updateTextInfo(wording.getOrKey(title))
        }
        initDataPrivacyAdapter()
        updateImagesAdapter(listOfDataPrivacyResource.map { it.image })
        updatePagerIndicator()
    }
}
