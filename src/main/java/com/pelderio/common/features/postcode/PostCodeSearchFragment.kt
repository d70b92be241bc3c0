/*
 * Collects a postal address in one of two modes: a search field whose debounced text asks the
 * activity-scoped PlaceSearchViewModel for suggestions, or separate address, city and postcode
 * fields filled by hand. Picking a suggestion, or resolving the device location through the view
 * model, fills the manual fields and switches to manual mode. Location fixes come from an
 * MRLocationListener that is connected in onResume and disconnected in onPause or after the first
 * fix. The postcode is checked against customRegex, which getRegex takes either from the country
 * of residence or from an observed billing or shipping country code. Injection happens in
 * onAttach, the listener is created in onCreate, and the binding exists only from onViewCreated to
 * onDestroyView.
 */
package com.pelderio.common.features.postcode

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.bradeza.configurator.central.providers.WordingProvider
import com.bradeza.googleservices.models.placedetails.AddressComponentsItem
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.bradeza.googleservices.utils.MRLocationListener
import com.bradeza.googleservices.utils.NetworkStatus
import com.pelderio.core.facade.OneShotEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.myrui.utils.InputValidation
import com.pelderio.myrui.utils.ValidatingTextWatcher
import com.pelderio.myrui.utils.ValidationManager

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import javax.inject.Inject

import unnamed.AddressForm
import unnamed.AddressUiModel
import dagger.android.support.AndroidSupportInjection
import unnamed.AddressFormBinding as FragmentPostcodeBinding
import unnamed.LocationState
import unnamed.NoneState
import unnamed.NonInstantiableBase
import unnamed.PlaceSearchViewModel
import unnamed.PlacesAdapter
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.getOrKey
import unnamed.networkStatus
import com.pelderio.core.reObserve
import com.jakewharton.rxbinding3.widget.textChanges as textChangesObservable

/**
 * The fragment passes itself to InputValidation as the validator for the postcode field, so its
 * validate, error and allowEmpty members apply to that field.
 */
class PostCodeSearchFragment : Fragment(R.layout.fragment_postcode), AddressForm, InputValidation.FieldValidator {
    /**
     * The binding is set in onViewCreated and cleared in onDestroyView, and the getter's !! throws
     * outside that window, including in the address, city and postcode getters.
     */
    private var _binding: FragmentPostcodeBinding? = null
    private val binding: FragmentPostcodeBinding
        get() = _binding!!

    /**
     * This is only set from a suggestion's "country" component in checkType, so entering an
     * address by hand never changes it.
     */
    override var country: String? = null
        private set
    /**
     * This stays null until the first LocationState arrives and is reset to null by
     * handleGPSActivationChanged, and while it is null launchCall shows an error instead of
     * looking up an address.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Both flags are read from the arguments in onViewCreated and default to false when there are
     * no arguments.
     */
    var isFromZePass: Boolean? = null
    var isFromBilling: Boolean? = null
    /**
     * A null or empty value makes validate accept any postcode.
     */
    var customRegex: String? = null
    private var mrLocationListener: MRLocationListener? = null

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var mrLocationListenerFactory: MRLocationListener.MRLocationListenerFactory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so places, the current address and the country
     * codes are shared with other fragments of the same activity.
     */
    val placesViewModel: PlaceSearchViewModel by activityViewModels { viewModelFactory }
    /**
     * This holds the search-text subscription and is cleared in onDestroyView, so debounced text
     * stops arriving once the view is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * This is true only until the first toggleAutocompleteAddress call, so the toggle made by
     * prePopulate never moves focus.
     */
    private var isFirstToggle = true

    /**
     * Each successful result builds a fresh adapter and opens the dropdown, and a success without
     * data is ignored.
     */
    private val placesObserver =
        Observer<Resource<List<PlaceDetailsResponse>>> { resourceResponse: Resource<List<PlaceDetailsResponse>> ->
            when (resourceResponse.status) {
                Status.SUCCESS -> {
                    val placesList: List<PlaceDetailsResponse> = resourceResponse.data ?: return@Observer
                    val placesAdapter =
                        PlacesAdapter(
                            requireContext(),
                            placesList,
                            wording["generic_no_result"],
                        )
                    binding.countryDropdown.setAdapter(placesAdapter)
                    binding.countryDropdown.showDropDown()
                }

                Status.ERROR -> {
                    resourceResponse.throwable
                }

                else -> {}
            }
        }

