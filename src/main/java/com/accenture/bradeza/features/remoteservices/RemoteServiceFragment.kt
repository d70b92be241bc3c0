/*
 * Shows a three-step progress screen while a remote command is sent to the vehicle, then finishes
 * the host activity with the outcome. newInstance packs a request code and a PIN into the
 * arguments. onCreate gets the activity-scoped RemoteServicesViewModel and subscribes to its order
 * status. onViewCreated turns the request code into a RemoteServiceType and asks the view model to
 * send the order for the current VIN. Each SUCCESS step swaps the Lottie animation, moves the
 * pager indicator and updates the text; the final acknowledgement or any ERROR sets the activity
 * result and finishes it.
 */
package com.accenture.bradeza.features.remoteservices

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.accenture.bradeza.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.myrui.viewpager.ViewPagerPageIndicator
import android.widget.TextView
import com.pelderio.bradeza.pairing.initpin.RemoteOrderStep
import com.pelderio.bradeza.pairing.initpin.RemoteServicesViewModel

import javax.inject.Inject


import renault.glue.kamareon.data.RemoteServiceType

import dagger.android.support.AndroidSupportInjection
import unnamed.Prefs
import unnamed.getOrKey
import com.pelderio.core.reObserve

class RemoteServiceFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Prefs

    /**
     * Filled from the arguments in onCreate, and 0 when they are absent; buildFromRequest turns 0
     * into null, so no order is sent.
     */
    private var requestCode: Int = 0

    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var remoteServicesViewModel: RemoteServicesViewModel

    /**
     * These getters look the view up again on every access through requireView, so they throw if
     * used before onCreateView has returned a view or after that view is destroyed.
     */
    private val lottieAnimation get() = requireView().findViewById<LottieAnimationView>(R.id.anim_remote_order_loader)
    private val pagerIndicator get() = requireView().findViewById<ViewPagerPageIndicator>(R.id.pagerIndicator)
    private val tvRemote get() = requireView().findViewById<TextView>(R.id.tvRemote)

    companion object {

        // The keys "remote_request" and "pin_code" must match the ones read back in onCreate and
        // onViewCreated.
        @JvmStatic
        fun newInstance(requestCode: Int, pinCode: String): RemoteServiceFragment {
            val bundle = Bundle()
            bundle.putInt("remote_request", requestCode)
            bundle.putString("pin_code", pinCode)
            val myFragment = RemoteServiceFragment()
            myFragment.arguments = bundle
            return myFragment
        }
    }

    /**
     * For example, 1321 gives ENGINE_START, while 0 or any code not listed gives null.
     */
    private fun buildFromRequest(request: Int?): RemoteServiceType? {
        return when (request) {
            1316 -> RemoteServiceType.LOCK
            1317 -> RemoteServiceType.UNLOCK
            1318 -> RemoteServiceType.HORNONLY
            1319 -> RemoteServiceType.LIGHTONLY
            1321 -> RemoteServiceType.ENGINE_START
            1328 -> RemoteServiceType.ENGINE_STOP
            1320 -> RemoteServiceType.HORNLIGHT
            else -> null
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the lateinit fields are set before onCreate
        // reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity keeps the same instance, and the order it is running, across
        // recreation of this fragment's view.
        remoteServicesViewModel =
                ViewModelProviders.of(requireActivity(), viewModelFactory).get(RemoteServicesViewModel::class.java)

        remoteServicesViewModel.remoteOrderStatus.reObserve(this, remoteOrderStatusObserver)

        // getInt returns 0 for a missing key, and the elvis operator covers null arguments.
        requestCode = arguments?.getInt("remote_request") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_remote_service, container, false)
    }

    private fun changeAnimation(animation: Int) {
        // Posting to the UI thread keeps every Lottie call on the main thread; when already on it,
        // the block runs at once.
        requireActivity().runOnUiThread {
            lottieAnimation.cancelAnimation()
            lottieAnimation.setAnimation(animation)
            lottieAnimation.playAnimation()
        }
    }

    /**
     * For example, VEHICLE_AWAKENING_DONE moves the indicator to position 1 with the step 2 text,
     * and SEND_ORDER_DONE moves it to 2 with the step 3 text. A SUCCESS with null data is ignored,
     * and statuses other than SUCCESS and ERROR change nothing.
     */
    private fun handleRemoteOrderStatus(resource: Resource<RemoteOrderStep>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    when (it) {
                        RemoteOrderStep.VEHICLE_AWAKENING_DONE -> {
                            changeAnimation(R.raw.bird)
                            pagerIndicator.currentPosition = 1
                            tvRemote.text = getOrKey(wording, "remote_loader_step2")

                        }
                        RemoteOrderStep.SEND_ORDER_DONE -> {
                            changeAnimation(R.raw.vehicule)
                            pagerIndicator.currentPosition = 2
                            tvRemote.text = getOrKey(wording, "remote_loader_step3")
                        }
                        RemoteOrderStep.VEHICLE_ACK_DONE -> {
                            // end of the flow
                            requireActivity().setResult(RESULT_OK)
                            requireActivity().finish()
                        }
                    }
                }
            }
            Status.ERROR -> {
                // The caller receives the response code from the resource as an extra, together
                // with result code 1638.
                val intent = Intent().also {
                    it.putExtra("svt_kamereon_response_code", resource.codeResponse)
                }

                requireActivity().setResult(1638, intent)
                requireActivity().finish()
            }
            else -> {}
        }
    }

    /**
     * Init wordings.
     */
    private fun initWordings() {
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar

        // title by request code: 1316/1317 lock and unlock, 1318 horn, 1319 lights, 1320 horn and lights
        supportActionBar?.apply {
            // Any other value, including the default 0, sets an empty title.
            title = (
                when (requestCode) {
                    1316, 1317 -> getOrKey(wording, "lock_unlock_title")
                    1318 -> getOrKey(wording, "horn_cta")
                    1319 -> getOrKey(wording, "lights_cta")
                    1320 -> getOrKey(wording, "hornlights_title")
                    else -> ""
                }
            )
        }

        // close icon
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close_20dp)
        }

        // Step 1 text is shown first; handleRemoteOrderStatus replaces it with the later steps.
        tvRemote.text = getOrKey(wording, "remote_loader_step1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWordings()

        with(lottieAnimation) {
            // With infinite repeats, each step's animation loops until the next status swaps it
            // out.
            repeatCount = LottieDrawable.INFINITE
        }
        changeAnimation(R.raw.cat)

        // pager indicator
        pagerIndicator.pagerSize = 3

        // Without a current VIN no order is sent and the screen stays on step 1.
        // A recreated view (savedInstanceState set) keeps the order already sent by the shared view model.
        if (savedInstanceState == null) prefs.currentVin?.also { vin ->
            val pinCode = this.arguments?.getString("pin_code")
            when (val remoteServiceType = buildFromRequest(requestCode)) {
                null -> {
                    // unknown request code: no order is sent
                }
                else -> {
                    // The stored person id is passed on as the account id.
                    val kamereonAccountId: String = prefs.personId

                    remoteServicesViewModel.sendRemoteOrder(vin, kamereonAccountId, remoteServiceType, pinCode)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Remote order Status.
     */
    private val remoteOrderStatusObserver = Observer<Resource<RemoteOrderStep>>(::handleRemoteOrderStatus)
}
