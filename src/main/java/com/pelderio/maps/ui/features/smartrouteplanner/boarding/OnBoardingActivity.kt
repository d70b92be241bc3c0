/*
 * Collects trip settings for a smart route planning request and then starts the route loading
 * screen with them. onCreate checks that each required layout view exists, builds the binding,
 * reads the car, origin and destination positions from the intent, loads stored parameters from
 * the view model and starts observing battery status; init then wires the origin and destination
 * place pickers, the four option cards and the plug grid. Dialog callbacks, plug selection results
 * and battery status updates all write into the single shared srpParameters object and refresh the
 * matching card label. The validate button follows whether an origin position is known and is held
 * disabled while the battery card is loading.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.boarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.model.LatLng
import com.pelderio.common.features.search.CustomPlaceAutocompleteFragment
import com.pelderio.core.errorhandle.ErrorDisplayHandler
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.loadingscreen.SrpLoadingActivity
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.plugselection.PlugSelectionActivity
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.pelderio.maps.ui.model.SrpParameters
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import java.util.ArrayList

import javax.inject.Inject

import renault.glue.kamareon.data.errorhandling.benomad.BenomadErrorEnum

import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityOnBoardingBinding
import unnamed.AnalyticsTracker
import dagger.android.HasAndroidInjector
import unnamed.BaseActivity
import unnamed.BatteryDialogFragment
import unnamed.BatteryDialogListener
import unnamed.BatteryStatusEntity
import unnamed.CustomPlaceListener
import unnamed.ItineraryDialogListener
import unnamed.ItineraryOptionsDialogFragment
import unnamed.LuggageDialogFragment
import unnamed.LuggageDialogListener
import unnamed.OptionCardBinding
import unnamed.PassengerCountDialog
import unnamed.PersonDialogListener
import unnamed.PlugAdapter
import unnamed.PlugDataSource
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import androidx.lifecycle.Observer
import unnamed.BindingViews as ViewFinder
import unnamed.getOrKey
import unnamed.setToolbar

/**
 * Implements the four dialog listener interfaces so the dialogs it shows can hand their chosen
 * values back, and HasAndroidInjector so its fragments are injected from fragmentInjector.
 */
