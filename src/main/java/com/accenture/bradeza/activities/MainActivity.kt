/*
 * Hosts the app's main screen: a navigation host with a bottom tab bar, a toolbar that doubles as
 * a vehicle selector, and one shared slot for alert banners. onCreate injects dependencies, builds
 * every view model from the injected factory, inflates the layout, routes any incoming deep link
 * and then wires the LiveData observers and lifecycle-bound flow collectors. Vehicle selection
 * runs as a loop through CarSelectionViewModel: loaded spinner items pick a current item, and that
 * item updates the toolbar text and the saved selection id. Network, vehicle-condition,
 * virtual-key and OTS alerts all write to the same alertBanner field, so each new banner removes
 * the one before it. Results from other screens come back through onActivityResult by request
 * code, and also by a few result codes checked separately.
 */
package com.accenture.bradeza.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity
import com.accenture.bradeza.features.carpage.ui.viewmodel.AbstractLaunchRemoteViewModel
import com.accenture.bradeza.features.characteristics.CharacteristicsActivity
import com.accenture.bradeza.features.connectedmaintenance.ui.VehicleConditionActivity
import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel.VehicleConditionViewModel
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.accenture.bradeza.features.main.network.NetworkViewModel
import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.accenture.bradeza.features.main.ots.presentation.OtsBeigeDetailsDialogFragment
import com.accenture.bradeza.features.main.ots.presentation.OtsDetailsDialogFragment
import com.accenture.bradeza.features.main.ots.presentation.OtsViewModel
import com.accenture.bradeza.features.main.virtualkey.VirtualKeyViewModel
import com.accenture.myrenault.features.signin.SignInActivity
import com.accenture.bradeza.notifications.register.MainActivityViewModel
import com.solraren.android.Solraren
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.bradeza.bookservice.ui.BookServiceActivity
import com.pelderio.commons.features.deeplink.AppRoutePath
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import unnamed.BookServiceEntryPoint
import unnamed.TrackOrderItem as SelectionUiModel
import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.MileageConnectedServicesIsInActivationDialogFragment
import com.pelderio.myrui.banner.InteractiveBanner
import com.pelderio.myrui.error.ErrorFeedbackInterpreter
import com.pelderio.personrepo.models.GPerson
import com.dacia.mydacia.one.fr.R
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.AddCarListener
import unnamed.BaseActivity
import unnamed.CarListCache
import unnamed.CarPageTabs
import unnamed.CarSelectionListener
import pub.devrel.easypermissions.EasyPermissions as PermissionsResultHandler
import unnamed.CguUpdateDialogFragment
import unnamed.InteractiveBannerData
import unnamed.InteractiveBannerHelper
import unnamed.OtsAlertUiModel
import unnamed.SnackBarHelper
import unnamed.SpinnerItemListener
import unnamed.TabInfosUiModel
import unnamed.ToolBarConfig
import unnamed.UpIconConfig
import unnamed.UserSession
import unnamed.VirtualKeyAlertBanner
import unnamed.getColorFromAttribute
import unnamed.getNavigationResult
import unnamed.removeNavigationResult
import unnamed.setMarginBottom

/**
 * Also serves as the listener for add-car, car-selection and spinner callbacks and as the
 * book-service entry point, so screens hosted here can call back into it.
 */
class MainActivity : BaseActivity(), HasAndroidInjector, AddCarListener, CarSelectionListener, SpinnerItemListener, BookServiceEntryPoint {

