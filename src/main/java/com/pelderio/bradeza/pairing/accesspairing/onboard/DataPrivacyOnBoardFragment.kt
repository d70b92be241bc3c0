/*
 * Shows the onboarding screen that asks the user to turn on data sharing and lets them check
 * whether it is active. Dagger fills the fields in onAttach, and onCreate builds the
 * ConnectProcessViewModel from the injected factory. onViewCreated fills the texts and the step
 * list from the wording map and starts observing two view model streams. The current car stream
 * arms the check button; its click fetches car data, and carDataSource then drives the loader, an
 * error snackbar or handleDataPrivacy.
 */
package com.pelderio.bradeza.pairing.accesspairing.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Resource
import unnamed.getOrKey
import com.pelderio.core.models.Car
import com.pelderio.myrui.activities.SeeProcessActivity
import javax.inject.Inject
import unnamed.IntentProvider2 as ActivityIntentProvider
import unnamed.AnalyticsTracker
import unnamed.AppActivity
import unnamed.DataBindingFragmentDataPrivacyOnBoard
import androidx.databinding.DataBindingUtil
import unnamed.DataPrivacyAdapter
import unnamed.DataPrivacyHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.SnackBarHelper
import unnamed.fromHtml

open class DataPrivacyOnBoardFragment : Fragment(), DataPrivacyHandler {
    private var _binding: DataBindingFragmentDataPrivacyOnBoard? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, so observers must be
     * bound to viewLifecycleOwner rather than to the fragment.
     */
    private val binding: DataBindingFragmentDataPrivacyOnBoard
        get() = _binding!!
    @Inject
    open lateinit var tracker: AnalyticsTracker
    @Inject
    open lateinit var mainActivityIntentProvider: ActivityIntentProvider
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Not injected; it is assigned in onCreate from viewModelFactory, so it is unset before
     * onCreate runs.
     */
    open lateinit var connectProcessViewModel: ConnectProcessViewModel
    @Inject
    open lateinit var wording: @JvmSuppressWildcards Map<String, String>
    @Inject
    open lateinit var snackBarHelper: SnackBarHelper
    //region Data Privacy
    @Inject
    open lateinit var dataPrivacyAdapter: DataPrivacyAdapter
    //endregion

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every injected field is set before any later
        // lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the same instance is kept across
        // configuration changes.
        connectProcessViewModel = ViewModelProvider(this, viewModelFactory).get(ConnectProcessViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_privacy_on_board, container, false, null)
        return binding.root
    }

    override fun onDestroyView() {
        // The injected adapter lives as long as the fragment and outlasts the view, so it is
        // detached here to stop it from holding the old RecyclerView.
        binding.rvDataPrivacySteps.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        tracker.screenView(ScreenView.ACTIVATE_DATA_SHARING)
        // Both streams are tied to the view lifecycle, so their handlers never touch the binding
        // after onDestroyView.
        connectProcessViewModel.retrieveCurrent().observe(viewLifecycleOwner, ::handleCurrentCar)
        connectProcessViewModel.carDataSource.observe(viewLifecycleOwner, ::handleConnectedStatus)
    }

    private fun handleCurrentCar(car: Car?) {
        // Until the first non-null car arrives, the check button has no click listener and does
        // nothing.
        car ?: return
        binding.btCheckActivation.setOnClickListener {
            tracker.trackEvent(TrackEvent.CHECK_ACTIVATION)
            connectProcessViewModel.fetchCarData(car)
        }
    }

    private fun handleConnectedStatus(resource: Resource<Car?>) {
        // LOADING shows the loader, and both SUCCESS and ERROR hide it, so a failed fetch leaves
        // no spinner behind.
        when (resource.status) {
            com.pelderio.core.facade.Status.LOADING -> binding.loader.visibility = View.VISIBLE
            com.pelderio.core.facade.Status.SUCCESS -> {
                binding.loader.visibility = View.GONE
                handleDataPrivacy(resource.data)
            }
            com.pelderio.core.facade.Status.ERROR -> {
                binding.loader.visibility = View.GONE
                snackBarHelper.error(binding.root, wording.getOrKey("banner_title_oups"))
            }
        }
    }


    private fun initView() {
        (requireActivity() as? AppActivity)?.supportActionBar?.subtitle = wording.getOrKey("pairing_ivi_connect_title")
        binding.tvDataPrivacyTitle.text = wording.getOrKey("data_privacy_off_title").fromHtml()
        binding.tvMessage.text = wording.getOrKey("data_privacy_off_message").fromHtml()


        binding.rvDataPrivacySteps.layoutManager = LinearLayoutManager(context)
        binding.rvDataPrivacySteps.adapter = dataPrivacyAdapter
        // The list always holds exactly two steps, both taken from the wording map.
        dataPrivacyAdapter.submitList(
            listOf(
                wording.getOrKey("data_privacy_off_CCS2_step_1"),
                wording.getOrKey("data_privacy_off_CCS2_step_2")
                )
        )
        binding.btCheckActivation.text = wording.getOrKey("pbo_cta_activation_status")
        binding.btSeeSteps.text = wording.getOrKey("data_privacy_process_cta")
        binding.btSeeSteps.setOnClickListener {
            tracker.trackEvent(TrackEvent.SEE_STEPS)
            val intent = Intent(requireContext(), SeeProcessActivity::class.java).apply {
                putExtras(SeeProcessActivity.bundleForOnBoardDataPrivacy())
            }
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DataPrivacyOnBoardFragment {
            return DataPrivacyOnBoardFragment()
        }
    }


    /**
     * Shows a warning and leaves the user on this screen so they can check again.
     */
    override fun onDataPrivacySharedOff() {
        snackBarHelper.warning(binding.constraintRoot, wording.getOrKey("data_privacy_error"))
    }

    override fun onDataPrivacySharedOn() {
        // On success the main screen opens with pairing_Success set to true, and the host activity
        // is finished so Back does not return to onboarding.
        val intent: Intent = mainActivityIntentProvider.provideIntent()
        intent.putExtra("pairing_Success", true)
        startActivity(intent)
        requireActivity().finish()
    }

}
