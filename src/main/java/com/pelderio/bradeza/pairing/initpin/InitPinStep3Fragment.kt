/*
 * Shows the third step of PIN initialization and reacts to the result of a PIN setup check.
 * onAttach injects dependencies and keeps the host InitPinActivity. onCreate gets the view model
 * and starts checkInitPinCodeDone with the transaction id from the arguments, or takes the error
 * path when the id is absent. onCreateView builds the binding, and onViewCreated fills the three
 * texts from wording, logs a screen view and subscribes to initPinCodeDoneResult. A successful
 * Empty feedback returns to the main activity, while an error status or a Failed feedback hands
 * the pincode_error_banner text to the host's fragment at position 2.
 */
package com.pelderio.bradeza.pairing.initpin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BindingViews
import unnamed.FeedbackState
import unnamed.FragmentInitPinStep3Binding
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import unnamed.Preferences
import unnamed.getOrKey
import com.pelderio.core.reObserve

class InitPinStep3Fragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var tracker: AnalyticsTracker

    lateinit var remoteServicesViewModel: RemoteServicesViewModel

    private val binding get() = _binding!!

    var initPinActivity: InitPinActivity? = null

    /**
     * Only acts once onAttach has set initPinActivity. The message reaches the fragment at
     * position 2 through its arguments, under error_message_arg.
     */
    private fun handleError(errorMessage: String) {
        initPinActivity?.changeFragment(
            2,
            bundleOf("error_message_arg" to errorMessage)
        )
    }

    /* Observers Begin */

    private val initPinCodeDoneObserver =
        Observer<Resource<FeedbackState>>(::handleInitPinCodeDoneStatus)

    /**
     * Any status other than SUCCESS or ERROR is ignored, so the screen stays as it is until a
     * final result arrives.
     */
    private fun handleInitPinCodeDoneStatus(result: Resource<FeedbackState>) {
        when (result.status) {
            Status.SUCCESS -> handleSuccess(result.data)
            Status.ERROR -> handleError(wording.getOrKey("pincode_error_banner"))
            else -> Unit
        }
    }

    /**
     * Null data and any FeedbackState other than Empty or Failed fall into else and do nothing.
     */
    private fun handleSuccess(feedbackState: FeedbackState?) {
        when (feedbackState) {
            FeedbackState.Empty -> {
                initPinActivity?.goBackToMainActivity(true)
            }
            is FeedbackState.Failed -> {
                handleError(wording.getOrKey("pincode_error_banner"))
            }
            else -> Unit
        }
    }

    /* Observers End */

    private var _binding: FragmentInitPinStep3Binding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any fragment
        // lifecycle work uses them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        initPinActivity = requireActivity() as InitPinActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        remoteServicesViewModel = ViewModelProvider(this, viewModelFactory).get(RemoteServicesViewModel::class.java)

        // A missing argument or a null string skips the check and goes straight to handleError.
        // This works here because onAttach has already set initPinActivity.
        arguments
            ?.getString("transaction_id_arg")
            ?.let { transactionId ->
                remoteServicesViewModel.checkInitPinCodeDone(transactionId)
            } ?: handleError(wording.getOrKey("pincode_error_banner"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the returned root is the layout's own top view. It is cast
        // to ConstraintLayout just below.
        val root = inflater.inflate(R.layout.fragment_init_pin_step3, null, false)
        val layout = root as ConstraintLayout
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.iv_init_pin_step_3_1
        if (BindingViews.findChildViewById(id, root) as ImageView? != null) {
            id = R.id.iv_init_pin_step_3_2
            if (BindingViews.findChildViewById(id, root) as ImageView? != null) {
                id = R.id.iv_init_pin_step_3_3
                if (BindingViews.findChildViewById(id, root) as ImageView? != null) {
                    id = R.id.txt_init_pin_step_3_1
                    val textView1 = BindingViews.findChildViewById(id, root) as TextView?
                    if (textView1 != null) {
                        id = R.id.txt_init_pin_step_3_2
                        val textView2 = BindingViews.findChildViewById(id, root) as TextView?
                        if (textView2 != null) {
                            id = R.id.txt_init_pin_step_3_3
                            val textView3 = BindingViews.findChildViewById(id, root) as TextView?
                            if (textView3 != null) {
                                _binding = FragmentInitPinStep3Binding(
                                    layout,
                                    textView1,
                                    textView2,
                                    textView3
                                )

                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, and id still holds that view's id. For
        // example, if txt_init_pin_step_3_2 is absent, the exception names that resource.
        val resourceName = root.resources.getResourceName(id)

        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again, so no view is kept
        // past the view's lifetime.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView(ScreenView.REMOTE_SERVICE_PAIRING_STEP_4)

        binding.apply {
            txtInitPinStep31.text = wording.getOrKey("confirm_pincode_1")
            txtInitPinStep32.text = wording.getOrKey("confirm_pincode_2")
            txtInitPinStep33.text = wording.getOrKey("confirm_pincode_3")
        }

        // Receives results of the check started in onCreate, with this fragment as lifecycle
        // owner.
        remoteServicesViewModel.initPinCodeDoneResult.reObserve(this, initPinCodeDoneObserver)
    }

    companion object {
        @JvmStatic
        fun newInstance() = InitPinStep3Fragment()
    }
}