    /**
     * Returned by androidInjector() so that fragments hosted by this activity are injected from
     * the same graph.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = fragmentInjector

    /**
     * Used once in onCreate to build every view model this activity holds, all scoped to this
     * activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var activityInjector = ActivityInjector()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that viewModelFactory and fragmentInjector are already set
        // when saved fragments are recreated during super.onCreate.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        carSelectionViewModel = viewModelProvider.get(CarSelectionViewModel::class.java)
        mainActivityViewModel = viewModelProvider.get(MainActivityViewModel::class.java)
        personViewModel = viewModelProvider.get(PersonViewModel::class.java)
        otsViewModel = viewModelProvider.get(OtsViewModel::class.java)
        virtualKeyViewModel = viewModelProvider.get(VirtualKeyViewModel::class.java)
        networkViewModel = viewModelProvider.get(NetworkViewModel::class.java)
        // Registered during onCreate, which the Activity Result API requires. The callback ignores
        // the per-permission result map and checks the BLE permissions again, so granting only the
        // notification permission does not resume the fob.
        permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (mainActivityViewModel.isVirtualKeyEligible() && isBlePermissionsGranted()) {
                resumeVirtualKeyFob()
            }
        }
        vehicleConditionViewModel =
            viewModelProvider.get(VehicleConditionViewModel::class.java)

        // Consumes 99 generated view ids before the layout is inflated
        for (i in 0 until 99) {
            ViewCompat.generateViewId()
        }

        setContentView(R.layout.activity_main)
        // On recreation the garage flag and the selected item id come back from the bundle written
        // in onSaveInstanceState. Hidden vehicle alerts are cleared only on a fresh start.
        if (savedInstanceState != null) {
            selectedItemId = savedInstanceState.getString(CURRENT_SELECTION_TAG)
            emptyGarage = savedInstanceState.getBoolean(EMPTY_GARAGE_TAG)
        } else {
            vehicleConditionViewModel.clearVehicleHiddenAlerts()
        }
        toolbar = findViewById(R.id.main_toolbar)
        setSupportActionBar(toolbar)
        rootLayout = findViewById(R.id.main_activity_layout)
        navHostFragmentContainerLayout = findViewById(R.id.nav_home_fragment)
        // navController must exist before handleIntentUriRedirection and populateBottomView,
        // because both navigate or bind through it.
        navController = Navigation.findNavController(this, R.id.nav_home_fragment)
        // If no user is logged in and the intent carries a URI, this starts sign-in and finishes
        // the activity; onCreate still runs its remaining steps.
        handleIntentUriRedirection()
        bottomView = findViewById(R.id.navigation)
        selectionTextView = findViewById(R.id.vehicle_selection_text_view)
        layoutMainToolbar = findViewById(R.id.layout_main_toolbar)
        titleView = findViewById(R.id.title)
        appBarLayout = findViewById(R.id.main_app_bar_layout)
        // Titles and the badge are set first, then the store tab is shown or hidden from the view
        // model's flag.
        populateBottomView()
        setMenuStoreVisibility()

        // Captured before any destination change, so showSystemUI can put back exactly the flags
        // the window started with.
        defaultSystemUiVisibility = window.decorView.systemUiVisibility
        // Registering the listener also calls it for the current destination if one exists, so the
        // toolbar and system UI are set up for the start destination right away.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            setUpToolBar(destination, arguments)
            displayBottomActionBar(destination)
            // Only the car page and the profile screen hide the app bar and lay out full screen;
            // every other destination restores the app bar and the saved flags.
            if (destination.id == R.id.car_page || destination.id == R.id.profileFragment) {
                hideSystemUI()
            } else {
                showSystemUI()
            }

        }
        // First step of the selection loop: loaded items pick a current item (handleSpinnerItems),
        // which comes back through currentItemSpinner below.
        carSelectionViewModel.spinnerItems.observe(this) {
            handleSpinnerItemRetrieval(it)
        }
        // Each emitted car updates the cache and, when it has a VIN, the virtual-key and OTS view
        // models.
        carSelectionViewModel.currentVehicle.observe(this) {
            handleCarSelection(it)
        }

        carSelectionViewModel.currentItemSpinner.observe(this) {
            handleItemSelection(it)
        }

        // The person result decides whether the CGU dialog is shown and whether payment cards are
        // fetched; it is requested only at 193.
        personViewModel.getPersonLiveData().observe(this) {
            handlePersonResult(it)
        }

        // The resource or its data may be null here; both reach the warning check as null data.
        personViewModel.getUserPaymentCards().observe(this) { resource ->
            personViewModel.checkIfCardHasWarning(resource?.data)
        }

        collectOtsEvents()
        collectVkEvents()
        mainActivityViewModel.initTokenIfNeeded()
        myrAppUpdateManager.checkForUpdate()
        // Without this flag the person is never fetched here, so neither the CGU dialog nor the
        // payment-card request in handlePersonResult can happen.
        if (mainActivityViewModel.isCGUAcceptancePopInEnabled) {
            personViewModel.retrievePerson()
        }
        virtualKeyViewModel.updateVirtualKeyCurrentCarIdWhenNeeded()
        // The BLE and notification permissions are requested only for accounts eligible for the
        // virtual key.
        if (mainActivityViewModel.isVirtualKeyEligible()) {
            requestDKPermissionsIfNeeded()
        }
        observeNetworkChanges()
        triggerEvent()
        observeVehicleAlerts()
    }

    /**
     * An empty list is ignored, so a banner already in alertBanner stays in place.
     */
    private fun observeVehicleAlerts() {
        vehicleConditionViewModel.getAlertsToDisplay().observe(this) {
            if (it.isNotEmpty()) {
                displayAlertsBanner(it)
            }
        }
    }

    /**
     * launchWhenStarted pauses collection while the activity is below STARTED. collectLatest
     * cancels the handling of one event when a newer event arrives, and each event gets its own
     * OtsEventHandler.
     */
    private fun collectOtsEvents() {
        lifecycleScope.launchWhenStarted {
            otsViewModel.events.collectLatest {
                OtsEventHandler(this@MainActivity).handle(it)
            }
        }
    }

