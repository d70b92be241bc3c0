/*
 * Shows the PIN entry screen and hands the typed code to a view model shared with the host
 * activity. Fields are injected on attach, and the binding lives only while the view does.
 * onViewCreated fetches the view model before wiring listeners, because the code-complete listener
 * writes into it. Both lost-PIN texts open InitPinPresentationActivity.
 */
package com.pelderio.bradeza.pairing.initpin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelderio.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.CarListCache
import unnamed.FragmentEnterPinBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.getOrKey

class EnterPinCodeFragment : Fragment() {
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentEnterPinBinding? = null

    // Only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    private lateinit var remoteServicesViewModel: RemoteServicesViewModel

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills every @Inject field before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the fragment framework attaches the returned root to its
        // container.
        _binding = FragmentEnterPinBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not kept alive; binding would throw from here until the
        // next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so any fragment asking with the same activity gets this same
        // instance and sees the PIN it receives.
        remoteServicesViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(RemoteServicesViewModel::class.java)
        tracker.screenView(ScreenView.REMOTE_SERVICE_PAIRING_PIN_CODE)
        initWordings()
        initListeners()
    }

    private fun initWordings() {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = wording.getOrKey("pin_code_page_title")
        binding.tvEnterPinTitle.text = wording.getOrKey("pin_code_title")
        binding.tvEnterPinSubTitle.text = wording.getOrKey("pin_code_body")
        binding.tvEnterPinLost.text = wording.getOrKey("pin_code_lost")
        binding.tvEnterPinLostCTA.text = wording.getOrKey("pin_code_cta")
    }

    private fun initListeners() {
        binding.setPinCodeView.setOnOTPCompleteListener {
            // A null text becomes a null value; setting value notifies active observers at once.
            remoteServicesViewModel.pinCodeLiveData.value = binding.setPinCodeView.text?.toString()
        }
        binding.tvEnterPinLost.setOnClickListener {
            goToInitPinPresentation()
        }
        binding.tvEnterPinLostCTA.setOnClickListener {
            goToInitPinPresentation()
        }
    }

    private fun goToInitPinPresentation() {
        val intent = Intent(requireContext(), InitPinPresentationActivity::class.java)
        startActivity(intent)
    }

}