    /**
     * A success with a place fills the form, while a success without data or an error shows the
     * no-location message.
     */
    private val currentAddressObserver =
        Observer<Resource<PlaceDetailsResponse>> { resourceResult ->
            when (resourceResult.status) {
                Status.SUCCESS -> {
                    resourceResult.data?.let {
                        populateAddress(it)
                    } ?: run { errorMessage("generic_nolocation") }
                }
                Status.ERROR -> errorMessage("generic_nolocation")
                else -> {}
            }
        }

    /**
     * The view model emits wording keys here, including those sent by tryErrorMessage, and
     * errorMessage resolves them.
     */
    private val errorObserver =
        Observer { message: String ->
            errorMessage(message)
        }

    private val locationEventObserver = Observer(this::handleLocationEvent)

    /**
     * The validator is attached and the current text is checked at once, so a postcode that is
     * already present gets its error shown immediately.
     */
    private fun checkPostalCodeValidity() {
        InputValidation.attachValidator(
            binding.streetEdit,
            this,
            remoteConfig,
        )
        InputValidation.validateInput(
            remoteConfig,
            binding.streetEdit,
            this,
            binding.streetEdit.editableText,
        )
    }

    /**
     * The field is validated now and then on each edit, and every call registers a new watcher on
     * that field.
     */
    private fun checkValidityField(
        remoteConfig: RemoteConfig,
        textView: TextInputEditText,
        validationType: ValidationManager,
    ) {
        InputValidation.validateInput(remoteConfig, textView, validationType, textView.editableText)
        textView.addTextChangedListener(ValidatingTextWatcher(textView, remoteConfig, validationType))
    }

    /**
     * The argument is a wording key and is resolved through getOrKey before the snackbar is shown.
     */
    private fun errorMessage(message: String) {
        snackBarHelper.error(
            binding.root,
            wording.getOrKey(message),
        )
    }

    /**
     * Dropping the stored fix makes launchCall report no location until a new LocationState
     * arrives.
     */
    private fun handleGPSActivationChanged() {
        if (mrLocationListener?.isGPSActivated() == true) {
            currentLatLng = null
        }
    }

    /**
     * getContentIfNotHandled returns null once an event has been consumed, so a redelivered event
     * is ignored.
     */
    private fun handleLocationEvent(event: OneShotEvent<out NonInstantiableBase>) {
        when (val content: NonInstantiableBase = event.getContentIfNotHandled() ?: return) {
            is LocationState -> handleNewPosition(content)
            is NoneState -> handleGPSActivationChanged()
            else -> {
            }
        }
    }

    /**
     * The listener is disconnected after this first fix and only reconnects in the next onResume.
     */
    private fun handleNewPosition(locationState: LocationState) {
        currentLatLng = LatLng(locationState.location.latitude, locationState.location.longitude)
        mrLocationListener?.disconnectListener()
    }

    /**
     * The looked-up address comes back asynchronously through currentAddressObserver.
     */
    private fun launchCall() {
        currentLatLng?.let {
            placesViewModel.getAddress(it)
        } ?: run {
            errorMessage("generic_nolocation")
        }
    }

    /**
     * If any of address, city or postcode is non-empty, the form opens in manual mode with those
     * values, and the values are set after the toggle because the toggle clears every field. For
     * example, a null address, a null city and the postcode "75001" give manual mode with only the
     * postcode filled. If all three are empty, autocomplete is shown unless ARG_FROM_ZE_PASS is
     * set, and with no arguments at all autocomplete is shown.
     */
    private fun prePopulate() {
        val fragmentArguments = arguments
        if (fragmentArguments != null) {
            val address = fragmentArguments.getString(ARG_ADDRESS)
            val city = fragmentArguments.getString(ARG_CITY)
            val postCode = fragmentArguments.getString(ARG_POSTCODE)
            if (address?.isNotEmpty() == true || city?.isNotEmpty() == true || postCode?.isNotEmpty() == true) {
                toggleAutocompleteAddress(false)
                binding.inputAddress.setText(address)
                binding.inputCity.setText(city)
                binding.streetEdit.setText(postCode)
            } else {
                toggleAutocompleteAddress(!fragmentArguments.getBoolean(ARG_FROM_ZE_PASS))
            }
        } else {
            toggleAutocompleteAddress(true)
        }
    }

