/*
 * Lets the user add a vehicle by typing a VIN or a licence plate, or by filling the field from a
 * camera scan, then submits the value and reports the outcome. onCreate gets the view models and
 * observes the current car and the scan result. onViewCreated builds the form and tabs and
 * observes the add-car result. A button click runs validateAddCar, which extracts and checks the
 * identifier and passes it to the activity-scoped CarStatusViewModel. Each result event goes to an
 * AddCarErrorHandler built around this fragment, which is also the RequestStateHandler. The tab
 * indices, scanType and the last submitted vin or licensePlate are shared state that the result
 * handlers read back.
 */
package com.pelderio.common.features.addcar

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.Car
import com.pelderio.myrui.utils.InputValidation
import com.pelderio.myrui.utils.ValidatingTextWatcher
import com.pelderio.myrui.utils.ValidationManager

import io.reactivex.disposables.CompositeDisposable

import unnamed.AddCarErrorHandler
import unnamed.AddCarListener
import unnamed.AddCarUi
import unnamed.AnalyticsTracker6
import androidx.databinding.DataBindingUtil
import unnamed.DialogUtils
import unnamed.Event2
import unnamed.FragmentAddCarBinding
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import unnamed.LoaderDialogFragment
import unnamed.NavArguments
import unnamed.Preferences2
import unnamed.RemoteConfig
import unnamed.RequestStateHandler
import unnamed.ScreenScanViewModel
import unnamed.SnackBarHelper
import unnamed.StringUtils
import unnamed.UserSession
import unnamed.WordingUtils
import androidx.core.os.bundleOf
import unnamed.navigateSafe
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import unnamed.toAlphaNumeric
import unnamed.CameraPermissionChecker
import com.pelderio.shared.facades.NoMatchingAlpineException
import com.pelderio.shared.facades.NoMatchingDaciaException
import com.pelderio.shared.facades.NoMatchingMitsubishiException
import com.pelderio.shared.facades.NoMatchingRenaultException
import com.pelderio.shared.facades.NoVehicleFoundException
import com.pelderio.shared.facades.VehicleAlreadyAddedException
import com.pelderio.shared.facades.VinNotValidException

