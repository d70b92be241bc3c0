/*
 * Shows the pairing entry screen for the car selected in the activity-scoped CarSelectionViewModel
 * and routes the user to the next pairing step. When currentVehicle emits a SUCCESS resource, the
 * car's isOTP flag picks the mapper that builds the UI model. bindUiModel then sets a listener on
 * the layout whose callbacks record a click event and start the next activity. The OTP path starts
 * a prebuilt intent, while the mileage path launches MileagePairingActivity for a result that is
 * copied onto the host activity. Each failed check opens PairingDataCheckActivity with a status.
 */
package com.pelderio.bradeza.pairing.carpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity
import com.pelderio.bradeza.pairing.accesspairing.pairingdatacheck.PairingDataCheckActivity
import com.pelderio.bradeza.pairing.accesspairing.PairingPresentationActivity
import com.pelderio.bradeza.pairing.model.StatusServiceKo
import unnamed.SnackBarHelper
import javax.inject.Inject
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPairingEntryBinding
import unnamed.PairingEntryUiModel
import unnamed.PairingEntryUiModelMapper
import unnamed.PairingMileageEntryUiModelMapper
import unnamed.RemoteConfig
import unnamed.Tracker

open class PairingEntryFragment : Fragment() {

    companion object

    /**
     * Nullable because it only lives between onCreateView and onDestroyView; every use goes
     * through a safe call, so callbacks after the view is gone do nothing.
     */
    private var binding: FragmentPairingEntryBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Injection runs before super.onAttach so that every lateinit field is set before any later
     * lifecycle step reads it.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        binding = FragmentPairingEntryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not the fragment, so this screen sees the same selected vehicle
        // as the other screens in the activity.
        val car = ViewModelProvider(requireActivity(), viewModelFactory).get(
            CarSelectionViewModel::class.java)
        car.currentVehicle.observe(viewLifecycleOwner) {
            // Loading and error emissions are ignored, so the layout keeps whatever model it last
            // received.
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.handleCurrentVehicleSuccess()
                }
                else -> {
                }
            }
        }
    }

    /**
     * nextActivity is used only on the OTP branch; if it is null, an OTP confirm still tracks the
     * click but starts nothing.
     */
    private fun bindUiModel(uiModel: PairingEntryUiModel, nextActivity: Intent?) {
        binding?.pairingEntryLayout?.run {
            this.pairingEntryListener = (object : PairingEntryLayout.PairingEntryListener {
                override fun onAccessPairingOk() {
                    // Every callback logs first: true records CLICK_PARING_OTP and false records
                    // CLICK_PARING_MILEAGE.
                    uiModel.isOtp().trackClick()
                    if (uiModel.isOtp()) {
                        nextActivity?.run {
                            startActivity(this)
                        }
                    } else {
                        // Launched through the registered launcher so that the mileage screen's
                        // result code reaches this fragment and is passed on.
                        startForResult.launch(MileagePairingActivity.getIntent(requireContext()))
                    }
                }

                override fun onPboCheckFailed() {
                    uiModel.isOtp().trackClick()
                    gotToPairCheck2Activity(StatusServiceKo.PboCheckFailed)
                }

                override fun onDataPrivacyCheckFailed() {
                    uiModel.isOtp().trackClick()
                    gotToPairCheck2Activity(StatusServiceKo.DataPrivacyCheckFailed)
                }

                override fun onContractCheckFailed() {
                    uiModel.isOtp().trackClick()
                    gotToPairCheck2Activity(StatusServiceKo.ContractCheckFailed)
                }
            })
            setPairingEntryUiModel(uiModel)
        }
    }

    private fun gotToPairCheck2Activity(status: StatusServiceKo) {
        val intent = Intent(requireContext(), PairingDataCheckActivity::class.java)
        // PairingDataCheckActivity receives the failure kind under the "status" key.
        intent.putExtra("status", status)
        startActivity(intent)
    }

    private fun Car.handleCurrentVehicleSuccess() {
        val uiModel = if (isOTP) PairingEntryUiModelMapper.toPairingEntryUiModel(this, wording, remoteConfig)
        else PairingMileageEntryUiModelMapper.toPairingMileageEntryUiModel(this, wording, remoteConfig)

        // The OTP intent is built for every car, including mileage cars, where the listener never
        // uses it.
        bindUiModel(uiModel, PairingPresentationActivity.generateOtpIntent(requireContext(), remoteConfig, this))
    }

    /**
     * Registered in a property initializer, at construction, because launchers must be registered
     * before the fragment is created. The result code is set on the host activity, so it reaches
     * whoever started that activity.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        activity?.setResult(it.resultCode)
    }

    private fun Boolean.trackClick() {
        if (this) {
            tracker.trackEvent(TrackEvent.CLICK_PARING_OTP)
        } else {
            tracker.trackEvent(TrackEvent.CLICK_PARING_MILEAGE)
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
