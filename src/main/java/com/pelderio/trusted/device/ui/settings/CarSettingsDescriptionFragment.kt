/*
 * Introduces pairing with the car through a pager filled by TrustedDevicePurposeProvider, plus a
 * page indicator. A begin button opens the start-pairing screen and a later button leaves the
 * screen. Members are injected in onAttach and the view model is built from the injected factory
 * in onCreate. The binding is inflated in onCreateView, and the pager and buttons are wired in
 * onViewCreated. Each onStart reports a screen view through the view model.
 */
package com.pelderio.trusted.device.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import unnamed.getOrKey
import javax.inject.Inject
import unnamed.CarSettingsAdapter
import unnamed.CarSettingsDescriptionTracker
import androidx.databinding.DataBindingUtil
import unnamed.FragmentCarSettingsDescriptionBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.TrustedDevicePurposeProvider

class CarSettingsDescriptionFragment : Fragment() {

    /**
     * Supplies the CarSettingsDescriptionTracker built in onCreate; it must be injected before
     * onCreate runs.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var wording: Map<String, String>
    lateinit var viewModel: CarSettingsDescriptionTracker
    lateinit var binding: FragmentCarSettingsDescriptionBinding
    lateinit var carSettingsAdapter: CarSettingsAdapter

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same tracker is returned after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_car_settings_description,
                container,
                false,
                null
            )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart rather than onCreate, so the view is reported every time the screen
        // becomes visible again, not only once.
        viewModel.trackScreenCarSettingsDescription()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter and list are built each time the view is created, for example after
        // returning from the pairing screen.
        carSettingsAdapter = CarSettingsAdapter()
        carSettingsAdapter.submitList(TrustedDevicePurposeProvider.create(wording, requireContext()))

        binding.apply {
            pager.adapter = carSettingsAdapter
            // The indicator count is fixed at two and does not follow the length of the list
            // submitted above. If the provider returns a different number of pages, this value has
            // to change with it.
            viewPagerPageIndicator.pagerSize = 2
            messageTextView.text = wording.getOrKey("generic_begin_cta")
            cancelCta.text = wording.getOrKey("pairing_ivi_later_cta")

            // Runs after pager.adapter is set, so the pager already has its pages when it is
            // handed to the indicator.
            viewPagerPageIndicator.registerOnPageChangeCallback(pager)

            // The text view labelled with the begin wording serves as the begin button.
            messageTextView.setOnClickListener { openStartPairing() }
            cancelCta.setOnClickListener { goBack() }
        }
    }

    companion object {
        fun newInstance(): CarSettingsDescriptionFragment = CarSettingsDescriptionFragment()
    }

    private fun openStartPairing() {
        findNavController().navigate(R.id.action_nav_toStartPairingProcessFragment)
    }

    private fun goBack() {
        // Leaves through the activity's back handling, just as the system back button would.
        requireActivity().onBackPressed()
    }
}
