/*
 * Screen that loads the user's phone list through AddNumberViewModel, prefills the number field
 * from the first mobile entry, and sends the entered number back through the view model when the
 * button is pressed. The view model is created and asked for the user in onCreate, and both of its
 * results are observed from onViewCreated. The button's click handler is set only once the user
 * data arrives successfully. A loader is shown before each patch request and hidden when the patch
 * result is handled; success navigates on, and any other status shows an error snackbar.
 */
package com.pelderio.bradeza.pairing.accesspairing.activationcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import com.pelderio.bradeza.pairing.model.PhoneType
import java.util.Locale
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.FragmentAddNumberBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.OneShotEvent
import unnamed.PairingNavigator
import unnamed.PersonBoundView
import unnamed.PhoneUiModel
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class AddNumberFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Used as the default country name code when the first mobile entry has no area code.
     */
    @Inject
    lateinit var country: String

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var addNumberViewModel: AddNumberViewModel
    /**
     * Set in onAttach only when the host context implements PairingNavigator, and cleared in
     * onDestroyView.
     */
    var listener: PairingNavigator? = null

    private var _binding: FragmentAddNumberBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding: FragmentAddNumberBinding
        get() = _binding!!

    private val patchObserver = Observer<OneShotEvent<Resource<PersonBoundView>>> { handlePatchNumber(it) }

    private fun handlePatchNumber(resource: OneShotEvent<Resource<PersonBoundView>>) {
        // Returns early when the event yields no content, so the loader, navigation and error run
        // at most once for that event.
        val resourceEvent: Resource<PersonBoundView> = resource.contentIfNotHandled ?: return

        // Hidden for every status, since showProgressDialog precedes every patch request this
        // fragment makes.
        hideProgressDialog()
        when (resourceEvent.status) {
            Status.SUCCESS -> findNavController(this).navigate(R.id.action_addNumberFragment_to_activationCodeInputCheckFragment)
            else -> snackBarHelper.error(binding.x, wording.getOrKey("pairing_ze_phone_invalid"))
        }
    }

    private fun hideProgressDialog() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun patchNumber(list: List<PhoneUiModel>) {
        // Null or blank input is sent as an empty string, e.g. "   " becomes "".
        val mobileNumber: String = when (binding.u.text.isNullOrBlank()) {
            true -> ""
            else -> binding.u.text.toString()
        }
        val countryCode: String = binding.t.selectedCountryCode
        // Validity comes from binding.t, not from mobileNumber; an invalid number shows the error
        // without starting the loader.
        if (binding.t.isValidFullNumber) {
            showProgressDialog()
            addNumberViewModel.patchNumber(mobileNumber, countryCode, list)
        } else {
            snackBarHelper.error(binding.x, wording.getOrKey("pairing_ze_phone_invalid"))
        }
    }

    private fun showProgressDialog() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun updatePhoneView(list: List<PhoneUiModel>) {
        binding.t.registerCarrierNumberEditText(binding.u)
        binding.t.setHintExampleNumberEnabled(true)
        // Only the first entry of type MOBILE is used; any other entries never prefill the form.
        val firstNumber: PhoneUiModel? = list.firstOrNull { it.type == PhoneType.MOBILE }
        if (firstNumber?.areaCode != null) {
            // Integer.parseInt throws NumberFormatException for a non-numeric area code, e.g. ""
            // fails while "33" gives 33.
            binding.t.setCountryForPhoneCode(Integer.parseInt(firstNumber.areaCode))
        } else {
            // With no area code, the injected country becomes the default and the selection is
            // reset to it.
            binding.t.setDefaultCountryUsingNameCode(country)
            binding.t.resetToDefaultCountry()
        }
        if (firstNumber?.value != null) {
            binding.u.setText(
                when (firstNumber.value) {
                    null -> ""
                    else -> firstNumber.value
                }
            )
        }
        // The handler keeps the list it was given, so each patch sends the list as it was when the
        // user data was loaded.
        binding.w.setOnClickListener {
            tracker.trackEvent("Pairing activation code", "Add number", "Validate")
            patchNumber(list)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before onCreate
        // reads viewModelFactory.
        injectMembers()
        super.onAttach(context)
        if (context is PairingNavigator) {
            listener = context
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation, while retrieveUser
        // is called again on every onCreate.
        addNumberViewModel = ViewModelProvider(this, viewModelFactory).get(AddNumberViewModel::class.java)
        addNumberViewModel.retrieveUser()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_number, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        listener = null
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView("pairing activation code | step 2 add number",
            "Pairing activation code".lowercase(Locale.getDefault()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout inflated in onCreateView; the binding fields are unusable until this
        // line runs.
        _binding = DataBindingUtil.bind<FragmentAddNumberBinding>(requireView())

        (requireActivity() as? BaseActivity)?.apply {
            supportActionBar?.subtitle = wording.getOrKey("pairing_ze_connect_title")
        }
        binding.v.text = wording.getOrKey("pairing_ze_phone_body")
        binding.w.text = wording.getOrKey("pairing_ze_phone_cta")

        addNumberViewModel.userResult.observe(viewLifecycleOwner, { resource ->
            when {
                // A failed status or null data shows a generic error and leaves the button without
                // a click handler.
                resource.status == Status.SUCCESS && resource.data != null -> updatePhoneView(resource.data!!)
                else -> snackBarHelper.error(binding.x, wording.getOrKey("banner_title_oups"))
            }
        })
        addNumberViewModel.patchResult.observe(viewLifecycleOwner, patchObserver)
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddNumberFragment {
            return AddNumberFragment()
        }
    }
}
