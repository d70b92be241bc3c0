/*
 * Collects a billing address, residence country and fiscal fields, then submits them to activate
 * the pass. Dependencies are injected in onAttach and both fragment-scoped view models are created
 * in onCreate. A successful country event then embeds the postcode search child fragment, fills
 * the country picker and presets the fiscal fields. Changing the country rebuilds the fiscal
 * fields and tells the activity-shared places view model. The validate button copies the form into
 * the model from the arguments and submits it. The result shows the loader, navigates to the
 * congratulation screen or shows an error snackbar.
 */
package com.pelderio.zepass.ui.feature.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.postcode.PostCodeSearchFragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper
import com.pelderio.zepass.ui.feature.add.viewmodel.AssociateCreditCardViewModel
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel
import com.pelderio.zepass.ui.models.ActivateZePassUiModel
import com.pelderio.zepass.ui.models.UserInfoUiModel
import javax.inject.Inject
import unnamed.FragmentBillingAddressBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.OneShotEvent
import unnamed.PlaceSearchViewModel
import unnamed.PersonPostCodeArgs as PostCodeSearchArgs
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import unnamed.navigateSafe

class BillingAddressFragment : Fragment() {

    private var _binding: FragmentBillingAddressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    lateinit var personInfoViewModel: PersonInfoViewModel

    /**
     * Assigned only after a successful country event, which is why activateZePass checks
     * isInitialized before touching it.
     */
    lateinit var addressFragment: PostCodeSearchFragment

    lateinit var associateCreditCardViewModel: AssociateCreditCardViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Scoped to the activity, so any fragment of the same activity asking for this view model sees
     * the billing country code pushed here.
     */
    private val placesViewModel: PlaceSearchViewModel by activityViewModels {
        viewModelFactory
    }

