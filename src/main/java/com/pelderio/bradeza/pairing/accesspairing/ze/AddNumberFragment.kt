/*
 * Shows a form where the user enters a mobile number, pre-filled from the stored person's phones,
 * and submits it. onAttach injects dependencies and keeps the host activity as navigator. onCreate
 * gets the view model and starts loading the user. onViewCreated binds the view, sets the texts
 * and observes userResult and patchResult. Loaded phones configure the country selector and arm
 * the button; a valid number is sent to the view model behind a loader, and the patch result
 * either navigates to the next step or shows a banner. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.pelderio.bradeza.pairing.accesspairing.ze

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.model.PhoneType
import androidx.appcompat.app.AppCompatActivity
import unnamed.PersonBoundView as BoundView
import unnamed.FragmentZeAddNumberBinding
import unnamed.LoaderUtils
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.Observer
import unnamed.OneShotEvent
import unnamed.PairCheckNavigator
import unnamed.PhoneUiModel
import unnamed.RemoteConfig
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import unnamed.screenView
import unnamed.showBanner
import unnamed.trackEvent
import java.util.Locale
import javax.inject.Inject

/**
 * Provide the user form to add her/his phone number
 *
 */
class AddNumberFragment : Fragment() {

    /**
     * Set in onAttach only when the host activity implements PairCheckNavigator, and cleared in
     * onDestroyView.
     */
    var listener: PairCheckNavigator? = null

    /**
     * Country name code used as the selector's default when the loaded mobile phone gives no area
     * code.
     */
    @Inject
    lateinit var country: String

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var addNumberViewModel: AddNumberViewModel

    private var binding: FragmentZeAddNumberBinding? = null

    /**
     * Throws if called before onViewCreated or after onDestroyView, because binding is null
     * outside the view's lifetime.
     */
    private fun getBinding(): FragmentZeAddNumberBinding {
        return binding!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ze_add_number, container, false)
    }

    private fun updatePhoneView(phoneUiModels: List<PhoneUiModel>) {
        // Registering the field lets the selector judge the country code and typed number
        // together, which isValidFullNumber relies on later.
        getBinding().countrySelector.registerCarrierNumberEditText(getBinding().numberTel)
        getBinding().countrySelector.setHintExampleNumberEnabled(true)
        // Only the first MOBILE entry pre-fills the form; other phones are left untouched and
        // passed through on submit.
        val phone = phoneUiModels.firstOrNull { it.type == PhoneType.MOBILE }
        // An area code such as "33" selects the country by phone code 33; a non-numeric value
        // makes parseInt throw.
        phone?.areaCode?.let {
            getBinding().countrySelector.setCountryForPhoneCode(Integer.parseInt(it))
        } ?: getBinding().countrySelector.setDefaultCountryUsingNameCode(country).also {
            getBinding().countrySelector.resetToDefaultCountry()
        }
        phone?.value?.let {
            getBinding().numberTel.setText(it)
        }

        // The click handler keeps the loaded list so the patch can rebuild the full phone list,
        // not just the mobile.
        getBinding().pairingZePhoneCta.setOnClickListener {
            requireActivity().trackEvent(
                "Pairing activation code",
                "Add number",
                "Validate",
                remoteConfig = remoteConfig)
            patchNumber(phoneUiModels)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding destroyed
        // views.
        binding = null
        listener = null
    }

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory and the other fields are set before onCreate
        // uses them.
        injectMembers()
        super.onAttach(context)
        if (context is PairCheckNavigator) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, so the view model and its pending results survive view
        // re-creation.
        addNumberViewModel = ViewModelProvider(this, viewModelFactory).get(AddNumberViewModel::class.java)
        addNumberViewModel.retrieveUser()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().screenView(
            "pairing activation code | step 2 add number",
            "Pairing activation code".lowercase(Locale.getDefault()),
            remoteConfig = remoteConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated in onCreateView.
        binding = FragmentZeAddNumberBinding.bind(requireView())
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = wording.getOrKey("pairing_ze_connect_title")
        getBinding().pairingZePhoneBody.text = wording.getOrKey("pairing_ze_phone_body")
        getBinding().pairingZePhoneCta.text = wording.getOrKey("pairing_ze_phone_cta")
        addNumberViewModel.apply {
            // Observing with viewLifecycleOwner drops the observer with the view; the last value
            // is redelivered to a new view and refills the form.
            userResult.observe(viewLifecycleOwner, Observer { resource ->
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    updatePhoneView(resource.data!!)
                } else {
                    getBinding().banner.showBanner(
                        wording.getOrKey("banner_title_oups"),
                        R.color.colorError)
                }
            })
            // Because each result is wrapped in OneShotEvent, a redelivered result after view
            // re-creation does not navigate twice.
            patchResult.observe(viewLifecycleOwner, patchNumberObserver)
        }
    }

    private fun patchNumber(phoneUiModels: List<PhoneUiModel>) {
        // A blank field yields "" instead of null.
        val phoneNumber = getBinding().numberTel.text?.takeIf {
            it.isNotBlank()
        }?.toString().orEmpty()
        val areaCode = getBinding().countrySelector.selectedCountryCode
        // Invalid numbers show a banner and send no request, so the loader is not shown.
        if (getBinding().countrySelector.isValidFullNumber) {
            showProgressDialog()
            addNumberViewModel.patchNumber(phoneNumber, areaCode, phoneUiModels)
        } else {
            getBinding().banner.showBanner(
                wording.getOrKey("pairing_ze_phone_invalid"),
                com.pelderio.myrui.R.color.error_color)
        }
    }

    /**
     * Held as a field so one observer instance is registered.
     */
    private val patchNumberObserver = Observer<OneShotEvent<Resource<BoundView>?>>(::handlePatchNumber)

    private fun handlePatchNumber(oneShotResource: OneShotEvent<Resource<BoundView>?>) {
        // Null once the event was handled, or when it wraps no resource; then nothing is done.
        val resource = oneShotResource.getContentIfNotHandled()
        if (resource != null) {
            hideProgressDialog()
            if (resource.status == Status.SUCCESS) {
                NavHostFragment.findNavController(this).navigate(R.id.action_addNumberFragment_to_zeCheckStep4Fragment, null, null)
            } else {
                getBinding().banner.showBanner(
                    wording["pairing_ze_phone_invalid"],
                    R.color.colorError)
            }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun showProgressDialog() {
        // The loader lives in childFragmentManager, so hideProgressDialog must use the same
        // manager.
        LoaderUtils.showLoader(childFragmentManager)
    }

    private fun hideProgressDialog() {
        LoaderUtils.hideLoader(childFragmentManager)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddNumberFragment {
            return AddNumberFragment()
        }
    }

}
