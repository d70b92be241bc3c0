/*
 * Hosts a ViewPager2 of tab fragments behind a chip-styled tab row, with the tab list taken from
 * one group of a CarPageTabs built when the view is created. The call order matters: onAttach
 * injects dependencies, onCreateView finds the pager and tab row, and onViewCreated builds
 * fragmentIndexer and calls initPager to wire the adapter, mediator and listeners. onDestroyView
 * unwinds all of these. Subclasses choose the group through mTabType.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.accenture.bradeza.notifications.NotificationIntentHelper
import com.dacia.mydacia.one.fr.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelderio.myrui.widget.chiptab.ChipTabLayout
import com.pelderio.myrui.widget.chiptab.ChipTabView
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class TabsFragment : Fragment() {
    @Inject
    lateinit var fragmentIndexerFactory: CarPageTabs.Factory
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentIndexer: CarPageTabs
    /**
     * Index into fragmentIndexer.tabsByGroup choosing which group of tabs this fragment shows.
     */
    abstract var mTabType: Int
    private var viewPager: ViewPager2? = null
    private var tabLayout: ChipTabLayout? = null
    private var tabMediator: TabLayoutMediator? = null
    var pagerAdapter: TabPagerAdapter? = null
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var wordingMap: Map<String, String>
    @Inject
    lateinit var dispatcher: NotificationIntentHelper
    @Inject
    lateinit var tracker: AnalyticsTracker6
    internal lateinit var navUnitsContainer: NavUnitAdapter

    private fun initPager() {
        // Needs viewPager and tabLayout from onCreateView; checkNotNull throws
        // IllegalStateException if either is still null.
        val adapter = TabPagerAdapter(this, mTabType, fragmentIndexer)
        pagerAdapter = adapter
        viewPager?.adapter = adapter

        // For each position the mediator stores the TabItem in the tab's tag, which
        // tabSelectionListener reads back, then sets the title and chip. The plain cast means
        // every tab must carry a ChipTabView custom view.
        val mediator = TabLayoutMediator(checkNotNull(tabLayout), checkNotNull(viewPager)) { tab, position ->
            pagerAdapter?.getItem(position)?.let { item ->
                tab.tag = item
                (tab.customView as ChipTabView).apply {
                    setTitle(wordingMap.getOrKey(item.titleKey))
                    setChipVisibility(item.isEnabled)
                }
            }
        }

        tabMediator = mediator
        mediator.attach()

        tabLayout?.isVisible = false
        tabLayout?.addOnTabSelectedListener(tabSelectionListener)

        // Swiping is disabled, so dragging the pager does not change page.
        viewPager?.isUserInputEnabled = false
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)

    }

    /**
     * Sends a screen view for the newly selected page only when its TabItem has a non-null
     * screenView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pagerAdapter?.getItem(position)?.screenView?.let {
                tracker.screenView(it)
            }
        }
    }

    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.tag as? CarPageTabs.TabItem)?.onSelected()
        }

        // Leaving a tab hides its chip even when its item is enabled.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? ChipTabView)?.setChipVisibility(false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are filled before later
        // lifecycle callbacks use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater
        .inflate(R.layout.fragment_tabs, container, false)
        .apply {
            viewPager = findViewById(R.id.fragment_tabs_view_pager)
            tabLayout = findViewById(R.id.fragment_sliding_tabs)
            findViewById<ProgressBar>(R.id.pb_person_loader)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every view-bound reference and listener so the fragment keeps nothing from the
        // destroyed view; a new view rebuilds them through onViewCreated.
        pagerAdapter = null

        tabMediator?.detach()
        tabMediator = null

        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = null

        tabLayout?.removeOnTabSelectedListener(tabSelectionListener)
        tabLayout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh TabInfosUiModel is passed each time, so the tab list is rebuilt whenever the
        // view is recreated.
        fragmentIndexer = fragmentIndexerFactory.create(TabInfosUiModel())
        initPager()
    }

    /**
     * Every member reads the live list tabsByGroup[tabType], so count, items and ids follow that
     * list. Ids are each TabItem's hashCode widened to Long, and containsItem scans the list for a
     * match, which lets FragmentStateAdapter decide which saved fragments to keep.
     */
    class TabPagerAdapter(
        fragment: Fragment,
        private val tabType: Int,
        val fragmentIndexer: CarPageTabs
    ) :
        FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment = fragmentIndexer
            .tabsByGroup[tabType][position]
            .createFragment()

        fun getItem(position: Int): CarPageTabs.TabItem = fragmentIndexer
            .tabsByGroup[tabType][position]

        override fun getItemCount(): Int = fragmentIndexer.tabsByGroup[tabType].size

        override fun getItemId(position: Int): Long =
            fragmentIndexer.tabsByGroup[tabType][position].hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean = fragmentIndexer
            .tabsByGroup[tabType]
            .any { it.hashCode().toLong() == itemId }
    }
}
