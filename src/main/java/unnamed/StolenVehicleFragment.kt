/*
 * Shows the stolen-vehicle help screen, binding its views by hand and filling them with wording
 * texts. Dependencies are injected in onAttach, the view model is created in onCreate, and the
 * views are bound in onCreateView, so this call order must be kept. Tapping the call button
 * records an analytics event and asks the view model for a phone number. The view model's answer
 * comes back through observed live data, which shows or hides a loader, opens the dialer or shows
 * an error snackbar.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.help.ui.feature.stolenvehicle.StolenVehicleVM
import com.pelderio.myrui.buttons.OneButton
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.Observer
import dagger.android.support.AndroidSupportInjection

class StolenVehicleFragment : Fragment() {

    lateinit var remoteConfig: RemoteConfig
    lateinit var tracker: AnalyticsTracker
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var wording: Map<String, String>
    lateinit var prefs: Preferences
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var stolenVehicleVM: StolenVehicleVM


    companion object {
        @JvmStatic
        fun newInstance(): StolenVehicleFragment {
            return StolenVehicleFragment()
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection runs before super.onAttach, so every lateinit field, including viewModelFactory,
     * is set before onCreate reads it.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so onViewCreated and the click listener share one view model
        // instance.
        stolenVehicleVM = ViewModelProvider(this, viewModelFactory).get(StolenVehicleVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is later cast to ConstraintLayout, so the layout's top element must be one.
        val view = layoutInflater.inflate(R.layout.fragment_stolen_vehicle, null, false)
        // Bind the views one by one, remembering which one is missing
        var missingId = R.id.call_button
        val callButton = ViewBindings.findChildViewById(view, R.id.call_button) as OneButton?
        if (callButton != null) {
            missingId = R.id.image_view
            // The image view is only checked for presence; it is not passed into the binding.
            if ((ViewBindings.findChildViewById(view, R.id.image_view) as ImageView?) != null) {
                missingId = R.id.main_textview
                val mainTextview = ViewBindings.findChildViewById(view, R.id.main_textview) as TextView?
                if (mainTextview != null) {
                    missingId = R.id.secondary_textview
                    val secondaryTextview = ViewBindings.findChildViewById(view, R.id.secondary_textview) as TextView?
                    if (secondaryTextview != null) {
                        _binding = FragmentStolenVehicleBinding(
                            view as ConstraintLayout,
                            callButton,
                            mainTextview,
                            secondaryTextview
                        )
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView runs again, and the destroyed views are no
        // longer referenced.
        _binding = null
    }

    private var _binding: FragmentStolenVehicleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            mainTextview.text = wording.getOrKey("stolen_vehicle_tracker_body_title")
            secondaryTextview.text = wording.getOrKey("stolen_vehicle_tracker_body_description")
            callButton.text = wording.getOrKey("renault_clientservice_fav_dealer_call_us")

            callButton.setOnClickListener {
                tracker.trackEvent(
                    "Contact Acme",
                    "Call assistance",
                    "Stolen vehicle"
                )
                // The tap only starts the request; the number arrives through
                // phoneNumberLiveDataResult below.
                stolenVehicleVM.getSvtPhoneNumber()
            }
        }

        tracker.screenView("stolen vehicle", "help")

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the observer
        // is not added twice when the view is recreated.
        stolenVehicleVM.phoneNumberLiveDataResult.observe(
            viewLifecycleOwner,
            object : Observer<Event<Resource<String>>> {
                override fun onChanged(event: Event<Resource<String>>) {
                    // When this yields null, t?.status is null and the else branch ignores the
                    // event.
                    val t = event.contentIfNotHandled
                    when (t?.status) {
                        Status.LOADING -> showLoader()
                        Status.SUCCESS -> {
                            hideLoader()
                            // The data from a successful result is passed to the dialer as the
                            // number to open.
                            JwsUtils.openDialer(requireActivity(), t.data)
                        }
                        Status.ERROR -> {
                            hideLoader()
                            showError(t.type)
                        }
                        else -> {
                            // Nothing to do
                        }
                    }
                }
            }
        )
    }

    //region HELPERS
    private fun showLoader() = LoaderDialogFragment.showLoader(childFragmentManager)

    private fun hideLoader() = LoaderDialogFragment.hideLoader(childFragmentManager)

    /**
     * Only the exact type NETWORK_UNAVAILABLE shows the connection message; a null or any other
     * type shows the generic one.
     */
    private fun showError(type: String?) {
        if (type == "NETWORK_UNAVAILABLE") {
            snackBarHelper.error(
                requireView(),
                wording.getOrKey("generic_connection_error")
            )
        } else {
            snackBarHelper.error(
                requireView(),
                wording.getOrKey("banner_title_oups")
            )
        }
    }
    //endregion
}