    /**
     * Passing true shows only the search layout, and passing false shows only the three manual
     * layouts. All four texts are cleared in either case, and the switch button is labelled with
     * the other mode.
     */
    private fun toggleAutocompleteAddress(toggleAutocomplete: Boolean) {
        binding.countryDropdown.setText("")
        binding.countryLayout.visibility = if (toggleAutocomplete) View.VISIBLE else View.GONE
        if (!isFirstToggle && toggleAutocomplete) {
            binding.countryLayout.requestFocus()
        }

        // After the first call the flag stays false, so every later switch into autocomplete mode
        // requests focus for the search field.
        isFirstToggle = if (isFirstToggle) {
            false
        } else {
            false
        }

        binding.inputAddress.setText("")
        binding.postcodeLayout.visibility = if (!toggleAutocomplete) View.VISIBLE else View.GONE

        binding.inputCity.setText("")
        binding.cityLayout.visibility = if (!toggleAutocomplete) View.VISIBLE else View.GONE

        binding.streetEdit.setText("")
        binding.streetLayout.visibility = if (!toggleAutocomplete) View.VISIBLE else View.GONE

        binding.addressSwitchButton.text = if (toggleAutocomplete) wording["profile_infos_fields_address_manually"] else wording["profile_infos_fields_address_search"]
    }

    private fun observeCountryCode(countryCode: LiveData<String>) {
        // LiveData delivers the current value only once the view lifecycle has started, which is
        // after prePopulate. Because the first delivery is skipped, a prefilled postcode survives
        // it.
        var isFirstDelivery = true
        countryCode.observe(
            viewLifecycleOwner,
        ) {
            // The regex is looked up by the current ISO code. No match leaves it null, and then
            // validate accepts anything. The postcode is cleared on each later country change.
            customRegex = placesViewModel.countriesRegex?.firstOrNull { it.isoCode == countryCode.value }?.regex
            if (!isFirstDelivery) {
                binding.streetEdit.setText(null)
            }
            isFirstDelivery = false
        }
    }

    /**
     * The field validator reports that an empty postcode is not allowed.
     */
    override fun allowEmpty(): Boolean = false

    /**
     * Within one component the first matching type wins. A component whose types contain
     * "postal_code" and whose longName is "75001" sets the postcode field to "75001", and
     * components with none of the three types change nothing.
     */
    fun checkType(addressComponent: AddressComponentsItem) {
        when {
            addressComponent.types?.contains("country") == true ->
                country = addressComponent.shortName

            addressComponent.types?.contains("locality") == true ->
                binding.inputCity.setText(addressComponent.longName)

            addressComponent.types?.contains("postal_code") == true ->
                binding.streetEdit.setText(addressComponent.longName)

            else -> addressComponent.shortName
        }
    }

    override val address: String?
        get() = binding.inputAddress?.text?.toString()

    /**
     * The four layout errors are all that isFormValid reads.
     */
    fun clearInputsErrors() {
        binding.run {
            postcodeLayout.error = null
            cityLayout.error = null
            streetLayout.error = null
            countryLayout.error = null
        }
    }

    override val city: String?
        get() = binding.inputCity?.text?.toString()

