/*
 * Shows the FAQ entries for one page as a list, with a loader, an error state and an empty state.
 * The page name, type and title come from the arguments bundle that newInstance builds. Every
 * onResume asks FaqViewModel to load data for the stored VIN, and results arrive on
 * dynamicFaqResult, which is observed in onViewCreated. Each result drives the loader, the
 * visibility of the list and error container, and the adapter's contents. Tapping the error text
 * starts the same request again.
 */
package com.pelderio.common.features.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.facade.Status.ERROR
import com.pelderio.core.facade.Status.LOADING
import com.pelderio.core.facade.Status.SUCCESS
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.FaqAdapter
import unnamed.FragmentDynamicFaqBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.ImageLoader
import unnamed.Preferences
import unnamed.TimelineItem
import unnamed.findActionBar
import unnamed.getOrKey

internal class DynamicFAQFragment : Fragment() {

    companion object {
        private const val pageNameTag = "page_name_tag"
        private const val pageTypeTag = "page_type_tag"
        private const val pageTitleTag = "page_title_tag"
        private const val GENERIC_PAGE_TYPE = "generalfaq"
        private const val HVAC_PAGE_TYPE = "remoteclimate"
        private const val CHARGE_PAGE_TYPE = "remotecharge"

        /**
         * Keeping the values in the arguments bundle rather than in fields lets them survive
         * fragment recreation; onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(pageName: String, pageType: String, pageTitle: String): DynamicFAQFragment =
            DynamicFAQFragment().apply {
                arguments = bundleOf(pageNameTag to pageName, pageTypeTag to pageType, pageTitleTag to pageTitle)
            }
    }

    /**
     * Set in onCreate from the arguments, so reading them before onCreate throws.
     */
    private lateinit var pageName: String
    private lateinit var pageType: String
    private lateinit var pageTitle: String

    private var _binding: FragmentDynamicFaqBinding? = null
    /**
     * Throws if used between onDestroyView and the next onCreateView, because the fragment can
     * outlive its view.
     */
    private val binding: FragmentDynamicFaqBinding get() = _binding!!

    /**
     * Created in onViewCreated; the response handlers depend on it being assigned before the first
     * result is delivered.
     */
    private lateinit var dynamicFAQSectionAdapter: FaqAdapter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: AnalyticsTracker

    lateinit var faqViewModel: FaqViewModel

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every injected field, including viewModelFactory
        // used in onCreate, is ready.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, pageName and pageType both become "generalfaq" and the title becomes
        // empty; a missing type falls back to whatever the name is.
        pageName = arguments?.getString(pageNameTag) ?: GENERIC_PAGE_TYPE
        pageType = arguments?.getString(pageTypeTag) ?: pageName
        pageTitle = arguments?.getString(pageTitleTag) ?: ""

        // Scoped to this fragment, so the same FaqViewModel and its LiveData survive configuration
        // changes.
        faqViewModel = ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDynamicFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held while the fragment stays
        // alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The data reloads on every resume, so coming back to this screen fetches it again.
        callFaqData()
    }

    private fun callFaqData() {
        val faqAppName = resources.getString(R.string.faq_app_name)
        // The VIN may be null or empty here; getFaqData turns that into an ERROR result without
        // starting a request.
        faqViewModel.getFaqData(faqAppName, pageName, prefs.getString("com.accenture.renault.CURRENT_CAR_VIN"))
    }

    private fun handleFaqDataResponse(response: Resource<List<TimelineItem>>) {
        when (response.status) {
            SUCCESS -> {
                showLoader(show = false)
                handleViewsVisibility(response.status, response.data)
                initViewWhenSuccess(response.data)
            }
            // LOADING only shows the loader and leaves the list and error visibility as the
            // previous result set them.
            LOADING -> showLoader(show = true)
            ERROR -> {
                showLoader(show = false)
                handleViewsVisibility(response.status)
            }
            else -> Unit
        }
    }

    private fun initViewWhenSuccess(data: List<TimelineItem>?) {
        tracker.screenView(ScreenView.FAQ)
        // A null list leaves the adapter's current contents unchanged.
        data?.apply { dynamicFAQSectionAdapter.submitList(this) }
    }

    private fun initWording() {
        binding.emptyStateTextView.text = wording.getOrKey("generic_none_content_available")
        binding.errorStateTextView.text = wording.getOrKey("generic_retry_cta")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val actionbar = findActionBar()
        actionbar?.subtitle = pageTitle
        initWording()
        // Forces the data binding to re-evaluate all of its expressions.
        binding.invalidateAll()
        // Bind callback
        binding.errorStateTextView.setOnClickListener { callFaqData() }

        // The observer is registered before the adapter is assigned below. LiveData only delivers
        // once the view lifecycle reaches STARTED, which happens after this method returns.
        faqViewModel.dynamicFaqResult.observe(viewLifecycleOwner) {
            handleFaqDataResponse(it)
        }

        dynamicFAQSectionAdapter = FaqAdapter(
            imageLoader,
            tracker,
            when (pageType) {
                GENERIC_PAGE_TYPE -> TrackEvent.FAQ_HELP
                HVAC_PAGE_TYPE -> TrackEvent.FAQ_HVAC
                CHARGE_PAGE_TYPE -> TrackEvent.FAQ_CHARGE
                else -> null
            }
        )

        binding.dynamicFaqList.adapter = dynamicFAQSectionAdapter
        faqViewModel.trackScreenViewAccordingToType(pageType)
    }

    /**
     * Shows or hides the loading indicator.
     */

    private fun showLoader(show: Boolean = false) {
        binding.loaderPb.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun handleViewsVisibility(
        status: Status,
        data: List<TimelineItem>? = null
    ) {
        // True for both a null list and an empty one.
        val noData = data.isNullOrEmpty()

        binding.dynamicFaqList.visibility =
            if (status == SUCCESS && !noData) View.VISIBLE else View.GONE

        // For example, SUCCESS with an empty list hides the list and shows the error container.
        // ERROR does the same, and a non-empty SUCCESS does the reverse.
        binding.errorContainer.visibility =
            if (status == ERROR || (status == SUCCESS && noData)) View.VISIBLE else View.GONE
    }
}
