/*
 * Shows a full-screen dialog listing assistance contact options, from which the user can dial a
 * number, open a data-privacy page or send a callback request. Dagger injects the dependencies in
 * onAttach. onCreate then builds the adapter with this fragment as its ContactActions, gets the
 * view model and starts loading the user's info. onViewCreated fills the list from the
 * PHONE_NUMBER argument and observes two streams. The first stores the loaded person in userInfo,
 * and the second drives the loader and success or error snackbars for the callback request. send
 * does nothing until userInfo has been set.
 */
package com.pelderio.help.ui.feature.assistanceplugsurfing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.help.ui.model.PersonUiModel
import javax.inject.Inject
import unnamed.ContactActions
import dagger.android.support.AndroidSupportInjection
import unnamed.FileDownloader
import unnamed.FragmentAssistancePlugSurfingBinding
import unnamed.JwsUtils
import unnamed.PlugSurfingAssistanceRequestFactory
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.Tracker
import unnamed.setupToolbar

open class AssistancePlugSurfingFragment : DialogFragment(), ContactActions {

    lateinit var assistancePlugSurfingViewModel: AssistancePlugSurfingViewModel

    private var _binding: FragmentAssistancePlugSurfingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var assistancePlugSurfingAdapterFactory: AssistancePlugAdapter.AssistancePlugAdapterFactory

    private lateinit var assistancePlugSurfingAdapter: AssistancePlugAdapter

    @Inject
    lateinit var wording : @JvmSuppressWildcards Map<String, String>

    /**
     * Assigned only when personInfo emits SUCCESS with non-null data, so send has to check
     * isInitialized before using it.
     */
    lateinit var userInfo: PersonUiModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var brand: String

    @Inject
    lateinit var language: String

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_NoTitle)

        assistancePlugSurfingAdapter = assistancePlugSurfingAdapterFactory.create(this)

        // The view model is scoped to this fragment, so it is kept across configuration changes
        // along with its loaded data.
        assistancePlugSurfingViewModel =
            ViewModelProvider(this, viewModelFactory)[AssistancePlugSurfingViewModel::class.java]

        // The user info is requested before any view exists. onViewCreated observes personInfo
        // later, and LiveData hands the latest value to that new observer.
        assistancePlugSurfingViewModel.getUserInfo(prefs.personId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentAssistancePlugSurfingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here because the view is destroyed before the fragment is, and
        // holding it would keep the old views in memory.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        tracker.screenView(ScreenView.RequestAssistancePlugSurfing)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.adapter = assistancePlugSurfingAdapter

        // The argument may be absent, and the resulting null is passed straight to
        // generateListAssistance.
        assistancePlugSurfingAdapter.submitList(assistancePlugSurfingViewModel.generateListAssistance(arguments?.getString("PHONE_NUMBER")))

        assistancePlugSurfingViewModel.personInfo.observe(
            viewLifecycleOwner
        ) { result ->
            when (result.status) {
                // Loading and error states are ignored, so userInfo stays unset and send stays a
                // no-op until a success arrives.
                Status.SUCCESS -> {
                    result.data?.let { personInfo ->
                        userInfo = personInfo
                    }
                }
                else -> {
                }
            }
        }

        assistancePlugSurfingViewModel.requestAssistance.observe(viewLifecycleOwner) {
            // result can be null, and a null result falls into the else branch, which does
            // nothing.
            val result = it.contentIfNotHandled
            when (result?.status) {
                Status.SUCCESS -> {
                    binding.loader.visibility = View.GONE
                    snackBarHelper.success(
                        binding.container,
                        wording.getOrKey(CALLBACK_ASSISTANCE_SUCCESS_KEY)
                    )
                }
                Status.ERROR -> {
                    binding.loader.visibility = View.GONE
                    // Only the type "NETWORK_UNAVAILABLE" gets the generic no-data wording, and
                    // every other error shows the callback-specific error wording.
                    if (result?.type == CODE_NETWORK_EXCEPTION) {
                        snackBarHelper.error(
                            binding.container,
                            wording.getOrKey(GENERIC_ERROR_KEY)
                        )
                    }
                    else {
                        snackBarHelper.error(
                            binding.container,
                            wording.getOrKey(CALLBACK_ASSISTANCE_ERROR_KEY)
                        )
                    }
                }
                Status.LOADING -> {
                    binding.loader.visibility = View.VISIBLE
                }
                else -> {
                    //No-op
                }
            }
        }
    }

    private fun initToolbar() {
        setupToolbar(binding.appBar.toolbar, wording.getOrKey(CALLBACK_ASSISTANCE_CTA_KEY)
        )
    }

    companion object {
        private const val CALLBACK_ASSISTANCE_CTA_KEY = "callback_assistance_cta"
        private const val CALLBACK_ASSISTANCE_SUCCESS_KEY = "callback_assistance_case_1_success"
        private const val CALLBACK_ASSISTANCE_ERROR_KEY = "callback_assistance_case_1_error"
        private const val GENERIC_ERROR_KEY = "generic_nodata"
        private const val CODE_NETWORK_EXCEPTION = "NETWORK_UNAVAILABLE"
        /**
         * This is the remote config key, and the actual URL is read from remote config when
         * openDataPrivacy runs.
         */
        private const val PLUG_SURFING_DATA_PRIVACY_URL = "ze_pass_plugsurfing_data_privacy_url"

        @JvmStatic
        fun newInstance(): AssistancePlugSurfingFragment = AssistancePlugSurfingFragment()
    }

    override fun openDataPrivacy() {
        // The web view opens with an empty title and the URL taken from remote config.
        FileDownloader.callWebView(requireContext(),
            title = "",
            url = (remoteConfig.getString(PLUG_SURFING_DATA_PRIVACY_URL))
        )
    }

    override fun callNumber(phoneNumber: String?) = JwsUtils.dial(requireActivity(), phoneNumber)

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach and before onCreate, because onCreate reads
        // the injected factories and prefs.
        injectMembers()
        super.onAttach(context)
    }

    override fun send(phoneNumber: String?) {
        // Returns silently if the person info has not loaded yet, so no request is sent and no
        // feedback is shown.
        if (!::userInfo.isInitialized) return
        assistancePlugSurfingViewModel.requestAssistancePlugSurfing(
            PlugSurfingAssistanceRequestFactory.create(
                userInfo,
                phoneNumber,
                brand to language
            )
        )
    }
}
