/*
 * Screen shown during mileage pairing while the car connectivity check runs. onAttach injects the
 * lateinit dependencies first, and onCreateView binds the layout by checking its required child
 * views. onViewCreated gets the view model, observes its events, and sets up the fixed bread crumb
 * and the loader text. A loading state tracks the screen view, and success records the
 * data-available screen and navigates to the congratulation destination. An error records the
 * data-not-available screen, launches the main activity and finishes the host activity with a
 * result code.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.airbnb.lottie.LottieAnimationView
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import androidx.viewbinding.ViewBindings
import unnamed.ProgressbarMileageHeaderBinding as BreadCrumbBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentMileageDataCheckBinding
import unnamed.HtmlUtils
import unnamed.IntentProvider2 as IntentProvider
import unnamed.Tracker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import unnamed.navigateSafe

open class MileageDataCheckFragment : Fragment() {

    lateinit var tracker: Tracker

    lateinit var wording: Map<String, String>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var mainActivityIntentProvider: IntentProvider

    private var _binding: FragmentMileageDataCheckBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val viewBinding: FragmentMileageDataCheckBinding get() = _binding!!

    lateinit var carConnectivityCheckViewModel: CarConnectivityCheckViewModel

    companion object {
        @JvmStatic
        fun newInstance() = MileageDataCheckFragment()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // The lateinit fields are filled by this injection, so it must run before anything reads
        // tracker, wording, viewModelFactory or the intent provider.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mileage_data_check, container, false)
        // Tracks the id of the child view that could not be found, for the error message
        var missingId = R.id.bread_crumb
        val breadCrumbView = ViewBindings.findChildViewById<View>(view, R.id.bread_crumb)
        if (breadCrumbView != null) {
            val breadCrumb = BreadCrumbBinding.bind(breadCrumbView)
            missingId = R.id.data_load_text
            val dataLoadText = ViewBindings.findChildViewById(view, R.id.data_load_text) as TextView?
            if (dataLoadText != null) {
                missingId = R.id.iv_status_icon
                // The Lottie view is only checked for presence; the binding is built from the
                // root, bread crumb and text view alone.
                if (ViewBindings.findChildViewById(view, R.id.iv_status_icon) as LottieAnimationView? != null) {
                    _binding = FragmentMileageDataCheckBinding(view as ConstraintLayout, breadCrumb, dataLoadText)
                    return viewBinding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the check started in the view model's init runs when the
        // view model is first created and not again for later views that reuse it.
        carConnectivityCheckViewModel =
            ViewModelProvider(this, viewModelFactory).get(CarConnectivityCheckViewModel::class.java)

        carConnectivityCheckViewModel.mileageDataSource.observe(
            viewLifecycleOwner,
            Observer {

                // A null content or any other status falls through to the else branch and does
                // nothing.
                when (it.contentIfNotHandled?.status) {
                    Status.LOADING -> {
                        carConnectivityCheckViewModel.trackScreenView()
                    }
                    Status.SUCCESS -> {
                        tracker.screenView(ScreenView.MILEAGE_DATA_AVAILABLE)
                        // Success records the data-available screen, then follows the action from
                        // this destination to the congratulation destination.
                        findNavController(this).navigateSafe(
                            R.id.dataCheckFragment,
                            ActionOnlyNavDirections(R.id.action_dataCheckFragment_to_congratulationFragment)
                        )
                    }
                    Status.ERROR -> {
                        tracker.screenView(ScreenView.MILEAGE_DATA_NOT_AVAILABLE)
                        redirectToPopinConnectedServicesIsInActivation()
                    }
                    else -> Unit
                }
            })

        // The bread crumb shows a fixed progress of 86 for this step and is made non-interactive.
        viewBinding.breadCrumb.breadCrumb.progress = 86
        viewBinding.breadCrumb.breadCrumb.disableEffectAndEventOnBreadCrumb()

        // The loader text is taken from the injected wording map and rendered as HTML.
        viewBinding.dataLoadText.text =
            HtmlUtils.fromHtml(wording.getOrKey("mileage_pairing_v2_service_activation_loader_text"))
    }

    // Consumes all touches so the bread crumb cannot be dragged
    private fun SeekBar.disableEffectAndEventOnBreadCrumb() {
        setOnTouchListener { _, _ -> true }
    }

    internal fun redirectToPopinConnectedServicesIsInActivation() {
        // The main activity is launched with pairing_Success set to true, then result code 44739
        // is set on the host activity before it finishes, so its caller receives that code.
        val intent = mainActivityIntentProvider.provideIntent()
        intent.putExtra("pairing_Success", true)
        startActivity(intent)
        activity?.setResult(44739)
        activity?.finish()
    }

}
