package com.accenture.bradeza.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.accenture.bradeza.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelderio.core.facade.Resource
import com.pelderio.myrui.widget.chiptab.ChipTabLayout
import com.pelderio.myrui.widget.chiptab.ChipTabView
import javax.inject.Inject
import unnamed.TrackOrderItem as CarItem
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.accenture.bradeza.notifications.NotificationIntentHelper as Dispatcher
import unnamed.FragmentIndexer
import unnamed.FragmentIndexerFactoryImpl
import dagger.android.support.AndroidSupportInjection
import unnamed.IndexLookup
import unnamed.AccountHelper as MyrAccountHelper
import unnamed.NavUnitsContainer
import unnamed.RemoteConfig
import unnamed.TabInfosUiModel
import unnamed.getOrKey
import unnamed.screenView

/**
 * Class handling the sliding tab performance
 */
abstract class TabFragment : Fragment() {
    /**
     * Scoped to the activity in onCreate, so every fragment of the same activity that asks for
     * TabsViewModel shares this instance and its tab data.
     */
    lateinit var tabViewModel: TabsViewModel
    lateinit var carSelectionViewModel: CarSelectionViewModel

    /**
     * The injected fields are filled by AndroidSupportInjection in onAttach, which runs before
     * onCreate reads viewModelFactory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentIndexerFactory: FragmentIndexer.FragmentIndexerFactory

    @Inject
    lateinit var dispatcher: Dispatcher

    @Inject
    lateinit var myrAccountHelper: MyrAccountHelper

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Subclasses supply this value. It selects which set of nav units the adapter, IndexLookup and
     * tab configuration read from the indexer.
     */
    abstract var mTabType: Int
    /**
     * View references are nullable and cleared in onDestroyView, so the fragment does not keep the
     * old view hierarchy after its view is destroyed.
     */
    private var viewPager: ViewPager2? = null
    var pagerAdapter: PagerAdapter? = null
    private var chipTabLayout: ChipTabLayout? = null
    /**
     * Read in the tab configuration inside initPager. It must be assigned before the first pager
     * is built, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var wordingMap: Map<String, String>
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var progressBar: ProgressBar? = null
    lateinit var fragmentIndexer: FragmentIndexer
    lateinit var navUnitsContainer: NavUnitsContainer
    /**
     * Each listener is a single instance so the same object can be unregistered in initPager and
     * onDestroyView.
     */
    private val pageChangeCallback = PageChangeCallback()
    private val tabSelectionListener = TabSelectionListener()

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carSelectionViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CarSelectionViewModel::class.java]
        tabViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TabsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tabs, container, false).apply {
            viewPager = findViewById(R.id.fragment_tabs_view_pager)
            chipTabLayout = findViewById(R.id.fragment_sliding_tabs)
            progressBar = findViewById(R.id.pb_person_loader)
        }
    }

    /**
     * Detaches the mediator and removes both listeners before dropping the references, so the
     * pager and tab layout stop calling into this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pagerAdapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = null
        chipTabLayout?.removeOnTabSelectedListener(tabSelectionListener)
        chipTabLayout = null
        progressBar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties both observers to the view, so they stop after
        // onDestroyView and restart with a new view.
        tabViewModel.tabInfosUiModelLiveData.observe(viewLifecycleOwner, Observer(::handlePerson))
        carSelectionViewModel.currentItemSpinner.observe(viewLifecycleOwner, Observer {
            // A car selection that arrives before the first pager is built is dropped here and not
            // applied later. It only takes effect on a later emission.
            if (pagerAdapter != null) {
                handleItemSelection(it)
            }
        })
    }

    /**
     * Maps each Resource state to the UI. Loading shows the progress bar. Success builds the
     * indexer from the delivered model and opens the tab named in the arguments. Error builds the
     * indexer from an empty TabInfosUiModel so the pager still appears.
     */
    private fun handlePerson(personResource: Resource<TabInfosUiModel>) {
        personResource.handle(object : Resource.Callback<TabInfosUiModel> {
            override fun onSuccess(resource: Resource<TabInfosUiModel>) {
                // When data is null, nothing in this block runs, so the progress bar is not
                // hidden.
                resource.data?.run {
                    progressBar?.visibility = View.GONE
                    val tab = arguments?.getString("tab")
                    // Inside run the receiver is the TabInfosUiModel, so the "query" argument is
                    // stored on the model before it is passed to FragmentIndexer.
                    queryParams = arguments?.getString("query")
                    // The cast throws ClassCastException if the injected factory is any other
                    // implementation.
                    fragmentIndexer = FragmentIndexer(
                        this,
                        (fragmentIndexerFactory as FragmentIndexerFactoryImpl).navUnitsContainerProvider.get()
                    )
                    // getIndex returns -1 when the "tab" argument matches no nav unit of this tab
                    // type, and the pager then keeps its default first page.
                    val selected = IndexLookup(fragmentIndexer.navUnitsContainer.getNavUnits(mTabType)).getIndex(tab)
                    initPager()
                    if (selected != -1) {
                        // This runs after initPager because the adapter must exist first. Passing
                        // false jumps straight to the page without a scroll animation.
                        viewPager?.setCurrentItem(selected, false)
                    }
                }
            }

            override fun onError(resource: Resource<TabInfosUiModel>) {
                progressBar?.visibility = View.GONE
                // Fall back to an empty tab model
                fragmentIndexer = FragmentIndexer(
                    TabInfosUiModel(),
                    (fragmentIndexerFactory as FragmentIndexerFactoryImpl).navUnitsContainerProvider.get()
                )
                initPager()
            }

            override fun onLoading(resource: Resource<TabInfosUiModel>) {
                progressBar?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * This can run on every emission of the tab LiveData. The old mediator is detached first, and
     * the page callback is unregistered before it is registered so it is never added twice.
     */
    private fun initPager() {
        tabLayoutMediator?.detach()
        pagerAdapter = PagerAdapter(this, mTabType, fragmentIndexer)
        viewPager?.adapter = pagerAdapter
        // The !! operators rely on initPager being called only from a view-lifecycle observer,
        // when the view references are set.
        tabLayoutMediator = TabLayoutMediator(
            chipTabLayout!!,
            viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                pagerAdapter?.getItem(position)?.let {
                    // The NavUnit is stored in the tab's tag so TabSelectionListener can read and
                    // update it.
                    tab.tag = it
                    // This cast throws if the tab's custom view is not a ChipTabView.
                    val chipTabView = tab.customView as ChipTabView
                    chipTabView.setTitle(wordingMap.getOrKey(it.titleKey))
                    // for Mobility, "New" feature should be visible until the user checked the feature for the first time
                    chipTabView.setChipVisibility(it.isNew)
                    chipTabView.setChipText(wordingMap.getOrKey("mobility_platform_new"))
                }
            }
        )
        tabLayoutMediator?.attach()
        chipTabLayout?.addOnTabSelectedListener(tabSelectionListener)
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Handle the change of item selection done by the user
     * @param item : corresponding item
     */
    protected open fun handleItemSelection(item: CarItem?) {
        // Only CarModelItem changes the tab styling. Null and every other item type are ignored
        // unless a subclass overrides this method.
        when (item) {
            is CarItem.CarModelItem -> {
                chipTabLayout?.setIsElectric(item.isThemedElectric)
            }
            else -> {}
        }
    }

    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        /**
         * Hides the chip when the user leaves a tab.
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? ChipTabView)?.setChipVisibility(false)
        }

        /**
         * The visit is persisted only the first time the "mobility" unit is selected while new.
         * Setting isNew to false means that a later tab reconfiguration shows the chip as hidden
         * for that unit.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.tag as? FragmentIndexer.NavUnit)?.let {
                if (it.isNew) {
                    if (it.key == "mobility") {
                        tabViewModel.storeMobilityPlatformVisited()
                    }
                }
                it.isNew = false
            }
        }

    }

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        /**
         * Reports a screen view for the page, but only when its NavUnit defines a screenView.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pagerAdapter?.getItem(position)?.let {
                val screenName = it.screenView
                if (screenName != null) {
                    requireContext().screenView(screenName, remoteConfig = remoteConfig)
                }
            }
        }
    }

    /**
     * Adapter managing the fragment to be displayed regarding the sub menu selected by the user
     */
    class PagerAdapter(fragment: Fragment, val tabType: Int, private val fragmentIndexer: FragmentIndexer) : FragmentStateAdapter(fragment) {

        /**
         * Delegates to the indexer for this adapter's tabType, so position n maps to the nth nav
         * unit of that type.
         */
        fun getItem(position: Int): FragmentIndexer.NavUnit = fragmentIndexer.getItem(tabType, position)

        override fun getItemCount(): Int {
            return fragmentIndexer.getNavUnits(tabType).size
        }

        /**
         * FragmentStateAdapter calls this to decide which saved fragments to keep. Ids are NavUnit
         * hash codes, matching getItemId. For example, a unit whose hashCode is 42 keeps the
         * fragment saved under id 42.
         */
        override fun containsItem(itemId: Long): Boolean {
            fragmentIndexer.navUnitsContainer.getNavUnits(tabType).forEach {
                if (it.hashCode().toLong() == itemId) {
                    return true
                }
            }
            return false
        }

        override fun getItemId(position: Int): Long {
            // Stable ids come from the NavUnit hash code, so a page's fragment is kept when its
            // unit moves to a new position.
            return fragmentIndexer.getItem(tabType, position).hashCode().toLong()
        }

        override fun createFragment(position: Int): Fragment {
            // The fragment is created by the NavUnit itself each time the adapter needs a page
            // that has no saved fragment.
            return fragmentIndexer.getItem(tabType, position).createFragment()
        }
    }

    companion object
}