class AddCarFragment : Fragment(), RequestStateHandler<List<Car>>,
    CameraPermissionChecker.Listener{
    /**
     * Position of the VIN tab, set in setUpTabs. Both indices start at 0, so until setUpTabs runs
     * every check that tests the licence plate index first matches the licence plate branch.
     */
    @JvmField
    var vinTabIndex: Int = 0
    /**
     * Position of the licence plate tab. It is compared with the selected tab position on submit,
     * on result and on tab change.
     */
    @JvmField
    var licensePlateTabIndex: Int = 0
    lateinit var cameraPermissionCheckerFactory: CameraPermissionChecker.Factory
    /**
     * Read in onCreate, so it must be assigned before onCreate runs, as must tracker.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var wording: Map<String, String>
    lateinit var prefs: Preferences2
    lateinit var accountHelper: UserSession
    lateinit var renaultSecurity: DialogUtils
    lateinit var remoteConfig: RemoteConfig
    lateinit var tracker: AnalyticsTracker6
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var carStatusViewModel: CarStatusViewModel
    lateinit var addCarViewModel: AddCarViewModel
    lateinit var viewModel: ScreenScanViewModel
    lateinit var binding: FragmentAddCarBinding
    /**
     * Cleared in onStop.
     */
    @JvmField
    val disposables = CompositeDisposable()
    /**
     * Set in onAttach only when the host implements AddCarListener, and cleared in onDetach. It is
     * told about each successful addition.
     */
    var carListener: AddCarListener? = null
    lateinit var addCarErrorHandler: AddCarErrorHandler
    /**
     * Latest value emitted by addCarViewModel.currentCar. handleSuccess uses it only for the
     * analytics model and vehicle type.
     */
    @JvmField
    var currentCar: AddCarUi? = null
    /**
     * Created in onViewCreated, so it is null before that. The permission callbacks therefore
     * null-check it.
     */
    var camerapermission: CameraPermissionChecker? = null
    /**
     * Last VIN that passed validation. It stays null when the field was empty or invalid at submit
     * time.
     */
    @JvmField
    var vin: String? = null
    /**
     * Last licence plate that passed validation, stored in its alphanumeric form.
     */
    @JvmField
    var licensePlate: String? = null
    /**
     * Holds "scan_vin" or "scan_licenseplate". onCreate sets it, and the tab info methods switch
     * it. It decides isVinScan and which error wording keys are used.
     */
    lateinit var scanType: String
    @JvmField
    var addVehiclePerLicensePlate: Boolean = false

    /**
     * Submits only a non-empty, valid plate. An invalid or empty field leaves licensePlate null
     * and sends nothing.
     */
    private fun addVehicleByLicensePlate() {
        licensePlate = extractIdentifierLicenseNumber(
            remoteConfig,
            binding.edtAddCar,
            ValidationManager.REG_NUMBER
        )
        if (licensePlate != null && !licensePlate!!.isEmpty()) {
            carStatusViewModel.addCarByLicensePlate(licensePlate)
        }
    }

    private fun addVehicleByVin() {
        vin = extractIdentifierVin(remoteConfig, binding.edtAddCar, ValidationManager.VIN)
        if (vin != null && !vin!!.isEmpty()) {
            carStatusViewModel.addCar(vin)
        }
    }

    /**
     * When the remote config message is null or empty, a generic snackbar is shown instead.
     * Otherwise the app navigates to the no-brand-matching screen with the block purpose and the
     * brand name, for example "dacia".
     */
    private fun displayBrandNotMatching(brand: String?) {
        val otherGarageInfo: String? =
            remoteConfig.getString("add_vehicle_error_message_other_garage_v2")
        if (otherGarageInfo == null || otherGarageInfo.isEmpty()) {
            showGenericError()
        } else {
            val arguments = bundleOf(
                "purpose" to NoBrandMatchingPurpose.BLOCK_ADD_CAR,
                "brand" to brand
            )
            findNavController(this).navigateSafe(
                R.id.nav_add_car,
                R.id.nav_add_car_no_brand_matching,
                arguments
            )
        }
    }

    /**
     * Resolves the wording key through the wording map and shows it as an error snackbar anchored
     * on the validate button.
     */
    private fun displayError(wordingKey: String) {
        val message = WordingUtils.getOrKey(
            wording,
            wordingKey
        )
        snackBarHelper.error(
            binding.addCarButtonValidate,
            message
        )
    }

    /**
     * Gives one of three outcomes. An empty field gives null with no feedback. A valid value gives
     * its alphanumeric form. An invalid value gives null, shows the validation error on the field
     * and attaches a ValidatingTextWatcher that re-checks the text as the user edits it.
     */
    private fun extractIdentifierLicenseNumber(
        remoteConfig: RemoteConfig,
        editText: TextInputEditText,
        validationManager: ValidationManager
    ): String? {
        val identifier = editText.getEditableText().toString()
        if (identifier.isEmpty()) {
            return null
        } else if (validationManager.validate(remoteConfig, identifier)) {
            return identifier.toAlphaNumeric()
        } else {
            InputValidation.validateInput(
                remoteConfig, editText, validationManager,
                editText.getEditableText()
            )
            editText.addTextChangedListener(
                ValidatingTextWatcher(editText, remoteConfig, validationManager)
            )
            return null
        }
    }

    private fun extractIdentifierVin(
        remoteConfig: RemoteConfig,
        editText: TextInputEditText,
        validationManager: ValidationManager
    ): String? {
        val identifier = editText.getEditableText().toString()
        if (identifier.isEmpty()) {
            return null
        } else if (validationManager.validate(remoteConfig, identifier)) {
            // Unlike the licence plate path, the VIN is returned exactly as typed, without
            // conversion.
            return identifier
        } else {
            InputValidation.validateInput(
                remoteConfig, editText, validationManager,
                editText.getEditableText()
            )
            editText.addTextChangedListener(
                ValidatingTextWatcher(editText, remoteConfig, validationManager)
            )
            return null
        }
    }

    /**
     * Runs only for an event whose content has not already been handled. The identifier handed to
     * the error handler comes from the tab selected when the result arrives. If neither tab index
     * matches, it is null.
     */
    fun handleAddCarResultLiveData(oneShotEvent: Event2<out Resource<List<Car>>>) {
        val event = oneShotEvent.contentIfNotHandled
        if (event != null) {
            val linkvcodeorlicenseplatenumber: String? =
                if (binding!!.tabLayout.getSelectedTabPosition() == licensePlateTabIndex) {
                    licensePlate
                } else if (binding!!.tabLayout.getSelectedTabPosition() == vinTabIndex) {
                    vin
                } else null
            addCarErrorHandler.handleResponse(event, linkvcodeorlicenseplatenumber)
        }
    }

    /**
     * Each emission of the current car rebinds the validate button.
     */
    fun handleCurrentCar(addCarUi: AddCarUi) {
        currentCar = addCarUi
        initAddCarButtonValidate()
    }

    private fun hideLoader() {
        LoaderDialogFragment.Companion.hideLoader(childFragmentManager)
    }

    /**
     * The button enables whenever the field holds at least one character and disables again when
     * it is cleared. This state is updated only on text changes.
     */
    private fun initAddCarButtonValidate() {
        val validaion: String? = WordingUtils.getOrKey(
            wording, "generic_validate_cta"
        )
        binding!!.addCarButtonValidate.setText(validaion)
        binding.addCarButtonValidate.setOnClickListener { view -> validateAddCar(view) }
        binding.edtAddCar.addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val validCharNumber = s.toString().length > 0
                    binding.addCarButtonValidate.setEnabled(validCharNumber)
                }
            }
        )
    }

    /**
     * True for any scanType other than "scan_licenseplate", including the initial "scan_vin".
     */
    private val isVinScan: Boolean
        get() = !(scanType == "scan_licenseplate")

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Runs on every onResume. Pressing the field's icon starts a camera permission check, which
     * leads to cameraPermissionGranted (scan) or cameraDenied. The camera icon is drawn only when
     * the "ocr_scan" flag is on.
     */
    private fun setUpEditForm() {
        binding.edtAddCar.setOnIconClickedListener { event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                camerapermission?.checkPermission()
            }
        }
        // Gives the field focus only when it is visible.
        if (binding.edtAddCar.getVisibility() == View.VISIBLE) {
            binding.edtAddCar.requestFocus()
        }
        if (remoteConfig.getBoolean("ocr_scan")) {
            binding.edtAddCar.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                (R.drawable.ic_camera), 0
            )
        }
    }

    private fun setUpTabs() {
        // The listener reacts to user tab switches. It swaps the hint and help views for the
        // chosen mode, then re-validates any text already typed against that tab's rules.
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.getPosition() == licensePlateTabIndex) {
                        showLicencePlateTabInfo()
                    } else if (tab.getPosition() == vinTabIndex) {
                        showVinTabInfo()
                    }
                    updateErrorMessage(tab.getPosition())
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )
        // The route argument takes priority over this flag. The flag is only consulted when no
        // recognised "EVENT_ACTION_ROUTE" was passed.
        addVehiclePerLicensePlate =
            remoteConfig.getBoolean("add_vehicle_per_license_plate")
        // Route "add_by_vin" gives VIN as tab 0 and licence plate as a second tab at 1, with VIN
        // info shown first.
        if (getArguments() != null && ("add_by_vin" == arguments!!.getString("EVENT_ACTION_ROUTE"))) {
            licensePlateTabIndex = 1
            vinTabIndex = 0
            binding.tabLayout.getTabAt(0)
                ?.setText(WordingUtils.getOrKey(wording, "add_car_tab_title_vin"))
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(
                        WordingUtils.getOrKey(
                            wording,
                            "add_car_licenseplate_number_placeholder"
                        )
                    )
            )
            showVinTabInfo()
        } else if (getArguments() != null
            && ("add_by_registration_number" == arguments!!.getString("EVENT_ACTION_ROUTE"))
        ) {
            licensePlateTabIndex = 0
            vinTabIndex = 1
            binding.tabLayout.getTabAt(0)
                ?.setText(
                    WordingUtils.getOrKey(
                        wording,
                        "add_car_licenseplate_number_placeholder"
                    )
                )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(WordingUtils.getOrKey(wording, "add_car_tab_title_vin"))
            )
            showLicencePlateTabInfo()
        } else if (addVehiclePerLicensePlate) {
            licensePlateTabIndex = 0
            binding.tabLayout.getTabAt(0)
                ?.setText(
                    WordingUtils.getOrKey(
                        wording,
                        "add_car_licenseplate_number_placeholder"
                    )
                )
            vinTabIndex = 1
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText(WordingUtils.getOrKey(wording, "add_car_tab_title_vin"))
            )
            showLicencePlateTabInfo()
        } else {
            vinTabIndex = 0
            licensePlateTabIndex = 1
            binding.tabLayout.getTabAt(0)
                ?.setText(WordingUtils.getOrKey(wording, "add_car_tab_title_vin"))
            binding.tabLayout.setVisibility(View.GONE)
            showVinTabInfo()
        }
    }

    private fun setUpViews() {
        binding.ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP)
        binding.ivBackground.setImageResource(R.drawable.add_car_bg)
        // The 17-character limit and upper-casing apply to the single shared field in both modes,
        // so plates are limited to 17 characters as well.
        val filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(17),
            InputFilter.AllCaps()
        )
        binding.edtAddCar.setFilters(filters)
        val helpText: String? = WordingUtils.getOrKey(
            wording, "add_car_vin_helptext"
        )
        binding.helpText.setText(helpText)
        // The "where to find VIN" link and its click handler are set up only when the remote
        // config flag is on.
        if (remoteConfig.getBoolean("where_find_vin_cta")) {
            binding.whereFindVin.setVisibility(View.VISIBLE)
            val wordingWhereFindVin: String? = WordingUtils.getOrKey(
                wording, "vin_guidance_popin_title_text"
            )
            binding.whereFindVin.setText(wordingWhereFindVin)
            binding.whereFindVin.setOnClickListener { view ->
                navigateToFindVin(
                    view
                )
            }
        }
        // Runs last, so the tab info it shows overrides the visibility of helpText and
        // whereFindVin set above.
        setUpTabs()
    }

    /**
     * The message depends on the active mode. Licence plate mode uses its own unknown-error key,
     * and every other mode uses the general add-car error title.
     */
    private fun showGenericError() {
        displayError(if (scanType == "scan_licenseplate") "add_car_by_licenseplate_unknown_error_message" else "add_car_error_popup_title")
    }

    /**
     * Hides the VIN help and link, shows the registration hint and switches scanType. Later errors
     * and the scan mode follow from this.
     */
    private fun showLicencePlateTabInfo() {
        binding.helpText.setVisibility(View.GONE)
        binding.whereFindVin.setVisibility(View.GONE)
        val hint: String? = WordingUtils.getOrKey(
            wording, "add_car_registration_number_placeholder"
        )
        binding.registrationInput.setHint(hint)
        scanType = "scan_licenseplate"
    }

    /**
     * Shows the VIN help and link, sets the VIN hint and switches scanType back to "scan_vin".
     */
    private fun showVinTabInfo() {
        binding.helpText.setVisibility(View.VISIBLE)
        binding.whereFindVin.setVisibility(View.VISIBLE)
        val hint: String? = WordingUtils.getOrKey(
            wording, "add_car_vin_placeholder"
        )
        binding.registrationInput.setHint(hint)
        scanType = "scan_vin"
    }

    /**
     * Tells the scan screen whether to read a VIN or a plate, based on the current mode. The match
     * comes back through the activity-scoped ScreenScanViewModel and lands in onOcrSearchResult.
     */
    private fun startOcr() {
        val directions = NavArguments()
        directions.argumentMap.put("is_vin_scan", isVinScan)
        findNavController(this).navigateSafe(R.id.nav_add_car, directions)
    }

    /**
     * Does nothing when the field is null or blank. Otherwise it validates the text against VIN
     * rules when position is the VIN tab, and against registration rules for any other position.
     */
    private fun updateErrorMessage(position: Int) {
        val textCovered: Editable? = binding.edtAddCar.getText()
        if (textCovered != null && !StringUtils.isBlank(textCovered)) {
            val validationManager =
                if (position == vinTabIndex) ValidationManager.VIN else ValidationManager.REG_NUMBER
            InputValidation.validateInput(
                remoteConfig, binding.edtAddCar, validationManager,
                binding.edtAddCar.getEditableText()
            )
            binding.edtAddCar.addTextChangedListener(
                ValidatingTextWatcher(
                    binding.edtAddCar,
                    remoteConfig,
                    validationManager
                )
            )
        }
    }

    /**
     * Shows the settings prompt anchored on the root layout so the user can grant the camera
     * permission.
     */
    override fun cameraDenied() {
        if (camerapermission != null) {
            camerapermission!!.showSettings(binding.layoutAddCar)
        }
    }

    override fun cameraPermissionGranted() {
        startOcr()
    }

    /**
     * Shows a security popup. Its callback logs the user out and finishes the activity.
     */
    override fun handleCertificateError() {
        hideLoader()
        renaultSecurity.popupError(
            requireActivity(),
            WordingUtils.getOrKey(wording, "security_alert_title"),
            WordingUtils.getOrKey(wording, "certificate_error")
        ) {
            accountHelper.logoutAndFinish(
                requireActivity()
            )
        }
    }

    override fun handleGenericError() {
        hideLoader()
        showGenericError()
    }

    /**
     * Shows the loader. The other handlers dismiss it first thing.
     */
    override fun handleLoading() {
        LoaderDialogFragment.Companion.showLoader(childFragmentManager)
    }

    override fun handleNoNetwork() {
        hideLoader()
        displayError("generic_connection_error")
    }

    /**
     * The vin parameter carries whichever identifier was submitted. In VIN mode it is matched
     * against Car.vin, and otherwise against the registration number. For example, submitting
     * "AB123CD" returns the car whose registrationNumber is "AB123CD". If nothing matches, the
     * listener still gets null.
     */
    override fun handleSuccess(carResource : List<Car>?, vin: String){
        hideLoader()
        var car: Car? = null
        if (isVinScan) {
            for (c in carResource.orEmpty()) {
                if (c.vin == vin) {
                    car = c
                    break
                }
            }
        } else {
                for (c in carResource.orEmpty()) {
                    if (c.vehicleDetails?.registrationNumber == vin) {
                        car = c
                        break
                    }
                }
        }
        carListener?.onAddCarResult(car)
        // The analytics event is sent only once the current car has been loaded. It labels
        // electric cars "Electrique" and all others "Thermic".
        if (currentCar != null) {
            val currentCar: AddCarUi = currentCar!!
            val model = currentCar.modelName
            val vehicleType = if (currentCar.isElectric) "Electrique" else "Thermic"
            tracker.trackEvent(
                "Car data",
                "Add a car validated",
                bundle = bundleOf(
                    "vehicleModel" to model,
                    "vehicleType" to vehicleType
                )
            )
        }
    }

    /**
     * A missing vehicle gets a mode-specific key. An invalid VIN and an already-added vehicle get
     * fixed keys. Each brand mismatch exception routes to the brand screen with its lower-case
     * brand. Anything else falls back to the generic error.
     */
    override fun handleWiredError(rawError: Throwable){
        hideLoader()
        if (rawError is NoVehicleFoundException) {
            displayError(if (scanType == "scan_licenseplate") "add_car_error_1040041" else "add_car_error_1040040")
        } else if (rawError is VinNotValidException) {
            displayError("add_car_error_1040040")
        } else if (rawError is VehicleAlreadyAddedException) {
            displayError("add_car_error_1040043")
        } else if (rawError is NoMatchingRenaultException) {
            displayBrandNotMatching("renault")
        } else if (rawError is NoMatchingDaciaException) {
            displayBrandNotMatching("dacia")
        } else if (rawError is NoMatchingAlpineException) {
            displayBrandNotMatching("alpine")
        } else if (rawError is NoMatchingMitsubishiException) {
            displayBrandNotMatching("mitsubishi")
        } else {
            showGenericError()
        }
    }


    fun injectObjects() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Marks the window secure, which blocks screenshots and screen recording while this screen is
     * alive. onDestroy clears the flag.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Injection happens before super.onAttach, so the injected fields exist by the time onCreate
     * reads them.
     */
    override fun onAttach(context: Context) {
        injectObjects()
        super.onAttach(context)
        if (context is AddCarListener) {
            carListener = context
        }
    }

    /**
     * scanType is initialised here before any view code reads it. CarStatusViewModel and
     * ScreenScanViewModel are scoped to the activity, so they are shared with other screens such
     * as the scan screen. AddCarViewModel belongs to this fragment only.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCarErrorHandler = AddCarErrorHandler(this)
        scanType = "scan_vin"
        carStatusViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(CarStatusViewModel::class.java)
        addCarViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddCarViewModel::class.java)
        addCarViewModel.retrieveCurrent()
        addCarViewModel.currentCar.observe(
            this,
            Observer(this::handleCurrentCar)
        )
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get<ScreenScanViewModel>(ScreenScanViewModel::class.java)
        viewModel.searchResult.observe(
            this,
            ::onOcrSearchResult
        )
        tracker.screenView("add a car", "my car")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned here. Every method that touches views relies on onCreateView
        // having run.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_car,
            container,
            false,
            null
        ) as FragmentAddCarBinding
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onDetach() {
        super.onDetach()
        carListener = null
    }

    /**
     * Setting the text fires the field's text watchers, so a scanned value also enables the
     * validate button.
     */
    fun onOcrSearchResult(match: String) {
        binding.edtAddCar.setText(match)
    }

    /**
     * Forwards the result to the permission checker, which then calls cameraPermissionGranted or
     * cameraDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (camerapermission != null) {
            camerapermission!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        setUpEditForm()
    }

    /**
     * The add-car result is observed with the view lifecycle, so results stop arriving once the
     * view is destroyed. The permission checker is created after the views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        camerapermission = cameraPermissionCheckerFactory.create(this, this)
        carStatusViewModel.addCarResultLiveData.observe(viewLifecycleOwner,  Observer(this::handleAddCarResultLiveData))
    }


    /**
     * The selected tab decides the path. A position matching neither index submits nothing.
     */
    private fun validateAddCar(view: View?) {
        if (binding.tabLayout.getSelectedTabPosition() == licensePlateTabIndex) {
            addVehicleByLicensePlate()
        } else if (binding.tabLayout.getSelectedTabPosition() == vinTabIndex) {
            addVehicleByVin()
        }
    }

    /**
     * Opens the VIN guidance screen. It uses plain navigate rather than navigateSafe.
     */
    private fun navigateToFindVin(view: View?) {
        findNavController(this).navigate(R.id.navigate_to_find_vin_fragment)
    }

    /**
     * Returns a fresh fragment without arguments. setUpTabs then skips both route cases and relies
     * on the remote config flag.
     */
    companion object AddCarFragmentFactory {
        fun newInstance(): AddCarFragment {
            return AddCarFragment()
        }
    }
}