    /**
     * This only shows or hides the switch button and does not change the current mode.
     */
    fun enableAutoCompleteMode(enable: Boolean) {
        binding.addressSwitchButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    // Falls back to the wording key when no translation is available
    override fun error(context: Context): String =
        WordingProvider.getInstance(context).wording.orEmpty().getOrDefault(
            "profile_infos_regex_postal_code",
            "profile_infos_regex_postal_code",
        )

    override val postcode: String?
        get() = binding.streetEdit?.text?.toString()

    /**
     * When both flags are true the regex follows the billing country code, and when only
     * isFromZePass is true it follows the shipping country code. When isFromZePass is true and
     * isFromBilling is null, customRegex stays null. Otherwise the country-of-residence regex is
     * read once and is not observed afterwards.
     */
    fun getRegex() {
        when {
            isFromZePass == true && isFromBilling == true ->
                observeCountryCode(placesViewModel.billingCountryCode)

            isFromZePass == true && isFromBilling == false ->
                observeCountryCode(placesViewModel.shippingCountryCode)

            isFromZePass == true -> {}

            else -> customRegex = placesViewModel.countryOfResidenceRegex
        }
    }

    fun handleAddressHintName() {
        when (isFromBilling) {
            true -> {
                binding.countryLayout.hint = wording["profile_infos_fields_billing_address"]
                binding.postcodeLayout.hint = wording["profile_infos_fields_billing_address"]
            }

            false -> {
                binding.countryLayout.hint = wording["profile_infos_fields_address"]
                binding.postcodeLayout.hint = wording["profile_infos_fields_address"]
            }
            else -> {}
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Only errors already set by validateFormInputs or the watchers count, so a form that has
     * never been validated reports true.
     */
    fun isFormValid(): Boolean =
        binding.postcodeLayout.error.isNullOrEmpty() &&
            binding.cityLayout.error.isNullOrEmpty() &&
            binding.streetLayout.error.isNullOrEmpty() &&
            binding.countryLayout.error.isNullOrEmpty()

    /**
     * Injection runs before super.onAttach, so the injected fields are set before any later
     * lifecycle step reads them.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is bound to the activity and to this fragment, and it delivers events only
        // between onResume and onPause.
        mrLocationListener = mrLocationListenerFactory.create(requireActivity(), this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        mrLocationListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subscription is cleared before the binding is dropped.
        compositeDisposable.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        mrLocationListener?.disconnectListener()
    }

    override fun onResume() {
        super.onResume()
        mrLocationListener?.connectListener()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Every step below reads the binding, so it must be created first.
        _binding = FragmentPostcodeBinding.bind(view)

        isFromBilling = arguments?.getBoolean(ARG_FROM_BILLING_ADDRESS) ?: false
        isFromZePass = arguments?.getBoolean(ARG_FROM_ZE_PASS) ?: false

        // This city watcher is added on every view creation, in addition to any that
        // validateFormInputs adds later.
        binding.inputCity.addTextChangedListener(
            ValidatingTextWatcher(
                binding.inputCity,
                remoteConfig,
                ValidationManager.CITY,
            ),
        )
        handleAddressHintName()

        binding.cityLayout.hint = wording["profile_infos_fields_city"]
        binding.streetLayout.hint = wording["profile_infos_fields_postal_code"]
        getRegex()
        prePopulate()
        // Choosing a suggestion fills the form in the same way as a resolved current location.
        binding.countryDropdown.setOnItemClickListener { parent, view, position, id ->
            (parent?.getItemAtPosition(
                position,
            ) as? PlaceDetailsResponse)?.let {
                populateAddress(it)
            }
        }
        // Address autocompletion starts once the typed text reaches MIN_SIZE characters
        compositeDisposable.add(
            binding.countryDropdown.textChangesObservable().debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .skipWhile { it.length < MIN_SIZE }
                .doOnNext {
                    // skipWhile only drops values until the first long-enough text, so shorter
                    // text passes afterwards and is stopped here. For example, "ab" is skipped,
                    // "abc" searches, and deleting back to "ab" sends nothing. currentLatLng may
                    // be null when it is passed, and network states other than the three listed do
                    // nothing.
                    if (it.length >= MIN_SIZE) {
                        when (this.requireContext().networkStatus()) {
                            NetworkStatus.IS_CONNECTED ->
                                placesViewModel.complete(
                                    it.toString(),
                                    currentLatLng,
                                )

                            NetworkStatus.WITHOUT_DATA_AND_AIRPLANE_ON ->
                                placesViewModel.tryErrorMessage("generic_airplane_message_body")

                            NetworkStatus.WITHOUT_DATA ->
                                placesViewModel.tryErrorMessage("generic_nodata")

                            else -> {}
                        }
                    }
                }
                .subscribe(),
        )

        // This switches to whichever mode is currently hidden and removes the errors left over
        // from the previous mode.
        binding.addressSwitchButton.setOnClickListener {
            toggleAutocompleteAddress(binding.countryLayout.visibility == View.GONE)
            clearInputsErrors()
        }

        binding.inputAddress.setOnIconClickedListener {
            launchCall()
        }

        placesViewModel.places.reObserve(this, placesObserver)
        placesViewModel.currentAddress.reObserve(this, currentAddressObserver)
        placesViewModel.errorMessage.reObserve(this, errorObserver)
        // Location events are tied to the view lifecycle, so they stop when the view is destroyed.
        mrLocationListener?.apply {
            getLocationEventData().observe(viewLifecycleOwner, locationEventObserver)
        }
    }

    /**
     * The toggle has to come first because it clears every field. The place name then goes into
     * the address field, and checkType fills the city, postcode and country.
     */
    fun populateAddress(item: PlaceDetailsResponse) {
        toggleAutocompleteAddress(false)
        binding.inputAddress.setText(item.result.name)
        item.result.addressComponents?.forEach { addressComponent ->
            checkType(addressComponent)
        }
    }

    /**
     * The pattern is compiled on each call, and the trimmed value must match it in full. For
     * example, with a pattern that requires five digits, " 75001 " is trimmed to "75001" and
     * passes, while "7500" fails. A null value throws when a regex is set.
     */
    override fun validate(
        remoteConfig: RemoteConfig?,
        value: String?,
    ): Boolean {
        return customRegex?.takeIf { it.isNotEmpty() }?.let {
            val pattern = Pattern.compile(it)
            // Trims control characters and spaces like java.lang.String.trim
            value!!.trim { char -> char <= ' ' }.let { str ->
                pattern.matcher(str).matches()
            }
        } ?: true
    }

    /**
     * In manual mode the address, city and postcode are validated and the search error is cleared.
     * In autocomplete mode only an empty search field sets an error, and a non-empty one leaves
     * countryLayout.error as it was.
     */
    override fun validateFormInputs() {
        if (binding.countryLayout.visibility == View.GONE) {
            checkValidityField(
                remoteConfig,
                binding.inputAddress,
                ValidationManager.Shipping_Address_Address_name,
            )
            checkValidityField(
                remoteConfig,
                binding.inputCity,
                ValidationManager.Shipping_Address_CITY,
            )
            checkPostalCodeValidity()

            binding.countryLayout.error = null
        } else if (TextUtils.isEmpty(binding.countryDropdown.text)) {
            binding.countryLayout.error = wording["profile_infos_regex_address"]
        }
    }

    companion object {
        /**
         * Search starts at three typed characters, after 200 ms without further typing.
         */
        private const val MIN_SIZE = 3
        private const val SEARCH_DELAY = 200L
        private const val ARG_ADDRESS = "arg_address"
        private const val ARG_CITY = "arg_city"
        private const val ARG_POSTCODE = "arg_postcode"
        private const val ARG_FROM_ZE_PASS = "is_from_ZE_Pass"
        private const val ARG_FROM_BILLING_ADDRESS = "is_from_billing_address"

        /**
         * prePopulate and onViewCreated read the bundle built here.
         */
        @JvmStatic
        fun newInstance(addressUiModel: AddressUiModel) =
            PostCodeSearchFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(ARG_ADDRESS, addressUiModel.address)
                        putString(ARG_POSTCODE, addressUiModel.zip)
                        putString(ARG_CITY, addressUiModel.city)
                        putBoolean(ARG_FROM_ZE_PASS, addressUiModel.isFromZePass)
                        putBoolean(ARG_FROM_BILLING_ADDRESS, addressUiModel.isFromBillingAddress)
                    }
            }
    }
}