    companion object {
        @JvmStatic
        fun newInstance() = BillingAddressFragment()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory and other fields are set before
        // onCreate reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to this fragment and built with the injected factory.
        personInfoViewModel =
            ViewModelProvider(this, viewModelFactory).get(PersonInfoViewModel::class.java)

        associateCreditCardViewModel =
            ViewModelProvider(this, viewModelFactory).get(AssociateCreditCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBillingAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped to stop holding destroyed
        // views.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the screen is tracked again each time the fragment becomes
        // visible.
        associateCreditCardViewModel.trackScreenChargePasseBillingAddress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // May be null; every later use goes through safe calls and falls back to other values.
        val userDetailsUiModel =
            arguments?.getParcelable<UserInfoUiModel>("user_details_from_ze_pass_info")

        binding.address.setText(wording.getOrKey("ze_pass_activate_billing_address_info"))
        binding.locationLabel.setText(wording.getOrKey("rename_creditCard_mandatory_label"))
        binding.btnValidate.setText(wording.getOrKey("generic_validate"))
        binding.tvResidenceCountry.setText(wording.getOrKey("profile_infos_fields_residence_country"))

        personInfoViewModel.selectedCountryLiveData.observe(viewLifecycleOwner) {
            // The view lifecycle owner removes this observer when the view is destroyed.
            observeCountryValue(it, userDetailsUiModel)
        }

        associateCreditCardViewModel.activationZePassLiveData.observe(
            viewLifecycleOwner,
            ::handleActivationZePass
        )

        binding.countrySpinner.setFiscalListener(object :
            ZePassCountryCodePickerWrapper.FiscalListener {
            override fun handleFiscalData(fiscalCode: String?) {
                // Cleared first so values typed for the previous country do not carry into the new
                // field set.
                binding.fiscalFieldsContainer.clearInputsFields()
                binding.fiscalFieldsContainer.handleFiscalFields(
                    remoteConfig,
                    fiscalCode,
                    wording
                )
                placesViewModel.onBillingCountryCodeChanged(fiscalCode)
            }
        })

        binding.btnValidate.setOnClickListener {
            activateZePass()
        }
    }

    fun activateZePass() {
        // Until a country event has succeeded there is no address form, so a tap does nothing.
        if (!::addressFragment.isInitialized) return
        // Called before the condition because the && below can short-circuit isFormValid when the
        // fiscal check fails; this still validates the address form on every tap.
        addressFragment.validateFormInputs()
        if (binding.fiscalFieldsContainer.checkInputErrors(wording) && addressFragment.isFormValid()) {

            val activateZePassUiModel =
                arguments?.getParcelable<ActivateZePassUiModel>("activate_ze_pass_data")
            val fiscalFieldsInfo = binding.fiscalFieldsContainer.getFiscalFieldsInfo()

            activateZePassUiModel?.apply {
                // Overwrites the model's billing and fiscal fields with the current form values.
                residenceCountryCode = binding.countrySpinner.selectedCountryNameCode
                fiscalId = fiscalFieldsInfo.fiscalIdInfo
                stateProvince = fiscalFieldsInfo.provinceCode
                billingAddress1 = addressFragment.address
                billingCity = addressFragment.city
                billingZip = addressFragment.postcode
            }

            activateZePassUiModel?.let {
                associateCreditCardViewModel.activateZePass(it, false)
            }
        }
    }

    private fun handleActivationZePass(response: OneShotEvent<com.pelderio.core.facade.Result2<String?>>) {
        // A null content means the event was already consumed and is ignored; the else branch
        // catches every other Result2 case, errors included.
        when (response.contentIfNotHandled) {
            null -> Unit
            is com.pelderio.core.facade.Result2.Loading -> {
                showLoading()
            }
            is com.pelderio.core.facade.Result2.Success -> {
                hideLoading()
                // The current destination id is passed along with the action.
                findNavController().navigateSafe(
                    R.id.billingAddressFragment,
                    R.id.action_billingAddress_to_congratulation,
                    bundleOf("PROCESS_PATH" to false)
                )
            }
            else -> {
                hideLoading()
                snackBarHelper.error(
                    binding.btnValidate,
                    wording.getOrKey("ze_pass_activate_generic_error")
                )
            }
        }
    }

    private fun initResidenceCountry(
        response: Resource<String>,
        userDetailsUiModel: UserInfoUiModel?
    ) {
        binding.countrySpinner.apply {
            initCountryCodePicker(
                remoteConfig.getString("ze_pass_country_list") ?: response.data,
                "billingCountry"
            )
            setDefaultCountry(
                userDetailsUiModel?.residenceCountryCode ?: response.data,
                "billingCountry"
            )
        }
    }

    private fun observeCountryValue(
        event: OneShotEvent<Resource<String>>,
        userDetailsUiModel: UserInfoUiModel?
    ) {
        val response = event.contentIfNotHandled
        // Only SUCCESS builds the form; other statuses and already-consumed events leave it
        // untouched.
        if (response != null && response.status == Status.SUCCESS) {
            // Each successful event replaces the child with a fresh instance, so any address
            // already typed there is discarded.
            initAddressFragment(userDetailsUiModel)
            initResidenceCountry(response, userDetailsUiModel)
            binding.fiscalFieldsContainer.setData(
                userDetailsUiModel?.fiscalId,
                userDetailsUiModel?.stateProvinceCode
            )
        }
    }

    private fun initAddressFragment(userDetailsUiModel: UserInfoUiModel?) {
        addressFragment = PostCodeSearchFragment.newInstance(
            PostCodeSearchArgs.create(isBilling = true, userInfoUiModel = userDetailsUiModel)
        )
        // The commit is scheduled, not run at once, so the child's views may not exist yet when
        // the following lines run.
        childFragmentManager.commit {
            replace(R.id.address, addressFragment, "billingAddress")
        }
    }

    private fun showLoading() {
        // The loader goes through the child fragment manager, tying it to this fragment.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoading() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }
}