    /**
     * repeatOnLifecycle starts a fresh VkEventsCollector each time the activity reaches STARTED
     * and cancels it when the activity drops below STARTED.
     */
    private fun collectVkEvents() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                VkEventsCollector(this@MainActivity).collect()
            }
        }
    }

    /**
     * Network state arrives two ways: a flow collector restarted on each STARTED, and the
     * isInternetAvailable LiveData handled below.
     */
    private fun observeNetworkChanges() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                NetworkChangesCollector(this@MainActivity).collect()
            }
        }
        // The no-network banner appears only while offline and only if the user has not closed it
        // (see 824). Otherwise whatever banner sits in alertBanner is closed, including an OTS,
        // virtual-key or vehicle alert banner, because they share the field.
        networkViewModel.isInternetAvailable.observe(this) { isInternetAvailable ->
            if (!isInternetAvailable && !InteractiveBanner.HAS_BEEN_CLOSED.value!!) {
                displayNoNetworkBanner()
            } else {
                if (alertBanner != null) {
                    interactiveBannerHelper.closeInteractiveBanner(alertBanner!!)
                }
            }
        }
    }

    /**
     * Hides the app bar and lets content draw under the status bar.
     */
    private fun hideSystemUI() {
        appBarLayout.visibility = View.GONE
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * Restores the app bar and the decor flags captured in onCreate.
     */
    private fun showSystemUI() {
        appBarLayout.visibility = View.VISIBLE
        window.decorView.systemUiVisibility = defaultSystemUiVisibility
    }

    /**
     * The request code 2789 is matched in onActivityResult, where RESULT_OK rebuilds the bottom
     * menu and pops back to the car page.
     */
    override fun navigateToBookService(dealerId: String?) {
        val intent = Intent(this, BookServiceActivity::class.java)
        intent.putExtra("extra_origin_dealer_id", dealerId)
        startActivityForResult(intent, 2789)
    }

    /**
     * Only SUCCESS is handled. The person is bound to views first, then the CGU dialog and the
     * card request are checked independently.
     */
    private fun handlePersonResult(resource: Resource<GPerson>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.toBoundView()
                if (mainActivityViewModel.shouldDisplayCGUDialog(resource)) {
                    // Any CGU dialog still showing with the same tag is removed in the same
                    // transaction before the new one is added, so at most one is attached. The
                    // back-stack entry lets Back close the dialog.
                    val transaction = supportFragmentManager.beginTransaction()
                    supportFragmentManager.findFragmentByTag("cgu_acceptance_dialog_tag")
                        ?.let { transaction.remove(it) }
                    transaction.addToBackStack(null)
                    val dialog = CguUpdateDialogFragment()
                    dialog.show(transaction, "cgu_acceptance_dialog_tag")
                }
                // When the person has a credit card, cards are fetched; their result reaches the
                // observer at 184.
                if (resource.data?.creditCard == true) {
                    personViewModel.retrieveUserPaymentCard()
                }
            }
            else -> {
                // No-op
            }
        }
    }

    /**
     * Builds the permission set from two checks. Both missing requests notifications plus BLE;
     * only BLE missing requests BLE; only notifications missing requests notifications; nothing
     * missing launches an empty array. The callback at 124 runs in every case.
     */
    private fun requestDKPermissionsIfNeeded() {
        val areNotificationEnabled =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        val isBlePermissionsGranted = isBlePermissionsGranted()

        var permissions = arrayOf<String>()
        if (!areNotificationEnabled && !isBlePermissionsGranted) {
            permissions = NOTIFICATION_PERMISSIONS + BLE_PERMISSIONS
        }
        if (areNotificationEnabled && !isBlePermissionsGranted) {
            permissions = BLE_PERMISSIONS
        }
        if (!areNotificationEnabled && isBlePermissionsGranted) {
            permissions = NOTIFICATION_PERMISSIONS
        }
        permissionsLauncher.launch(permissions)
    }

    /**
     * The fob is resumed first and pending revoked keys are wiped after, each time BLE is granted
     * here or on resume.
     */
    private fun resumeVirtualKeyFob() {
        virtualKeyViewModel.resumeVirtualKeyFob()
        virtualKeyViewModel.wipePendingRevokedKeys()
    }

    /**
     * True only when every entry of the SDK-dependent BLE_PERMISSIONS list is granted; one missing
     * location permission makes it false.
     */
    private fun isBlePermissionsGranted(): Boolean {
        return BLE_PERMISSIONS.all { isSelfPermissionGranted(it) }
    }

    private fun isSelfPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Type E gets the beige details dialog; every other OTS type gets the standard one, both keyed
     * by the VIN.
     */
    fun openOtsDetailsDialog(vin: String, otsType: OtsType) {
        when (otsType) {
            OtsType.E -> {
                OtsBeigeDetailsDialogFragment.show(supportFragmentManager, vin)
            }
            else -> {
                OtsDetailsDialogFragment.show(supportFragmentManager, vin)
            }
        }
    }

    /**
     * Only ever sets the bar VISIBLE for the five listed destinations; other destinations leave it
     * as it was, for example hidden after the car-selection tap at 637.
     */
    private fun displayBottomActionBar(destination: NavDestination) {
        if (listOf(
                R.id.car_page,
                R.id.nav_map,
                R.id.profileFragment,
                R.id.storeFragment,
                R.id.helpSupportFragment
            ).contains(destination.id)
        ) {
            bottomView.visibility = View.VISIBLE
        }
    }

    /**
     * The cache gets the car data even when it is null. The virtual-key resource and the OTS alert
     * lookup happen only when there is a VIN, but the virtual key's current car is always updated.
     */
    private fun handleCarSelection(carResource: Resource<Car>) {
        carListCache.setCurrentCarData(carResource.data)
        if (carResource.data?.vin != null) {
            virtualKeyViewModel.carResource = carResource
            otsViewModel.getAlertOtsByVin(carResource.data?.vin.toString())
        }
        virtualKeyViewModel.setVirtualKeyCurrentCar()
    }

    /**
     * item may be null and still reaches updateAppState. The toolbar label changes only for
     * TrackItemInfo items, while the id saved in onSaveInstanceState follows every item, including
     * null.
     */
    private fun handleItemSelection(item: SelectionUiModel?) {
        carSelectionViewModel.updateAppState(item)
        if (item is SelectionUiModel.TrackItemInfo) {
            selectionTextView.text = item.modelName
        }
        selectedItemId = item?.id
    }

    /**
     * Only SUCCESS with non-null data goes further. LOADING and ERROR change nothing on screen.
     */
    private fun handleSpinnerItemRetrieval(resource: Resource<List<SelectionUiModel>>) {
        when (resource.status) {
            Status.LOADING -> {
            }
            Status.ERROR -> {
                resource.throwable
            }
            Status.SUCCESS -> {
                resource.data?.let { handleSpinnerItems(it) }
            }
        }
    }

    /**
     * An empty list marks the garage empty, which turns off hasMapPermission in the toolbar config
     * at the next destination change, and no item is selected.
     */
    private fun handleSpinnerItems(spinnerItems: List<SelectionUiModel>) {
        emptyGarage = spinnerItems.isEmpty()

        if (!emptyGarage) {
            selectVehicleIfPossible(spinnerItems)
        }
    }

    /**
     * Prefers the TrackItemInfo flagged as selected, otherwise the first item of the whole list.
     * Example: [A track, not selected; B track, selected] gives B; [H other type; A track, not
     * selected] gives H.
     */
    private fun selectVehicleIfPossible(spinnerItems: List<SelectionUiModel>) {
        if (spinnerItems.isEmpty()) {
            carSelectionViewModel.setCurrentItem(null)
            return
        }

        val vehicles: List<SelectionUiModel.TrackItemInfo> =
            spinnerItems.filterIsInstance<SelectionUiModel.TrackItemInfo>()

        // Every TrackItemInfo here comes out of spinnerItems, so it is a SelectionUiModel too.
        val vehicleCurrentlySelected = vehicles.firstOrNull {
            it.isCurrentlySelected
        } as SelectionUiModel? ?: spinnerItems.firstOrNull()
        carSelectionViewModel.setCurrentItem(vehicleCurrentlySelected)
    }

    /**
     * A non-null car means the add succeeded. The navigation helper picks a destination from four
     * view-model flags, one of which requires pairing to be unknown, and it may return no
     * destination.
     */
    private fun performCarAction(carData: Car?) {
        if (carData != null) {
            var destination =
                NavigationHelper.navigateAfterAddedCar(
                    mainActivityViewModel.isCarSynchronisable,
                    mainActivityViewModel.isImporterBuild,
                    mainActivityViewModel.isNonAppairableVehicleShowed,
                    (mainActivityViewModel.isOnboardingSupportedForNonSynchronisableCars &&
                        carData.isPairingUnkwown)
                )

            destination?.navigateTo(this)
            // If the controller is still on the add-car screen, the tabs are rebuilt and the
            // add-car graph is popped so the car page opens with a refresh flag.
            if (navController.currentDestination != null && navController.currentDestination?.id == R.id.nav_add_car) {
                recreateItemsOfBottomView(R.id.add_car_graph)
                changeNavController(
                    R.id.add_car_graph,
                    R.id.car_page,
                    bundleOf("REFRESH_CARPAGE_AFTER_ADD" to true)
                )
            }

            bottomView.visibility = View.VISIBLE
            snackBarHelper.success(
                navHostFragmentContainerLayout,
                mainActivityViewModel.mainActivityWording.addCarSuccessPopupSubtitle
            )
        } else {
            // ERROR
            snackBarHelper.error(
                navHostFragmentContainerLayout,
                mainActivityViewModel.mainActivityWording.bannerTitleOups
            )
        }
    }

    /**
     * The store tab may be absent from the menu, hence the null-safe lookup.
     */
    private fun setMenuStoreVisibility() {
        val menuItem = bottomView.menu.findItem(R.id.nav_store)
        menuItem?.let {
            it.isVisible = mainActivityViewModel.storeMenuDisplay
        }
    }

    /**
     * Does nothing unless the menu holds an item with upId. Menu.add appends, so removing and
     * re-adding each tab in turn leaves them as car, map, help, store (only when
     * storeMenuDisplay), profile.
     */
    private fun recreateItemsOfBottomView(upId: Int) {
        if (bottomView.menu.findItem(upId) != null) {
            // Remove the given item and re-add all tabs in their default order
            bottomView.menu.removeItem(upId)
            val wording = mainActivityViewModel.mainActivityWording
            bottomView.menu.add(
                Menu.NONE,
                R.id.car_page,
                Menu.NONE,
                wording.tabBarVehicle
            )
                .setIcon(R.drawable.ic_logo_car)

            bottomView.menu.removeItem(R.id.map_navigation)
            bottomView.menu.add(
                Menu.NONE,
                R.id.map_navigation,
                Menu.NONE,
                wording.tabBarMap
            )
                .setIcon(R.drawable.ic_logo_pin)
            bottomView.menu.removeItem(R.id.help_support)
            bottomView.menu.add(
                Menu.NONE,
                R.id.help_support,
                Menu.NONE,
                wording.tabBarHelp
            )
                .setIcon(R.drawable.ic_logo_question)

            bottomView.menu.removeItem(R.id.nav_store)
            if (mainActivityViewModel.storeMenuDisplay) {
                bottomView.menu.add(
                    Menu.NONE,
                    R.id.nav_store,
                    Menu.NONE,
                    wording.tabBarStore
                )
                    .setIcon(R.drawable.ic_logo_store)
            }

            bottomView.menu.removeItem(R.id.nav_profile)
            bottomView.menu.add(Menu.NONE, R.id.nav_profile, Menu.NONE, wording.tabBarAccount)
                .setIcon(R.drawable.ic_logo_user)
        }
    }

    /**
     * setupWithNavController makes each tab navigate to the destination with the same id, so tab
     * ids must match navigation destination ids.
     */
    private fun populateBottomView() {
        bottomView.setupWithNavController(navController)
        // Reselecting a tab does nothing
        bottomView.setOnItemReselectedListener { }

        // Tab titles come from the view model's wording rather than the menu resource. Only the
        // store item is looked up null-safely.
        val wording = mainActivityViewModel.mainActivityWording
        val bottomBar = bottomView.menu
        val carPage = bottomBar.findItem(R.id.car_page)
        carPage.title = wording.tabBarVehicle
        val map = bottomBar.findItem(R.id.map_navigation)
        map.title = wording.tabBarMap
        val help = bottomBar.findItem(R.id.help_support)
        help.title = wording.tabBarHelp
        val profile = bottomBar.findItem(R.id.nav_profile)
        profile.title = wording.tabBarAccount
        bottomBar.findItem(R.id.nav_store)?.apply { title = wording.tabBarStore }
        // Creates the profile badge view if needed and starts it hidden.
        bottomView.setBadge(
            R.id.nav_profile,
            false
        )
    }

    /**
     * setPopUpTo with inclusive true removes upId and every entry above it from the back stack
     * before goTo is pushed, so Back does not return into the popped graph.
     */
    private fun changeNavController(upId: Int, goTo: Int, bundle: Bundle? = null) {
        val builder = NavOptions.Builder()
        val navOptions: NavOptions =
            builder.setPopUpTo(upId, true).build()
        navController.navigate(goTo, bundle, navOptions)
    }

    /**
     * The VIN, possibly null, is stored in the main view model, the saved selection id and the
     * car-selection view model before performCarAction shows success or error.
     */
    override fun onAddCarResult(result: Car?) {
        mainActivityViewModel.setCurrentVin(result?.vin)
        selectedItemId = result?.vin
        carSelectionViewModel.saveVin(result?.vin)
        performCarAction(result)
    }

    /**
     * Passes UP_ENABLED to the add-car graph; destination arguments reach setUpToolBar through the
     * destination listener.
     */
    override fun onAddCarClicked() {
        mainActivityViewModel.trackAddNewCarCLick()
        navController.navigate(
            R.id.add_car_graph,
            bundleOf("UP_ENABLED" to true)
        )
    }

    /**
     * The first when dispatches by request code, and handled codes skip super. The second when
     * checks the result code alone, so those two result codes act whatever request produced them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2789 -> {
                if (resultCode == Activity.RESULT_OK) {
                    recreateItemsOfBottomView(R.id.add_car_graph)
                    changeNavController(
                        R.id.add_car_graph,
                        R.id.car_page
                    )
                }
            }
            // Both request codes are forwarded to the update manager that checkForUpdate started
            // in onCreate.
            1316, 1317 -> {
                myrAppUpdateManager.handleActivityResult(requestCode, resultCode)
            }

            24234 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val view = findViewById<View>(R.id.main_activity_layout)
                    snackBarHelper.success(
                        view,
                        mainActivityViewModel.mainActivityWording.navigationBannerSentRoute
                    )
                }
            }
            // Forwarded only if a fragment tagged "map" is attached; otherwise the result is
            // dropped.
            5481 -> {
                val fragment = supportFragmentManager.findFragmentByTag("map")
                fragment?.onActivityResult(requestCode, resultCode, data)
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
        when (resultCode) {
            44741 -> {
                displayInteractiveBanner(
                    mainActivityViewModel.mainActivityWording.pairingMileageErrorSvtOn
                )
            }
            44739 -> {
                MileageConnectedServicesIsInActivationDialogFragment.newInstance().show(
                    supportFragmentManager,
                    "MILEAGE_CONNECTED_SERVICES_IS_INACTIVATION_DIALOG_FRAGMENT"
                )
            }
        }
    }

    /**
     * Provides isLogged for the deep-link check.
     */
    @Inject
    lateinit var accountHelper: UserSession

    /**
     * Holds the current car; written in handleCarSelection and read when opening the vehicle
     * condition screen.
     */
    @Inject
    lateinit var carListCache: CarListCache

    /**
     * Creates fragmentIndexer from tab info in handlePerson; fragmentIndexer stays unset until
     * then.
     */
    @Inject
    lateinit var fragmentIndexerFactory: CarPageTabs.Factory
    lateinit var fragmentIndexer: CarPageTabs

    /**
     * Started in onCreate and fed the results of request codes 1316 and 1317.
     */
    @Inject
    lateinit var myrAppUpdateManager: MyrAppUpdateManager

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var interactiveBannerHelper: InteractiveBannerHelper

    @Inject
    lateinit var errorFeedbackInterpreter: ErrorFeedbackInterpreter

    private lateinit var bottomView: BottomNavigationView
    private lateinit var layoutMainToolbar: ConstraintLayout
    private lateinit var selectionTextView: TextView
    private lateinit var titleView: TextView
    private lateinit var toolbar: Toolbar

    private lateinit var appBarLayout: AppBarLayout

    /**
     * Starts true, so until spinner items load the toolbar is built with hasMapPermission false.
     * Saved and restored with the instance state.
     */
    private var emptyGarage = true
    /**
     * Id of the selected spinner item or added car's VIN; saved and restored with the instance
     * state.
     */
    private var selectedItemId: String? = null
    var lastTimestamp = 0L
    val timeoutMillis = 2000L

    /**
     * Decor flags captured in onCreate before any destination hides the system UI.
     */
    private var defaultSystemUiVisibility = 0
    private lateinit var navHostFragmentContainerLayout: FragmentContainerView
    private lateinit var mainActivityViewModel: MainActivityViewModel
    lateinit var carSelectionViewModel: CarSelectionViewModel
    private lateinit var personViewModel: PersonViewModel
    private lateinit var otsViewModel: OtsViewModel
    lateinit var virtualKeyViewModel: VirtualKeyViewModel
    lateinit var networkViewModel: NetworkViewModel
    /**
     * Registered in onCreate; launching before that would fail on the unset lateinit.
     */
    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * One slot shared by every banner kind. Each show method removes the previous view from
     * rootLayout before replacing it, and the network observer closes whatever it holds.
     */
    var alertBanner: InteractiveBanner? = null

    /**
     * Recomputed on each destination change from the wording, the destination and its arguments.
     * Map permission is simply whether the garage has items.
     */
    private fun setUpToolBar(destination: NavDestination, arguments: Bundle?) {
        val data = ToolBarConfig.makeToolBarConfig(
            mainActivityViewModel.toolbarWording,
            destination,
            arguments,
            hasMapPermission = !emptyGarage
        )
        setUpSelectionSpinnerVisibility(data.visibilitySpinner)
        setUpTitleTextView(data.visibilityTitle, data.titleText)
        setUpIcon(data.upEnabled)
    }

    /**
     * A visible selector makes the whole toolbar layout open car selection, hiding the bottom bar
     * and zeroing the host's bottom margin. A hidden selector drops the click listener.
     */
    private fun setUpSelectionSpinnerVisibility(visibility: Int) {
        selectionTextView.visibility = visibility
        if (visibility == View.VISIBLE) {
            layoutMainToolbar.setOnClickListener {
                navController.navigate(R.id.nav_to_car_selection_fragment)
                bottomView.visibility = View.GONE
                navHostFragmentContainerLayout.setMarginBottom(0f)
            }
        } else {
            layoutMainToolbar.setOnClickListener(null)
        }
        // Any "result_car_selector" value, true or false, brings the bottom bar back, and removing
        // it makes this happen once per result.
        val data = navController.getNavigationResult<Boolean>("result_car_selector")
        data?.let {
            navController.removeNavigationResult<Boolean>("result_car_selector")
            bottomView.visibility = View.VISIBLE
        }
    }

    private fun setUpTitleTextView(visibility: Int, titleText: String?) {
        titleView.visibility = visibility
        titleView.text = titleText
    }

    /**
     * Gravity of the title and elevation of the app bar follow whether Up is shown.
     */
    private fun setUpIcon(upEnabled: Boolean) {
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTitle)
        supportActionBar?.setDisplayHomeAsUpEnabled(upEnabled)
        val upConfig = UpIconConfig.newInstance(upEnabled, resources)
        titleView.gravity = upConfig.gravity
        appBarLayout.elevation = upConfig.elevation
    }

    /**
     * Finds the tab's item view by the menu id, which relies on the bottom bar giving item views
     * the ids of their menu items. The badge layout is inflated into it once and reused, and null
     * comes back if no such item view exists.
     */
    private fun getOrCreateBadge(bottomBar: View, menuId: Int): View? {
        var view: View? = null
        val bottomMenu: ViewGroup? = bottomBar.findViewById<View>(menuId) as ViewGroup?
        if (bottomMenu != null) {
            view = bottomMenu.findViewById(R.id.menuItemBadge)
            if (view == null) {
                LayoutInflater.from(bottomMenu.context)
                    .inflate(R.layout.bottom_nav_badge, bottomMenu, true)
                view = bottomMenu.findViewById(R.id.menuItemBadge)
            }
        }
        return view
    }

    /**
     * Declared inside the activity, so it can only be called here; visible maps to VISIBLE and
     * false to GONE.
     */
    fun BottomNavigationView.setBadge(menuId: Int, visible: Boolean) {
        val badge = getOrCreateBadge(this, menuId)
        badge?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Error and success both build fragmentIndexer and rebuild tab titles; error uses a default
     * TabInfosUiModel. Success with null data and loading change nothing.
     */
    private fun handlePerson(resource: Resource<TabInfosUiModel>) {
        resource.handle(object : Resource.Callback<TabInfosUiModel> {
            override fun onError(resource: Resource<TabInfosUiModel>) {
                fragmentIndexer = fragmentIndexerFactory.create(TabInfosUiModel())
                populateBottomView()
            }

            override fun onLoading(resource: Resource<TabInfosUiModel>) {
            }

            override fun onSuccess(resource: Resource<TabInfosUiModel>) {
                resource.data?.let {
                    fragmentIndexer = fragmentIndexerFactory.create(it)
                    populateBottomView()
                }
            }
        })
    }

    /**
     * Adds another observer on spinnerItems with this activity as owner, feeding the same handler
     * as the one from onCreate.
     */
    override fun retrieveSpinnerItem(resource: Resource<List<SelectionUiModel>>) {
        carSelectionViewModel.spinnerItems.observe(this) {
            handleSpinnerItemRetrieval(it)
        }
    }

    /**
     * Opens the characteristics screen with the order id and the optional image passed as extras.
     */
    override fun navigateToCarDetails(orderId: String, carImage: String?) {
        mainActivityViewModel.trackCarOrderCarDetails()
        val intent = Intent(
            this,
            CharacteristicsActivity::class.java
        )
        intent.putExtra("order_id_arg", orderId)
        intent.putExtra("char-image", carImage)
        startActivity(intent)
    }

    private lateinit var navController: NavController
    lateinit var rootLayout: ConstraintLayout

    /**
     * Logged-out users with a URI are sent to sign-in, which receives the URI under "redirection"
     * in BUNDLE_INFO, and this activity finishes. Otherwise the link comes from that same bundle
     * entry, or else from the intent data; with neither nothing happens.
     */
    private fun handleIntentUriRedirection() {
        if (!accountHelper.isLogged()) {
            val data = intent?.data
            if (data != null) {
                val loginIntent = Intent(this, SignInActivity::class.java)
                val bundle = bundleOf("redirection" to data.toString())
                loginIntent.putExtra("BUNDLE_INFO", bundle)
                startActivity(loginIntent)
                finish()
                return
            }
        }
        val deepLink = intent?.getBundleExtra("BUNDLE_INFO")?.getString("redirection")?.toUri()
            ?: intent?.data ?: return
        // An old link is a tips-info link with no "vin=" anywhere in it. For such links each "?"
        // is replaced with "/vin=<vin>" from the bundle, so the VIN becomes part of the path;
        // without a bundle VIN the link is used unchanged.
        val isOldDeeplink = (deepLink.host == AppRoutePath.DEEPLINK_TIPS_INFO.routeValue) &&
            !deepLink.toString().contains("vin=")
        val destination = if (isOldDeeplink) {
            val vin = intent?.getBundleExtra("BUNDLE_INFO")?.getString("vin")
            vin?.let { deepLink.toString().replace("?", "/vin=$it").toUri() }
                ?: deepLink
        } else {
            deepLink
        }
        // VIN source by case: the bundle for old links; for new tips-info links the last path
        // segment with "vin=" stripped, for example ".../vin=ABC" gives "ABC"; for any other host
        // the "vin" query parameter.
        val vin = if (isOldDeeplink) {
            intent?.getBundleExtra("BUNDLE_INFO")?.getString("vin")
        } else {
            if (deepLink.host == AppRoutePath.DEEPLINK_TIPS_INFO.routeValue) {
                deepLink.lastPathSegment.toString().replace("vin=", "")
            } else {
                deepLink.getQueryParameter("vin")
            }
        }

        // Selecting the VIN happens before navigation, so the target screen opens with that car
        // already chosen.
        vin?.let { saveAndSelectNewVin(it) }

        // Links unknown to the navigation graph fall back to the car-page URI. Either way the
        // intent data is cleared after navigating.
        if (navController.graph.hasDeepLink(destination)) {
            navController.navigate(destination)
            intent.data = null
        } else {
            val uri = Uri.parse("exampleapp://carpage")
            navController.navigate(uri)
            intent.data = null
        }
    }

    /**
     * The item matching the vin must be a SelectionUiModel.Vehicle, or the cast below throws. If the list
     * is not loaded yet, the vin is only persisted and nothing is selected.
     */
    private fun saveAndSelectNewVin(vin: String) {
        mainActivityViewModel.setCurrentVin(vin)
        carSelectionViewModel.saveVin(vin)
        val itemList = carSelectionViewModel.spinnerItems.value
        if (itemList != null && itemList.data != null) {
            // The previous flag is cleared before the new one is set, so at most one item in the
            // loaded list is flagged. setCurrentItem then runs handleItemSelection through the
            // observer.
            val alreadySelected: SelectionUiModel? =
                itemList.data!!.firstOrNull { (it as? SelectionUiModel.TrackItemInfo)?.isCurrentlySelected == true }
            (alreadySelected as SelectionUiModel.TrackItemInfo?)?.isCurrentlySelected = false
            val currentlySelected: SelectionUiModel? =
                itemList.data!!.firstOrNull { it.id == vin }
            currentlySelected?.let {
                (it as SelectionUiModel.Vehicle).isCurrentlySelected = true
                carSelectionViewModel.setCurrentItem(it)
            }
        }
    }

    /**
     * A null message becomes an empty description. This banner is not stored in alertBanner, so
     * the network observer never closes it.
     */
    private fun displayInteractiveBanner(message: String?) {
        val bannerData = InteractiveBannerData(
            description = message.orEmpty(),
            bannerMainIconResId = R.drawable.ic_warning_triangle,
            closeResId = R.drawable.ic_close_white_half_transparent_24dp,
            backgroundColorResId = R.attr.bgErrorColor
        )
        interactiveBannerHelper.makeInteractiveBanner(bannerData, rootLayout)
    }

    /**
     * Needs noNetworkBannerWording to be set, or the !! throws. Any previous banner is removed
     * from rootLayout first.
     */
    private fun displayNoNetworkBanner() {

        if (alertBanner != null) {
            rootLayout.removeView(alertBanner)
        }
        val interactiveBarWording = networkViewModel.noNetworkBannerWording!!
        alertBanner = interactiveBannerHelper.makeInteractiveBanner(
            interactiveBarWording,
            rootLayout
        )
        alertBanner!!.elevation =
            this.resources.getDimension(R.dimen.ots_view_elevation)
        alertBanner?.setBackgroundColor(
            alertBanner!!.context.getColorFromAttribute(
                R.attr.bgErrorColor
            )
        )
        // The retry action runs NoNetworkActionHandler in a lifecycle-bound coroutine with the
        // current banner.
        alertBanner!!.onActionButtonClick(object : InteractiveBanner.ActionClickListener {
            override fun onActionClick() {
                lifecycleScope.launch {
                    NoNetworkActionHandler(this@MainActivity, alertBanner!!).execute()
                }
            }
        })

        // Closing sets the shared HAS_BEEN_CLOSED flag, which stops the observer at 235 from
        // showing the no-network banner again while the flag stays true.
        alertBanner!!.onCloseBtnCLick(object : InteractiveBanner.CloseClickListener {
            override fun onActionClick() {
                InteractiveBanner.HAS_BEEN_CLOSED.value = true
                interactiveBannerHelper.closeInteractiveBanner(alertBanner!!)
            }
        })
        alertBanner!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertBanner!!.isClickable = true
    }

    /**
     * On a press outside the focused EditText's on-screen rectangle, focus is cleared and the
     * keyboard hidden. Example: field at y 100 to 200, touch at y 500, so the keyboard closes. The
     * event is always passed on to super afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Replaces any current banner with the vehicle-condition banner and records its display. Its
     * action opens the condition screen with the alert only when there is exactly one; with two or
     * more it passes null.
     */
    private fun displayAlertsBanner(alerts: List<VehicleAlertUiModel>) {
        if (alertBanner != null) {
            rootLayout.removeView(alertBanner)
        }

        alertBanner = vehicleConditionViewModel.makeInteractiveBanner(alerts, rootLayout)
        alertBanner!!.elevation =
            this.resources.getDimension(R.dimen.ots_view_elevation)
        alertBanner?.setBackgroundColor(
            alertBanner!!.context.getColorFromAttribute(
                R.attr.bgInfoColor
            )
        )

        alertBanner!!.onActionButtonClick(object : InteractiveBanner.ActionClickListener {
            override fun onActionClick() {
                navigateToVehicleCondition(if (alerts.size == 1) alerts.first() else null)
                vehicleConditionViewModel.trackFindOutMoreActionAlert()
            }
        })
        alertBanner!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertBanner!!.isClickable = true
        vehicleConditionViewModel.trackVehicleConditionAlert()
    }

    /**
     * CLEAR_TOP brings back an existing condition screen instead of stacking another one. The VIN
     * comes from the cached current car.
     */
    private fun navigateToVehicleCondition(alert: VehicleAlertUiModel?) {
        Intent(this, VehicleConditionActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(
                "vehicle_condition_page_vin",
                carListCache.currentCar?.vin.toString()
            )
            putExtra("vehicle_condition_page_alert", alert)
        }.run(::startActivity)
    }

    lateinit var vehicleConditionViewModel: VehicleConditionViewModel

    /**
     * Built and added here directly. Only the understand action is wired, and it goes to the
     * virtual-key view model.
     */
    fun showVKBanner(alert: VirtualKeyAlertBanner) {
        if (alertBanner != null) {
            rootLayout.removeView(alertBanner)
        }
        alertBanner = InteractiveBanner(this)
        alertBanner!!.setContentView(
            InteractiveBannerData(
                title = alert.title,
                description = alert.subtitle,
                actionTitle = alert.understandCta,
                bannerMainIconResId = R.drawable.ic_warning_triangle
            )
        )
        alertBanner!!.elevation =
            alertBanner!!.resources.getDimension(R.dimen.ots_view_elevation)
        alertBanner?.setBackgroundColor(getColorFromAttribute(R.attr.bg0Color))
        alertBanner!!.onActionButtonClick(object : InteractiveBanner.ActionClickListener {
            override fun onActionClick() {
                virtualKeyViewModel.onClickOnUnderstandCtaAlert()
            }
        })
        alertBanner!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertBanner!!.isClickable = true
        rootLayout.addView(alertBanner)
    }

    /**
     * Colour, icons and texts come from the alert. Know-more and close each call the OTS view
     * model and send a tracking event, and a third event marks the banner as shown once it is
     * added.
     */
    fun showOtsBanner(otsAlert: OtsAlertUiModel) {
        if (alertBanner != null) {
            rootLayout.removeView(alertBanner)
        }
        alertBanner = InteractiveBanner(this)

        val alertData = InteractiveBannerData(
            title = otsAlert.alertTitle,
            description = otsAlert.alertDescription,
            actionTitle = otsAlert.alertAction,
            bannerMainIconResId = otsAlert.otsIcon,
            closeResId = otsAlert.otsCloseIcon
        )
        alertBanner!!.setContentView(alertData)
        alertBanner!!.elevation =
            alertBanner!!.resources.getDimension(R.dimen.ots_view_elevation)
        alertBanner?.setBackgroundColor(getColorFromAttribute(otsAlert.colorId))

        alertBanner!!.onActionButtonClick(object : InteractiveBanner.ActionClickListener {
            override fun onActionClick() {
                otsViewModel.onClickOnKnowMore(otsAlert.vin, otsAlert.otsType)
                otsViewModel.sendTrackingEvent(
                    otsAlert.otsType,
                    OtsViewModel.OtsTrackingEvent.OnAlertKnowMore
                )
            }
        })
        alertBanner!!.onCloseBtnCLick(object : InteractiveBanner.CloseClickListener {
            override fun onActionClick() {
                otsViewModel.onClickOnHideOtsAlert(otsAlert.vin, otsAlert.otsId)
                otsViewModel.sendTrackingEvent(
                    otsAlert.otsType,
                    OtsViewModel.OtsTrackingEvent.OnCloseAlert
                )
            }
        })
        alertBanner!!.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertBanner!!.isClickable = true
        rootLayout.addView(alertBanner)
        otsViewModel.sendTrackingEvent(
            otsAlert.otsType,
            OtsViewModel.OtsTrackingEvent.OnAlertAppears
        )
    }

    /**
     * The fob is resumed on every resume while eligible and BLE is granted. The one-shot extras
     * are removed after use so later resumes do not repeat the snackbar or the navigation.
     */
    override fun onResume() {
        super.onResume()
        if (mainActivityViewModel.isVirtualKeyEligible() && isBlePermissionsGranted()) {
            resumeVirtualKeyFob()
        }
        if (intent.hasExtra("from_intent_extra")) {
            if (TextUtils.equals(intent.getStringExtra("from_intent_extra"), "otp_code_expired")) {
                snackBarHelper.error(
                    navHostFragmentContainerLayout,
                    mainActivityViewModel.mainActivityWording.pairingIviCodeExpired
                )
            } else if (TextUtils.equals(intent.getStringExtra("from_intent_extra"), "init_pin_code")) {
                snackBarHelper.success(
                    navHostFragmentContainerLayout,
                    mainActivityViewModel.mainActivityWording.setPincodeSuccessBanner
                )
                AbstractLaunchRemoteViewModel.resetNbPinCodeErrors()
            }
            intent.removeExtra("from_intent_extra")
        }
        if (intent.hasExtra("nav_destination")) {
            // -1 means the extra held no usable destination, so navigation is skipped.
            val destinationResId = intent.getIntExtra("nav_destination", -1)
            if (destinationResId != -1) navController.navigate(destinationResId)
            intent.removeExtra("nav_destination")
        }
        Solraren.send("car screen")
    }

    /**
     * Forwards results to PermissionsResultHandler with this activity as the receiver; requests
     * made through permissionsLauncher do not arrive here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsResultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Every options item, the Up arrow included, acts as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Pairs with the restore in onCreate under the same two keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EMPTY_GARAGE_TAG, emptyGarage)
        outState.putString(CURRENT_SELECTION_TAG, selectedItemId)
    }

    /**
     * Un-suppresses in-app messages before triggering "car_page", so a campaign bound to that
     * event can show.
     */
    fun triggerEvent() {
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        FirebaseInAppMessaging.getInstance().triggerEvent("car_page")
    }

    /**
     * setIntent makes later reads in onResume and in handleIntentUriRedirection see the new
     * intent, not the one that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntentUriRedirection()
    }

    companion object {
        private const val EMPTY_GARAGE_TAG = "empty_garage_tag"
        private const val CURRENT_SELECTION_TAG = "current_selection_tag"

        /**
         * Computed once on first use and shared by all instances.
         */
        private val NOTIFICATION_PERMISSIONS: Array<String> by lazy {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        }
        /**
         * Before Android S the legacy BLUETOOTH permission plus location is requested; from S on,
         * scan and connect replace it, with location still included.
         */
        private val BLE_PERMISSIONS: Array<String> by lazy {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            }
        }
    }

    /**
     * Opens the offline car page on top of a cleared task and finishes this activity.
     */
    fun launchCarpageOfflineActivity() {
        val intent = Intent(this, CarPageOfflineActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Opens the map tab with a flag marking a dealer-appointment entry.
     */
    fun navigateToMap() {
        navController.navigate(R.id.map_navigation, bundleOf("is_dealer_appointment" to true))
    }


}