@Suppress("TooManyFunctions")
class OnBoardingActivity :
    BaseActivity(),
    HasAndroidInjector,
    BatteryDialogListener,
    ItineraryDialogListener,
    PersonDialogListener,
    LuggageDialogListener {

    var activityInjector: ActivityInjector = ActivityInjector()

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Text lookup by key; every label and hint on this screen comes from it, mostly through
     * getOrKey.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Only used for generatePlugIcMap, whose result is handed to each PlugAdapter built for the
     * plug grid.
     */
    @Inject
    lateinit var srpUtils: PlugDataSource

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    lateinit var viewModel: OnBoardingViewModel
    /**
     * When present, the car position overrides any origin from the intent and gives the origin the
     * car-position label.
     */
    private var carLatLng: LatLng? = null
    private var originLatLng: LatLng? = null
    /**
     * Assigned in onCreate before init reads it; the origin picker listener resets it to an empty
     * string on clear or error.
     */
    private lateinit var originLabel: String
    /**
     * Starts from the intent extra and is afterwards changed only by the destination picker
     * listener.
     */
    var destinationLatLng: LatLng? = null
    private lateinit var destinationLabel: String
    /**
     * One mutable object shared by every option dialog, the plug selection result and the battery
     * status handler; it is passed to the loading screen and optionally stored on validate.
     */
    lateinit var srpParameters: SrpParameters
    /**
     * Kept in a property so one observer instance is registered for battery status for the whole
     * activity lifetime.
     */
    private val batteryStatusObserver = Observer<Resource<BatteryStatusEntity>>(::batteryStatusHandler)
    private lateinit var binding: ActivityOnBoardingBinding
    /**
     * Set to true only when the launching deep link equals the exact ERP navigation URI; it
     * chooses between an editable destination picker and fixed destination text.
     */
    private var erpMode = false
    lateinit var destinationAutocompleteFragment: CustomPlaceAutocompleteFragment

    /**
     * Fragments hosted by this activity obtain their injector through this method.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    /**
     * Extra keys and request codes shared with callers and launched activities;
     * handleActivityResult tells results apart by the two request codes, and SRP_RESULT_ERROR is
     * the result code that carries an error handler under BENOMAD_ERROR_HANDLER_KEY.
     */
    companion object {
        const val ORIGIN_LATLNG_KEY = "origin_latlng_key"
        const val DESTINATION_LATLNG_KEY = "destination_latlng_key"
        const val DESTINATION_LABEL_KEY = "destination_label_key"
        const val ORIGIN_LABEL_KEY = "origin_label_key"
        const val CAR_LATLNG_KEY = "car_latlng"
        const val PLUG_SELECTION_REQUEST_CODE = 7136
        const val SRP_REQUEST_CODE = 8304
        const val SRP_RESULT_ERROR = 35505
        private const val PARAMETERS_KEY = "parameters_key"
        const val SELECTED_PLUG_KEY = "selected_plug_key"
        const val BENOMAD_ERROR_HANDLER_KEY = "benomad_error_handler"

        /**
         * Builds the launch intent; no origin label is put in, so onCreate falls back to the
         * default position wording when an origin is given but no car position.
         */
        @JvmStatic
        fun makeIntent(
            context: Context,
            pickupLocation: LatLng?,
            destinationLocation: LatLng?,
            destinationLabel: String,
            carLatLng: LatLng?
        ): Intent {
            val activityIntent = Intent(context, OnBoardingActivity::class.java)
            activityIntent.putExtra(ORIGIN_LATLNG_KEY, pickupLocation)
            activityIntent.putExtra(DESTINATION_LATLNG_KEY, destinationLocation)
            activityIntent.putExtra(DESTINATION_LABEL_KEY, destinationLabel)
            activityIntent.putExtra(CAR_LATLNG_KEY, carLatLng)
            return activityIntent
        }
    }

    @Suppress("LongMethod")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory, wording and the other fields
        // are ready before anything in onCreate reads them.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root is later attached with setContentView.
        val view = layoutInflater.inflate(R.layout.activity_on_boarding, null, false)

        // Every view of the layout is required; the first missing one aborts the screen.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups whose results are discarded still act as presence checks: a missing view throws
        // through missingView with the resource name in the message.
        ViewFinder.findChildView<CardView>(R.id.autocomplete_container, view)
            ?: missingView(R.id.autocomplete_container)
        ViewFinder.findChildView<LinearLayout>(R.id.button_area, view)
            ?: missingView(R.id.button_area)
        ViewFinder.findChildView<LinearLayout>(com.instabug.all.R.id.content, view)
            ?: missingView(com.instabug.all.R.id.content)
        ViewFinder.findChildView<CardView>(R.id.destination_container, view)
            ?: missingView(R.id.destination_container)
        val destinationTextview = ViewFinder.findChildView<TextView>(R.id.destination_textview, view)
            ?: missingView(R.id.destination_textview)
        val editPlugBtn = ViewFinder.findChildView<OneTextView>(R.id.edit_plug_btn, view)
            ?: missingView(R.id.edit_plug_btn)
        ViewFinder.findChildView<Guideline>(R.id.guideline, view)
            ?: missingView(R.id.guideline)
        val headerTitle = ViewFinder.findChildView<TextView>(R.id.header_title, view)
            ?: missingView(R.id.header_title)
        // Each option card is a separate included layout wrapped in its own OptionCardBinding; its
        // root is later passed to initOptionCard and the card update helpers.
        val optionsBatteryContainer = OptionCardBinding.bind(
            ViewFinder.findChildView<View>(R.id.options_battery_container, view)
                ?: missingView(R.id.options_battery_container)
        )
        val optionsItineraryContainer = OptionCardBinding.bind(
            ViewFinder.findChildView<View>(R.id.options_itinerary_container, view)
                ?: missingView(R.id.options_itinerary_container)
        )
        val optionsLugagesContainer = OptionCardBinding.bind(
            ViewFinder.findChildView<View>(R.id.options_lugages_container, view)
                ?: missingView(R.id.options_lugages_container)
        )
        val optionsPersonsContainer = OptionCardBinding.bind(
            ViewFinder.findChildView<View>(R.id.options_persons_container, view)
                ?: missingView(R.id.options_persons_container)
        )
        val optionsTitle = ViewFinder.findChildView<TextView>(R.id.options_title, view)
            ?: missingView(R.id.options_title)
        val parameterCheckbox = ViewFinder.findChildView<CheckBox>(R.id.parameter_checkbox, view)
            ?: missingView(R.id.parameter_checkbox)
        ViewFinder.findChildView<NestedScrollView>(R.id.root_view, view)
            ?: missingView(R.id.root_view)
        val socketContainer = ViewFinder.findChildView<CardView>(R.id.socket_container, view)
            ?: missingView(R.id.socket_container)
        val socketRecyclerview = ViewFinder.findChildView<RecyclerView>(R.id.socket_recyclerview, view)
            ?: missingView(R.id.socket_recyclerview)
        val socketTitle = ViewFinder.findChildView<TextView>(R.id.socket_title, view)
            ?: missingView(R.id.socket_title)
        val toolbar = ViewFinder.findChildView<Toolbar>(R.id.toolbar, view)
            ?: missingView(R.id.toolbar)
        val validateButton = ViewFinder.findChildView<OneButton>(R.id.validate_button, view)
            ?: missingView(R.id.validate_button)
        // The root must be a ConstraintLayout, otherwise this cast throws.
        val root = view as ConstraintLayout
        binding = ActivityOnBoardingBinding(
            root,
            destinationTextview,
            editPlugBtn,
            headerTitle,
            optionsBatteryContainer,
            optionsItineraryContainer,
            optionsLugagesContainer,
            optionsPersonsContainer,
            optionsTitle,
            parameterCheckbox,
            socketContainer,
            socketRecyclerview,
            socketTitle,
            toolbar,
            validateButton
        )
        setContentView(root)
        // Created after injection, since the factory comes from it; it is scoped to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnBoardingViewModel::class.java)

        // The car position wins over the origin extra: with car A and origin B, the origin becomes
        // A.
        carLatLng = intent.extras?.getParcelable(CAR_LATLNG_KEY)
        setOriginLatLng(
            carLatLng ?: intent.extras?.get(ORIGIN_LATLNG_KEY) as? LatLng
        )
        destinationLatLng = intent.extras?.get(DESTINATION_LATLNG_KEY) as? LatLng
        // Example: car null, origin set, no label extra gives the default my-position text; both
        // null give an empty label.
        originLabel = when {
            carLatLng != null -> wording.getOrKey("navigation_my_car_position")
            originLatLng != null -> intent.extras?.getString(ORIGIN_LABEL_KEY)
                ?: wording.getOrKey("navigation_my_position")
            else -> ""
        }

        destinationLabel = intent.extras?.getString(DESTINATION_LABEL_KEY) ?: ""
        val navigationDeeplink = intent.data
        navigationDeeplink?.let {
            // Any other deep link sets false; with no deep link the flag keeps its false default.
            erpMode = navigationDeeplink.toString() == "exampleapp://navigation/erp"
        }
        // Stored parameters are loaded, but the battery is always reset to 100 so the card starts
        // full until a battery status or the dialog changes it.
        srpParameters = viewModel.retrieveParameters()
        srpParameters.battery = 100.0
        // Tied to this activity's lifecycle, so updates arrive only while the screen is started.
        viewModel.batteryStatus.observe(
            this,
            batteryStatusObserver
        )
        // Must run after srpParameters is set, because the card labels, checkbox and plug grid
        // read from it.
        init()
    }

    /**
     * Single place that changes the origin, keeping the validate button enabled exactly when a
     * position is set.
     */
    private fun setOriginLatLng(latLng: LatLng?) {
        originLatLng = latLng
        binding.validateButton?.isEnabled = latLng != null
    }

    @Suppress("LongMethod")
    private fun init() {
        // The origin picker comes from the layout; the cast throws if that fragment is missing or
        // of another type.
        setToolbar(binding.toolbar, wording.getOrKey("srp_onboarding_title"))

        (supportFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as CustomPlaceAutocompleteFragment)
            .also {
                it.clearButtonEnabled = false
                it.setHint(wording.getOrKey("srp_departure_placeholder"))
                it.setLeftDrawableVisibility(View.GONE)
                it.setText(originLabel)
                it.isPickingOrigin = true
                it.currentCarLatLng = carLatLng
                // Clearing the text or a picker error both drop the origin, which also disables
                // the validate button.
                it.customPlaceListener = (object : CustomPlaceListener {
                    override fun onInputClear() {
                        setOriginLatLng(null)
                        originLabel = ""
                    }

                    override fun onError(errorMessage: String?) {
                        setOriginLatLng(null)
                        originLabel = ""
                    }

                    // A selection without a position also disables validation; a null name becomes
                    // an empty label.
                    override fun onPlaceSelected(name: String?, latLng: LatLng?, address: String?) {
                        setOriginLatLng(latLng)
                        originLabel = name ?: ""
                    }
                })
            }

        binding.headerTitle.text = wording.getOrKey("srp_onboarding_trip")
        binding.destinationTextview.text = destinationLabel

        binding.optionsTitle.text = wording.getOrKey("srp_onboarding_options")

        // Labels read current parameters, e.g. nbPerson 2 gives "2" followed by the passenger
        // wording.
        initOptionCard(
            binding.optionsPersonsContainer.root,
            R.drawable.ic_srp_option_person,
            "${srpParameters.nbPerson} ${wording.getOrKey("srp_onboarding_passenger")}",
            onClickListener = onPersonClick()
        )
        initOptionCard(
            binding.optionsLugagesContainer.root,
            R.drawable.ic_srp_option_luggage,
            "${srpParameters.nbLuggage} ${wording.getOrKey("srp_onboarding_luggage")}",
            onClickListener = onLuggageClick()
        )
        // The value is truncated to a whole number: 100.0 shows as 100 and 87.9 would show as 87.
        initOptionCard(
            binding.optionsBatteryContainer.root,
            R.drawable.ic_srp_option_battery,
            "${srpParameters.battery.toInt()} % ${wording.getOrKey("srp_onboarding_starting_battery")}",
            onClickListener = onBatteryClick()
        )

        // This card shows fixed text, so itinerary dialog results never change its label.
        initOptionCard(
            binding.optionsItineraryContainer.root,
            R.drawable.ic_srp_option_trip,
            wording.getOrKey("srp_onboarding_trip_option"),
            onClickListener = onItineraryClick()
        )

        binding.socketTitle.text = wording.getOrKey("srp_onboarding_plugs")
        binding.editPlugBtn.text = wording.getOrKey("srp_onboarding_modify_cta")

        // The whole plug container is clickable and opens plug selection.
        binding.socketContainer.setOnClickListener(onPlugSelectionClick())

        binding.parameterCheckbox.text = wording.getOrKey("srp_onboarding_default_parameters")
        // Reflects whether parameters were kept last time; validate reads it back to decide
        // storing or erasing.
        binding.parameterCheckbox.isChecked = srpParameters.keepParameters

        binding.validateButton.text = wording.getOrKey("srp_onboarding_validate_cta")
        binding.validateButton.setOnClickListener(onValidateClick())

        // Plugs are laid out three per row.
        binding.socketRecyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.socketRecyclerview.adapter = PlugAdapter(
            this,
            srpParameters.plugs,
            wording,
            srpUtils.generatePlugIcMap()
        )
        destinationAutocompleteFragment =
            supportFragmentManager.findFragmentById(R.id.destination_autocomplete_fragment)
                as CustomPlaceAutocompleteFragment

        // ERP mode shows the destination picker and hides the fixed text; otherwise the picker is
        // hidden and the label from the intent is shown.
        if (erpMode) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.show(destinationAutocompleteFragment)
            transaction.commit()
            binding.destinationTextview.visibility = View.GONE
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(destinationAutocompleteFragment)
            transaction.commit()
            binding.destinationTextview.visibility = View.VISIBLE
        }
        destinationAutocompleteFragment.setHint(wording.getOrKey("navigation_search_placeholder"))
        destinationAutocompleteFragment.setLeftDrawableVisibility(View.GONE)
        // Destination events only change the position; destinationLabel and its text view are not
        // updated.
        destinationAutocompleteFragment.customPlaceListener = (object : CustomPlaceListener {
            override fun onInputClear() {
                destinationLatLng = null
            }

            override fun onError(errorMessage: String?) {
                destinationLatLng = null
            }

            override fun onPlaceSelected(name: String?, latLng: LatLng?, address: String?) {
                destinationLatLng = latLng
            }
        })
    }

    /**
     * Each of these factories returns a new listener that only opens one dialog or screen.
     */
    private fun onPersonClick() =
        View.OnClickListener {
            showPersonDialog()
        }

    private fun onLuggageClick() =
        View.OnClickListener {
            showLuggageDialog()
        }

    private fun onBatteryClick() =
        View.OnClickListener {
            showBatteryDialog()
        }

    private fun onItineraryClick() =
        View.OnClickListener {
            showItineraryDialog()
        }

    private fun onPlugSelectionClick() =
        View.OnClickListener {
            val intent = Intent(this@OnBoardingActivity, PlugSelectionActivity::class.java)
            // A new ArrayList copy of the current plugs is sent as the preselection.
            intent.putParcelableArrayListExtra(
                SELECTED_PLUG_KEY,
                ArrayList(srpParameters.plugs)
            )
            startActivityForResult(intent, PLUG_SELECTION_REQUEST_CODE)
        }

    /**
     * Sends origin, destination and parameters to the loading screen, then stores the parameters
     * if the checkbox is ticked or erases stored ones otherwise.
     */
    private fun onValidateClick() =
        View.OnClickListener {
            tracker.trackEvent("Itinerary configuration", "Validate")
            val intent = Intent(this@OnBoardingActivity, SrpLoadingActivity::class.java)
            intent.putExtra(ORIGIN_LATLNG_KEY, originLatLng)
            intent.putExtra(DESTINATION_LATLNG_KEY, destinationLatLng)
            intent.putExtra(PARAMETERS_KEY, srpParameters)
            startActivityForResult(intent, SRP_REQUEST_CODE)
            if (binding.parameterCheckbox.isChecked) {
                // keepParameters is set only here, after the intent already holds the parameters
                // object.
                srpParameters.keepParameters = true
                viewModel.stockParameters(srpParameters)
            } else {
                viewModel.eraseParameters()
            }
        }

    /**
     * Fills an option card's icon, label and edit text and makes the whole card clickable.
     */
    private fun initOptionCard(
        view: View,
        @DrawableRes icon: Int,
        label: String,
        onClickListener: View.OnClickListener
    ) {
        view.findViewById<ImageView>(com.instabug.all.R.id.image).setImageResource(icon)
        view.findViewById<TextView>(R.id.label).text = label
        // A direct map read, unlike the getOrKey calls used elsewhere.
        view.findViewById<TextView>(R.id.edit_btn).text = wording["srp_onboarding_modify_cta"]
        view.setOnClickListener(onClickListener)
    }

    /**
     * The info block is made INVISIBLE rather than GONE, so the card keeps its size while the
     * spinner shows. Ending the load enables the validate button again when an origin is set.
     */
    private fun setCardInfoLoading(view: View, isLoading: Boolean) {
        // The spinner is removed entirely when done, while the info block below only becomes
        // invisible during loading.
        view.findViewById<ProgressBar>(R.id.card_progressbar).visibility =
            if (isLoading) View.VISIBLE else View.GONE
        view.findViewById<ViewGroup>(R.id.info_container).visibility =
            if (isLoading) View.INVISIBLE else View.VISIBLE
        // The card cannot be tapped while loading, so the battery dialog cannot open mid-fetch.
        view.isClickable = isLoading.not()
        binding.validateButton.isEnabled = isLoading.not() && originLatLng != null
    }

    /**
     * Replaces only the label text, e.g. value 3 with the passenger unit gives "3" followed by
     * that wording.
     */
    private fun setOptionCardText(view: View, value: Int, unit: String) {
        view.findViewById<TextView>(R.id.label).text = "$value $unit"
    }

    private fun showItineraryDialog() {
        // The dialog starts from the current avoid settings, and the result returns through
        // onItineraryDialogResult.
        val dialog = ItineraryOptionsDialogFragment.newInstance(
            srpParameters.avoidHighway,
            srpParameters.avoidToll
        )
        dialog.show(supportFragmentManager, ItineraryOptionsDialogFragment.TAG)
        viewModel.trackScreenMyItineraryOptions()
    }

    /**
     * Only the parameters change; the card keeps its fixed label.
     */
    override fun onItineraryDialogResult(avoidMotorway: Boolean, avoidToll: Boolean) {
        srpParameters.avoidHighway = avoidMotorway
        srpParameters.avoidToll = avoidToll
    }

    private fun showBatteryDialog() {
        BatteryDialogFragment
            .newInstance(srpParameters.battery.toInt())
            .show(supportFragmentManager, BatteryDialogFragment.TAG)
        // Each dialog opening is also reported as a screen view through the view model.
        viewModel.trackScreenMyItineraryBattery()
    }

    /**
     * Used both by the battery dialog and by a successful battery fetch, so both paths update the
     * parameter and the card in the same way.
     */
    override fun onBatteryDialogResult(battery: Int) {
        srpParameters.battery = battery.toDouble()
        setOptionCardText(
            binding.optionsBatteryContainer.root,
            battery,
            "% ${wording.getOrKey("srp_onboarding_starting_battery")}"
        )
    }

    private fun showPersonDialog() {
        val dialog = PassengerCountDialog.newInstance(
            srpParameters.nbPerson
        )
        dialog.show(supportFragmentManager, PassengerCountDialog.TAG)
        viewModel.trackScreenMyItineraryPassengers()
    }

    /**
     * Updates the passenger count and its card; the luggage callback below does the same for
     * luggage.
     */
    override fun onPersonDialogResult(value: Int) {
        srpParameters.nbPerson = value
        setOptionCardText(
            binding.optionsPersonsContainer.root,
            value,
            wording.getOrKey("srp_onboarding_passenger")
        )
    }

    private fun showLuggageDialog() {
        val dialog = LuggageDialogFragment.newInstance(srpParameters.nbLuggage)
        dialog.show(supportFragmentManager, LuggageDialogFragment.TAG)
        viewModel.trackScreenMyItineraryLuggage()
    }

    override fun onLuggageDialogResult(value: Int) {
        srpParameters.nbLuggage = value
        setOptionCardText(
            binding.optionsLugagesContainer.root,
            value,
            wording.getOrKey("srp_onboarding_luggage")
        )
    }

    /**
     * Runs on every start, including return from plug selection or the loading screen, so battery
     * status is fetched again each time.
     */
    public override fun onStart() {
        super.onStart()
        viewModel.trackScreenMyItineraryConfiguration()
        // A successful fetch overwrites any battery value chosen by hand in the dialog.
        viewModel.fetchBatteryStatus()
    }

    /**
     * Shows a loading state on the battery card while the battery status is fetched.
     */
    private fun batteryStatusHandler(resource: Resource<BatteryStatusEntity>) {
        // LOADING locks the battery card; SUCCESS and ERROR both unlock it, and other statuses are
        // ignored.
        when (resource.status) {
            Status.LOADING -> {
                setCardInfoLoading(binding.optionsBatteryContainer.root, true)
            }
            Status.SUCCESS -> {
                // Without data or a battery level the current value stays, for example the reset
                // value of 100.
                resource.data?.batteryLevel?.let {
                    onBatteryDialogResult(it.toInt())
                }
                setCardInfoLoading(binding.optionsBatteryContainer.root, false)
            }
            // On error the card keeps its previous value and only leaves the loading state.
            Status.ERROR -> {
                setCardInfoLoading(binding.optionsBatteryContainer.root, false)
            }
            else -> {
            }
        }
    }

    private fun showErrorOrWarning(errorHandler: ErrorDisplayHandler) {
        // These three error kinds show an error snackbar; every other handler shows a warning.
        if (errorHandler == BenomadErrorEnum.INTERNAL_ERROR || errorHandler == BenomadErrorEnum.GIREVE || errorHandler == BenomadErrorEnum.GENERIC) {
            snackBarHelper.error(binding.root, errorHandler.getErrorMessage(wording))
        } else {
            snackBarHelper.warning(binding.root, errorHandler.getErrorMessage(wording))
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result handling is kept in a separate public method that this override delegates to.
        handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Handles plug selection success and route loading errors; any other result is ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == PLUG_SELECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK -> {
                // A cancelled selection or a missing list leaves the current plugs unchanged.
                val plugs = data?.getParcelableArrayListExtra<Plug>(SELECTED_PLUG_KEY)
                plugs?.let {
                    srpParameters.plugs = it
                    // A new adapter replaces the old one so the grid shows the new plug list.
                    binding.socketRecyclerview.adapter = PlugAdapter(
                        this,
                        srpParameters.plugs,
                        wording,
                        srpUtils.generatePlugIcMap()
                    )
                }
            }
            // A missing or non-ErrorDisplayHandler extra falls back to GENERIC, which shows as an
            // error snackbar.
            requestCode == SRP_REQUEST_CODE && resultCode == SRP_RESULT_ERROR ->
                showErrorOrWarning((data?.getSerializableExtra(BENOMAD_ERROR_HANDLER_KEY) as? ErrorDisplayHandler ?: BenomadErrorEnum.GENERIC))
            else -> {
            }
        }
    }
}
