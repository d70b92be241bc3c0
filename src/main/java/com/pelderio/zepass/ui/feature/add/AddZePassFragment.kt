/*
 * Lets the user enter a pass ID, by typing or by a camera scan, and then opens the payment
 * activity either to activate that pass or to order a new one. The result of that activity is
 * passed to the hosting activity, which is then finished. The flow runs in this order: onAttach
 * injects the fields, onCreateView builds the binding and the two-page carousel and then calls
 * initViews to wire the text field and buttons, and onViewCreated sets up the camera permission
 * checker, the uppercase filter and the observer for scanned names. The buttons and
 * launchPaymentFlow share the isInOrderProcess flag, and the binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.pelderio.zepass.ui.feature.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import javax.inject.Inject
import unnamed.ActivityResultIntentContract
import unnamed.FragmentAddZePassBinding as AddZePassBinding
import unnamed.AnalyticsTracker
import unnamed.CameraPermissionChecker as CameraPermission
import dagger.android.support.AndroidSupportInjection
import unnamed.IconTextBinding
import unnamed.JsonConverter
import androidx.viewpager2.adapter.FragmentStateAdapter
import unnamed.RemoteConfig
import unnamed.FaqViewModelKey as ViewModelKeyO
import unnamed.ZePassStatusValidator
import unnamed.ZePassUiMapper2 as ZePassUiMapper
import unnamed.ZePassValidator
import androidx.navigation.fragment.findNavController
import unnamed.getOrKey
import unnamed.navigateSafe
import unnamed.onBackPressedCallBack

/**
 * The permission checker created in onViewCreated receives this fragment as its listener and calls
 * back cameraDenied or cameraPermissionGranted.
 */
open class AddZePassFragment : Fragment(), CameraPermission.Listener {
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var zePassValidatorUtils: ZePassValidator

    @Inject
    open lateinit var remoteConfig: RemoteConfig

    @Inject
    open lateinit var moshiUtils: JsonConverter

    @Inject
    open lateinit var zePassHelper: ZePassUiMapper

    @Inject
    open lateinit var zePassValidator: ZePassStatusValidator

    @Inject
    open lateinit var tracker: AnalyticsTracker

    /**
     * Stays null until onViewCreated runs, and every use goes through ?., so permission events
     * that come earlier are ignored.
     */
    open var camerapermission: CameraPermission? = null

    @Inject
    open lateinit var cameraPermissionCheckerFactory: CameraPermission.Factory

    /**
     * Scoped to the activity rather than this fragment, so a scanned name that is posted from
     * another destination in the same activity reaches the observer registered in onViewCreated.
     */
    private val ocrViewModel: ViewModelKeyO by activityViewModels { viewModelFactory }

    /**
     * Each button sets this flag just before calling launchPaymentFlow, which reads it to choose
     * the payload.
     */
    open var isInOrderProcess = false
    private var binding: AddZePassBinding? = null
    /**
     * Throws a NullPointerException when it is read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    // Forwards a successful payment flow result to the hosting activity, then closes it
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
            }
            // Runs for every result code, so a cancelled payment also closes this screen; in that
            // case the activity keeps whatever result it already had.
            requireActivity().finish()
        }

    /**
     * Sets an error only when the format check fails; the text watcher clears it again on the next
     * edit.
     */
    private fun displayError() {
        if (!zePassValidatorUtils.isFormatOfZePassId(requireBinding.etZePassId.text.toString())) {
            requireBinding.apply {
                tilZePassId.isErrorEnabled = true
                tilZePassId.error = wording.getOrKey("ze_pass_activate_wrong_regex")
            }
        }
    }

