/*
 * Shows a three-step progress screen while a remote order is sent to the vehicle, then closes the
 * host activity with the outcome. In onCreate it gets a view model shared with the host activity,
 * registers an observer on its order-status stream and reads the request code. onViewCreated sets
 * the first step and sends the order once, using the stored VIN, the person id, the service type
 * mapped from the request code and the PIN from the arguments. Each success step updates the
 * image, the page indicator and the text; vehicle acknowledgement or any error sets an activity
 * result and finishes.
 */
package com.accenture.bradeza.features.remoteservices

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.remoteservices.model.LongPollException
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.bradeza.pairing.initpin.RemoteOrderStep
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel
import com.pelderio.myrui.error.model.ErrorFeedback
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator

import javax.inject.Inject

import renault.glue.kamareon.data.RemoteServiceType

import unnamed.BaseActivity
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentRemoteServiceBinding
import androidx.lifecycle.Observer
import unnamed.Preferences2
import unnamed.BindingViews as ViewFinder
import unnamed.WordingUtils
import unnamed.getResIdFromAttribute

class RemoteServicesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: Preferences2

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance and its order status
     * outlive this fragment's recreation.
     */
    private lateinit var remoteServicesViewModel: RemoteServicesViewModel

    private val remoteOrderObserver = RemoteOrderObserver()

    /**
     * Holds views only between onCreateView and onDestroyView; requireBinding throws a
     * NullPointerException outside that window.
     */
    private var binding: FragmentRemoteServiceBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Stays 0 when the argument is absent, which maps to no service type and an empty subtitle.
     */
    private var requestCode : Int = 0

    /**
     * Guards sendRemoteOrder so a recreated view does not send the same order a second time.
     */
    private var orderSent = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        remoteServicesViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RemoteServicesViewModel::class.java)
        WordingUtils.reObserve(remoteServicesViewModel.remoteOrderStatus, this, remoteOrderObserver)
        requestCode = arguments?.getInt("remote_request") ?: 0
        // A restored fragment keeps following the order already tracked by the view model.
        orderSent = savedInstanceState != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_remote_service, container, false)
        // Each required child view is looked up in turn; the first one missing is reported by its resource name
        var missingId = R.id.anim_remote_order_loader
        if ((ViewFinder.findChildViewById(R.id.anim_remote_order_loader, view) as LottieAnimationView?) != null) {
            missingId = R.id.img_remote_order_status
            val imgRemoteOrderStatus = ViewFinder.findChildViewById(R.id.img_remote_order_status, view) as AppCompatImageView?
            if (imgRemoteOrderStatus != null) {
                missingId = R.id.pagerIndicator
                val pagerIndicator = ViewFinder.findChildViewById(R.id.pagerIndicator, view) as ViewPagerPageIndicator?
                if (pagerIndicator != null) {
                    // The inflated layout root must be a ConstraintLayout, otherwise this cast
                    // throws ClassCastException.
                    val root = view as ConstraintLayout
                    missingId = R.id.topGuideline
                    if ((ViewFinder.findChildViewById(R.id.topGuideline, view) as Guideline?) != null) {
                        missingId = R.id.tvRemote
                        val tvRemote = ViewFinder.findChildViewById(R.id.tvRemote, view) as AppCompatTextView?
                        if (tvRemote != null) {
                            binding = FragmentRemoteServiceBinding(root, imgRemoteOrderStatus, pagerIndicator, tvRemote)
                            return requireBinding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any use of requireBinding throws until onCreateView runs again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWordings()

        // Three pages match the three loader steps: position 0 at start, 1 after vehicle
        // awakening, 2 after the order is sent.
        requireBinding.pagerIndicator.pagerSize = 3

        // Continues only when a VIN is stored and no order was sent yet. The flag is set before
        // the send, so a request code with no service type still marks the order as sent while
        // nothing goes out.
        prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")?.takeUnless { orderSent }?.let { vinCar ->
            orderSent = true
            // pinCode is null when the argument is missing and is passed on unchanged.
            arguments?.getString("pin_code").also { pinCode ->
                buildFromRequest(requestCode)?.also { remoteOrdertype ->
                    remoteServicesViewModel.sendRemoteOrder(vinCar, prefs.personId, remoteOrdertype, pinCode)
                }
            }
        }

    }

    private fun initWordings() {
        val actionBar = (requireActivity() as BaseActivity).supportActionBar
        // Codes 1316 and 1317 share the lock/unlock title. 1321 and 1328 map to engine start and
        // stop in buildFromRequest but get an empty subtitle here.
        actionBar?.subtitle = when (requestCode) {
            1320 -> WordingUtils.getOrKey(wording, "hornlights_title")
            1318 -> WordingUtils.getOrKey(wording, "horn_cta")
            1319 -> WordingUtils.getOrKey(wording, "lights_cta")
            1316,
            1317 -> WordingUtils.getOrKey(wording, "lock_unlock_title")


            else -> ""
        }

        actionBar?.setHomeAsUpIndicator(R.drawable.ic_close_20dp)

        // Text for the first step; handleRemoteOrderStatus replaces it as later steps arrive.
        requireBinding.tvRemote.text = WordingUtils.getOrKey(wording, "remote_loader_step1")
    }

    @Suppress("MAGIC_NUMBER")
    private fun handleRemoteOrderStatus(remoteOrderStatuses: Resource<RemoteOrderStep>) {
        // Statuses other than SUCCESS and ERROR leave the screen unchanged.
        when (remoteOrderStatuses.status) {
            Status.SUCCESS -> {
                when (remoteOrderStatuses.data) {
                    RemoteOrderStep.VEHICLE_AWAKENING_DONE -> {
                        requireBinding.imgRemoteOrderStatus.setImageResource(requireContext().getResIdFromAttribute(R.attr.icIllustration098))
                        requireBinding.pagerIndicator.currentPosition = 1
                        requireBinding.tvRemote.text = WordingUtils.getOrKey(wording, "remote_loader_step2")
                    }
                    RemoteOrderStep.SEND_ORDER_DONE -> {
                        requireBinding.imgRemoteOrderStatus.setImageResource(requireContext().getResIdFromAttribute(R.attr.icIllustration099))
                        requireBinding.pagerIndicator.currentPosition = 2
                        requireBinding.tvRemote.text = WordingUtils.getOrKey(wording, "remote_loader_step3")
                    }
                    RemoteOrderStep.VEHICLE_ACK_DONE -> {
                        // Only vehicle acknowledgement ends the flow successfully; earlier steps
                        // only advance the progress display.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                    else -> {}
                }
            }
            Status.ERROR -> {
                val intent = Intent()
                // The caller receives the response code and an ErrorFeedback. That feedback comes
                // from the LongPollException when the throwable is one, otherwise
                // ErrorFeedback.generic() is used.
                intent.putExtra("svt_kamereon_response_code", remoteOrderStatuses.codeResponse)
                intent.putExtra(
                    "remote_request_error", (remoteOrderStatuses.throwable as? LongPollException)?.errorFeedback
                        ?: ErrorFeedback.generic()
                )

                // A custom result code, not RESULT_OK, marks the failure for the caller.
                requireActivity().setResult(1638, intent)
                requireActivity().finish()
            }
            else -> {}
        }
    }

    /**
     * Unknown codes return null, and onViewCreated then sends nothing. For example, 1316 gives
     * LOCK and 0 gives null.
     */
    private fun buildFromRequest(request : Int?) : RemoteServiceType? = when(request){
        1320 ->    RemoteServiceType.HORNLIGHT
        1318 ->    RemoteServiceType.HORNONLY
        1319 ->    RemoteServiceType.LIGHTONLY
        1321 ->    RemoteServiceType.ENGINE_START
        1328 ->    RemoteServiceType.ENGINE_STOP
        1316 ->    RemoteServiceType.LOCK
        1317 ->    RemoteServiceType.UNLOCK
        else ->    null
    }

    /**
     * An inner class so it can call the fragment's handler. One instance kept in a field is reused
     * for every registration.
     */
    private inner class RemoteOrderObserver: Observer<Resource<RemoteOrderStep>> {

        override fun onChanged(t: Resource<RemoteOrderStep>) {
            handleRemoteOrderStatus(t)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(request : Int, pinCode: String) = RemoteServicesFragment().apply {
            arguments = Bundle().apply {
                putInt("remote_request", request)
                putString("pin_code", pinCode)
            }
        }
    }
}
