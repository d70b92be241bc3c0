/*
 * Lets the user edit the billing address of the subscription passed in the navigation arguments.
 * Street, city and postcode come from an embedded PostCodeSearchFragment, the country from a
 * country picker, and the fiscal ID and state or province from a fiscal layout whose fields follow
 * the chosen country. onViewCreated binds the view, sets the texts, wires the update button, adds
 * the address child fragment and seeds the picker before observing the update LiveData. Pressing
 * update validates both forms, builds a SubscriptionBillingAddressUiModel and passes it to the
 * view model. The Loading, Success and Error results then drive the loader, the snackbars, the
 * shared activity view model and navigation back.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.billingaddressdetails

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.postcode.PostCodeSearchFragment
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.ZePassCountryCodePickerWrapper
import com.pelderio.zepass.ui.feature.order.viewmodel.PersonInfoViewModel
import com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails.ActiveSubscriptionDetailsViewModel
import com.pelderio.zepass.ui.models.SubscriptionUIModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentSubscriptionBillingAddressBinding
import unnamed.LoaderDialogFragment
import unnamed.PlaceSearchViewModel
import unnamed.PostCodeSearchConfig
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.SubscriptionBillingAddressFragmentArgs
import unnamed.SubscriptionBillingAddressUiModel
import unnamed.findActionBar

class SubscriptionBillingAddressFragment : Fragment(R.layout.fragment_subscription_billing_address) {

    /**
     * All visible texts on this screen are looked up in this map by key through getOrKey.
     */
    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var postCodeSearchFragment: PostCodeSearchFragment

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val personInfoViewModel by viewModels<PersonInfoViewModel>{ factory }
    private val viewModel by viewModels<SubscriptionBillingAddressViewModel>{ factory }
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; on
     * success the new address is pushed into it.
     */
    private val activeSubscriptionDetailsViewModel by activityViewModels<ActiveSubscriptionDetailsViewModel>{ factory }
    /**
     * Activity-scoped as well; it is told the billing country whenever the picker's fiscal
     * listener fires.
     */
    private val placesViewModel by activityViewModels<PlaceSearchViewModel> { factory }
    private val args: SubscriptionBillingAddressFragmentArgs by navArgs()


    private var _binding: FragmentSubscriptionBillingAddressBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * from the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Set only when the update button passes both validations, and read again in the success
     * handler, which relies on it being set before updateBillingAddress was called.
     */
    private lateinit var subscriptionBillingAddressUiModel: SubscriptionBillingAddressUiModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory and the other injected fields exist
        // before anything the superclass call triggers can use them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSubscriptionBillingAddressBinding.bind(view)


        viewModel.trackScreenView()
        initPageWording()
        initUpdateBillingAddressAction()
        // Must complete before any click on btnUpdate, because the click listener reads the
        // lateinit postCodeSearchFragment.
        initAddressFrame()
        initCountryPicker(args.subscription)


        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed and the
        // binding is null.
        viewModel.updateBillingAddressLiveData.observe(viewLifecycleOwner, ::handleUpdateBillingAddress)



        binding.pickerCountry.setFiscalListener(object :
            ZePassCountryCodePickerWrapper.FiscalListener {
            // On a country change the old fiscal inputs are cleared and the fields are rebuilt for
            // the new country code, which may be null.
            override fun handleFiscalData(countryCode: String?) {
                binding.fiscalLayout.run {
                    clearInputsFields()
                    handleFiscalFields(remoteConfig,countryCode, wording)
                }
                // postcode part
                placesViewModel.onBillingCountryCodeChanged(countryCode)
            }
        })
    }

    private fun initPageWording() {
        findActionBar()?.subtitle = wording.getOrKey("mobilize_manage_subscription_billing_screen_title")
        binding.tvCountry.text = wording.getOrKey("profile_infos_fields_residence_country")
        binding.tvDescriptionOfFillingAddress.text = wording.getOrKey("mobilize_manage_subscription_billing_mention")
        binding.btnUpdate.text = wording.getOrKey("mobilize_manage_subscription_billing_cta_btn")
    }


    private fun initUpdateBillingAddressAction() {
        with(binding) {
            btnUpdate.setOnClickListener {
                // Runs validation first so errors are shown, then isFormValid reads the outcome;
                // the fiscal form is checked only once the address form is valid.
                postCodeSearchFragment.validateFormInputs()
                if (postCodeSearchFragment.isFormValid()) {
                    fiscalLayout.run {
                        if (isFiscalLayoutFormValid()) {
                            with(this) {
                                subscriptionBillingAddressUiModel = SubscriptionBillingAddressUiModel(
                                    subscriptionId = args.subscription.subscriptionId,
                                    street = postCodeSearchFragment.address,
                                    city = postCodeSearchFragment.city,
                                    countryCode = pickerCountry.selectedCountryNameCode,
                                    postcode = postCodeSearchFragment.postcode,
                                    fiscalId = fiscalIdViewText,
                                    stateProvince = fiscalStateProvinceViewText
                                )
                            }
                            viewModel.updateBillingAddress(subscriptionBillingAddressUiModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Public because it is passed as a method reference to observe.
     */
    fun handleUpdateBillingAddress(result: Result<Unit>) {
        when (result) {
            is Result.Loading -> showLoader()
            is Result.Success -> billingAddressUpdatedSuccessfully()
            is Result.Error -> updatedBillingAddressFailed()

        }
    }

    private fun billingAddressUpdatedSuccessfully() {
        hideLoader()
        snackBarHelper.success(binding.root,
            wording.getOrKey("mobilize_manage_subscription_billing_ok_msg"))
        activeSubscriptionDetailsViewModel.updateSubscriptionBillingInfos(subscriptionBillingAddressUiModel)
        // Tells whichever fragment listens on "result_key" that this screen finished with a
        // successful update.
        setFragmentResult("result_key", bundleOf("source_fragment" to "subscription_manage_payment_method_fragment"))
        findNavController().navigateUp()
    }

    private fun updatedBillingAddressFailed() {
        hideLoader()
        snackBarHelper.error(binding.root,
            wording.getOrKey("mobilize_manage_subscription_billing_error_msg"))
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    //address frame
    fun initAddressFrame() {
        // The child search uses place auto-completion and receives the subscription so it can work
        // from that subscription's data.
        postCodeSearchFragment = PostCodeSearchFragment.newInstance(
            PostCodeSearchConfig.create(
                useAutoCompletePlace = true,
                subscription = args.subscription
            )
        )

        // A new child fragment is added each time the view is created; commit schedules the
        // transaction rather than running it immediately.
        childFragmentManager.beginTransaction().run {
            add(R.id.frame_address, postCodeSearchFragment, null)
            commit()
        }
    }

    fun initCountryPicker(model: SubscriptionUIModel?) {
        val defaultCountry = args.subscription.residenceCountryCode
        // With no residence country, the picker and the fiscal layout are left uninitialised.
        if(defaultCountry != null) {
            // falls back to the residence country when no country list or model value is available
            binding.pickerCountry.initCountryCodePicker(remoteConfig.getString("ze_pass_country_list") ?: defaultCountry, "billingCountry")


                // Called with args.subscription, so this resolves to defaultCountry; for example,
                // a residence of "FR" selects FR in the picker.
                val countryCode = model?.residenceCountryCode ?: defaultCountry
                binding.pickerCountry.setDefaultCountry(countryCode, "billingCountry")
                binding.fiscalLayout.run {
                    clearInputsFields()
                    // Fiscal fields are built for the residence country, then prefilled with the
                    // stored fiscal ID and state or province, if any.
                    handleFiscalFields(remoteConfig, defaultCountry, wording)
                    setData(model?.fiscalId, model?.stateProvince)
                }


        }
    }
}