    private fun initViews() {
        requireBinding.etZePassId.apply {
            hint = wording.getOrKey("ze_pass_activate_id_placeholder")
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Runs on every change, including the setText from a scan. It resets the
                        // error text but leaves isErrorEnabled as it was.
                        requireBinding.tilZePassId.error = ""

                        // The button is enabled by a different validator method than the one the
                        // click handler uses, so a click still checks the format again before
                        // anything is saved.
                        val conditionToEnableButtonActivateZePass =
                            zePassValidatorUtils.isConditionToValidateAddZePassButton(
                                s.toString(),
                            )
                        requireBinding.btActivateZePass.isEnabled = conditionToEnableButtonActivateZePass
                    }
                },
            )
        }

        requireBinding.btActivateZePass.apply {
            text = wording.getOrKey("ze_pass_activate_title")
        }

        // The remote flag decides whether the order button is shown at all; when it is off, the
        // button is hidden and gets no click listener.
        if (remoteConfig.getBoolean("mobilize_chargepass_order")) {
            requireBinding.btOrderNewZePass.visibility = View.VISIBLE
            requireBinding.btOrderNewZePass.text = wording.getOrKey("ze_pass_order_title")
            requireBinding.btOrderNewZePass.setOnClickListener {
                isInOrderProcess = true
                launchPaymentFlow()
            }
        } else {
            requireBinding.btOrderNewZePass.visibility = View.GONE
        }

        requireBinding.btActivateZePass.setOnClickListener {
            isInOrderProcess = false
            if (zePassValidatorUtils.isFormatOfZePassId(requireBinding.etZePassId.text.toString())) {
                // The trimmed ID is saved before the launch; the same trimmed text is read again
                // in launchPaymentFlow to build the payload.
                zePassHelper.saveEvcoId(requireBinding.etZePassId.text.toString().trim())
                launchPaymentFlow()
            } else {
                displayError()
            }
        }

        // Back finishes the whole activity instead of popping this fragment.
        onBackPressedCallBack {
            activity?.finish()
        }
    }

    private fun launchPaymentFlow() {
        // When the fragment is detached, activity is null and nothing is launched.
        activity?.let {
            val intent = Intent(it, PaymentFlowActivity::class.java)
            // For an order, the payload carries no ID. For an activation, the field text " AB12 "
            // becomes ActivatePass("AB12").
            val payload: PaymentFlow = if (isInOrderProcess) {
                PaymentFlow.OrderPass
            } else {
                PaymentFlow.ActivatePass(
                    requireBinding.etZePassId.text.toString()
                        .trim(),
                )
            }

            val flowIntent = intent.putExtra("payment_flow", payload)
            activityResultLauncher.launch(flowIntent)
        }
    }

    override fun cameraDenied() {
        camerapermission?.showSettings(requireBinding.addZePassLayoutRoot)
    }

    override fun cameraPermissionGranted() = startOcr()

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection happens before super.onAttach, so the injected fields are ready for the lifecycle
     * callbacks that follow.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddZePassBinding.inflate(inflater, container, false)

        // A screen view is tracked each time the view is created, including when it is rebuilt
        // after returning from the back stack.
        tracker.screenView("activate ze pass | enter ze pass", "ze pass")
        val fragments =
            listOf(
                ItemCarouselFragment.newInstance(
                    R.drawable.ic_drawing_103_host,
                    wording.getOrKey("ze_pass_activate_body_1"),
                ),
                ItemCarouselFragment.newInstance(
                    R.drawable.ic_drawing_142_host,
                    wording.getOrKey("ze_pass_activate_body_2"),
                ),
            )
        // The pager has two pages, so the indicator size is set to 2 to match.
        requireBinding.vpZePass.adapter = PagesAdapter(this, fragments)
        requireBinding.pagerIndicator.pagerSize = fragments.size
        // Keeps the indicator in step with swipes; the callback reads the binding, so it relies on
        // the pager living no longer than the binding.
        requireBinding.vpZePass.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireBinding.pagerIndicator.currentPosition = position
                }
            },
        )

        initViews()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed views; any later use of
        // requireBinding fails.
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) = camerapermission?.onRequestPermissionsResult(requestCode, permissions, grantResults) ?: Unit

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed both as the host and as the listener for the callbacks.
        camerapermission = cameraPermissionCheckerFactory.create(this, this)
        requireBinding.etZePassId.setOnIconClickedListener {
            camerapermission?.checkPermission()
        }

        // Replaces any existing filters, so every typed letter is uppercased before the validators
        // see it.
        requireBinding.etZePassId.filters = arrayOf<InputFilter>(InputFilter.AllCaps())

        // The observer is tied to the view lifecycle. setText fires the text watcher, which then
        // updates the activate button for the scanned value.
        ocrViewModel.scannedZePassName.observe(viewLifecycleOwner) {
            requireBinding.etZePassId.setText(it)
        }
    }

    /**
     * Called only from cameraPermissionGranted; it navigates from the addZePass destination to the
     * scan dialog.
     */
    open fun startOcr() {
        findNavController().navigateSafe(
            R.id.addZePass,
            R.id.action_addZePass_to_zePassOCRDialogFragment,
        )
    }

    inner class PagesAdapter(
        fragment: Fragment,
        private val fragmentList: List<Fragment>,
    ) : FragmentStateAdapter(fragment) {
        lateinit var binding: IconTextBinding

        /**
         * Returns the same fragment instances that were built in onCreateView rather than creating
         * new ones.
         */
        override fun createFragment(position: Int) = fragmentList[position]

        override fun getItemCount() = fragmentList.size
    }

    companion object
}
