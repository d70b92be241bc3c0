/*
 * Shows the consent settings screen, a list of consent rows and a validate button, driven by an
 * activity-scoped ConsentsSettingsViewModel. Dependencies are injected in onAttach, the view model
 * is fetched in onCreate and the binding is built in onCreateView. onViewCreated wires three
 * LiveData observers before asking the view model to load the screen. Row choices flow from the
 * adapter into viewModel.updateMap, the button's enabled state comes back through
 * updateStateBtnLiveData, and a tap sends the pending changes through updateAgreement, whose
 * progress appears as a loader and snackbars.
 */
package com.pelderio.consents.settings.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import unnamed.ConsentScreenUiModel
import unnamed.ConsentUiModel
import unnamed.ConsentsSettingsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.OneShotEvent
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings

class ConsentsSettingsFragment() : Fragment() {

    companion object Factory {
        @JvmStatic
        fun newInstance() = ConsentsSettingsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ConsentsSettingsBinding? = null
    private val binding: ConsentsSettingsBinding
        get() = _binding!!

    lateinit var viewModel: ConsentsSettingsViewModel
    /**
     * Built together with the fragment, before viewModel is assigned. The listener reads viewModel
     * only when a user changes a row, and that happens after onCreate has set it.
     */
    private val adapter: ConsentsSettingsAdapter =
        ConsentsSettingsAdapter(object : ConsentsSettingsAdapter.ConsentChangeListener {
            override fun onChangeConsent(isConsent: Boolean, id: String) {
                viewModel.updateMap(id, isConsent)

            }
        })

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach, so viewModelFactory and snackBarHelper are set before
     * onCreate uses the factory.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the same instance and its pending change map are shared
        // across that activity and survive this fragment's view being recreated.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ConsentsSettingsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the same lookup pattern as the adapter rows: missingId holds the id about to be
        // searched, so the exception names the first missing view.
        val view = inflater.inflate(R.layout.fragment_consents_settings, null, false)
        // id of the first required child view that is not found
        var missingId = R.id.recycler_view_consents
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view_consents) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.validate_consent_btn
            val validateButton = ViewBindings.findChildViewById(view, R.id.validate_consent_btn) as OneButton?
            if (validateButton != null) {
                _binding = ConsentsSettingsBinding(view as ConstraintLayout, recyclerView, validateButton)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreenConsentSettings()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered with viewLifecycleOwner before initScreen runs. Their
        // removal therefore follows the view's destruction, and the screen model emitted by
        // initScreen finds fillScreen already listening.
        viewModel.patchAgreementLiveData.observe(viewLifecycleOwner, ::updateStateScreen)
        viewModel.screenLiveData.observe(viewLifecycleOwner, ::fillScreen)
        viewModel.updateStateBtnLiveData.observe(viewLifecycleOwner, ::updateBtnValidate)
        viewModel.initScreen()

        binding.recyclerViewConsents.also { recycleView ->
            recycleView.adapter = adapter
            recycleView.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Both snackbar paths hide the loader that the Loading state showed.
     */
    private fun displayErrorSnackBar(message: String) {
        LoaderDialogFragment.hideLoader(parentFragmentManager)
        snackBarHelper.error(binding.root, message)
    }

    private fun displaySuccessSnackBar(message: String) {
        LoaderDialogFragment.hideLoader(parentFragmentManager)
        snackBarHelper.success(binding.root, message)
    }

    private fun initConsents(items: List<ConsentUiModel>) {
        adapter.submitList(items)
    }

    private fun initBtnValidate(wording: String) {
        binding.validateConsentBtn.also { btn ->
            btn.text = wording
            // The button starts disabled on every screen fill. The view model posts the button
            // state after the screen model, so pending changes re-enable it right after.
            btn.isEnabled = false
            btn.setOnClickListener { viewModel.updateAgreement() }
        }
    }

    internal fun fillScreen(screenUiModel: ConsentScreenUiModel) {
        initConsents(screenUiModel.list)
        initBtnValidate(screenUiModel.btnValidate)
    }

    internal fun updateBtnValidate(state: Boolean) {
        binding.validateConsentBtn.isEnabled = state
    }


    internal fun updateStateScreen(event: OneShotEvent<ScreenState>) {
        // Acts only when getContentIfNotHandled returns content; a null result skips both the
        // loader and the snackbars.
        event.getContentIfNotHandled()?.let { content ->
            when (content) {
                is ScreenState.Loading -> LoaderDialogFragment.showLoader(parentFragmentManager)
                is ScreenState.Error -> displayErrorSnackBar(content.message)
                is ScreenState.Success -> displaySuccessSnackBar(content.message)
            }
        }
    }
}
