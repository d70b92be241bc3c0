/*
 * Hosts a vehicle condition flow in Compose, with a list of vehicle alerts and a details page for
 * one alert, switched by a navigation host. Before the UI is built, onCreate injects dependencies,
 * starts the e-guide fetch for the current car and records whether that car supports tyre
 * pressure. The list view model loads alerts for a VIN and can hide one. The details view model
 * turns decoded route arguments into page content and runs the support, guide and booking actions.
 * The top bar title is state that each destination overwrites while it composes.
 */
package com.accenture.bradeza.features.connectedmaintenance.ui

import android.os.Bundle
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.accenture.bradeza.features.carstatus.tyrepressure.TyrePressureViewModel
import com.accenture.bradeza.features.connectedmaintenance.ui.composable.VehicleConditionPage
import com.accenture.bradeza.features.connectedmaintenance.ui.composable.VehicleHealthDetailsPage
import com.accenture.bradeza.features.connectedmaintenance.ui.model.VehicleAlertUiModel
import com.accenture.bradeza.features.connectedmaintenance.ui.viewmodel.VehicleConditionViewModel
import com.pelderio.core.facade.Status
import com.pelderio.myrstyle.MyBrandTheme
import com.pelderio.myrui.composable.MyRTopBar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.net.URLDecoder
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.CarFeaturesConfig
import dagger.android.AndroidInjection
import unnamed.URL_CHARACTER_ENCODING
import unnamed.VehicleConditionRoute
import unnamed.VehicleHealthDetailsViewModel

/**
 * Implementing HasAndroidInjector lets Android components attached to this activity be injected
 * through the dispatching injector held in the field below.
 */
class VehicleConditionActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the injected dispatcher, so it can only be called after AndroidInjection.inject in
     * onCreate, or the lateinit access throws.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Shared by all three viewModels delegates below; those delegates resolve lazily, so the
     * factory is first read after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Builds a feature config for a car; here only its hasTyrePressure flag is read.
     */
    @Inject
    lateinit var carFeatureConfigFactory: CarFeaturesConfig.PinPresenterHolder

    /**
     * Activity-scoped view models that survive configuration changes; the list and details pages
     * each rely on a different one, and the tyre pressure one feeds the e-guide button state.
     */
    private val vehicleConditionViewModel: VehicleConditionViewModel by viewModels { viewModelFactory }
    private val vehicleHealthDetailsViewModel: VehicleHealthDetailsViewModel by viewModels { viewModelFactory }
    private val tyrePressureViewModel: TyrePressureViewModel by viewModels { viewModelFactory }

    /**
     * Set once in onCreate before setContent and stays false when there is no current car; as a
     * plain field it is read when the list destination composes and does not itself trigger
     * recomposition.
     */
    private var hasTyrePressure: Boolean = false

    /**
     * Read lazily from the intent on first use and null when the extra is absent; it serves both
     * as the fallback VIN for the list and as the VIN used when hiding an alert.
     */
    private val vinArg by lazy { intent.getStringExtra(VIN) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit fields and the view model factory
        // are ready before anything restored by the superclass needs them.
        AndroidInjection.inject(this) // Injects dependencies into this activity
        super.onCreate(savedInstanceState)
        // Null when the activity was started without an alert, in which case the list page stays
        // the first screen shown.
        val alert = intent.getParcelableExtra<VehicleAlertUiModel>(ALERT)

        // With no current car, no e-guide fetch starts and hasTyrePressure keeps its default
        // false.
        vehicleConditionViewModel.getCurrentCar()?.let {
            tyrePressureViewModel.fetchEGuides(it.vin)
            hasTyrePressure = carFeatureConfigFactory.create(it).hasTyrePressure
        }

        // Bound to the activity lifecycle; only a SUCCESS status triggers the check of whether the
        // e-guide button should show, and other statuses are ignored.
        tyrePressureViewModel.eGuidesFaqItem.observe(this) {
            val status = it.status
            if (status == Status.SUCCESS) {
                tyrePressureViewModel.checkShouldDisplayEGuideButton()
            }
        }

        setContent {
            MyBrandTheme {
                // May be null, in which case the top bar back click does nothing.
                val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
                val navController = rememberNavController()
                // Shared across destinations: whichever destination composes last sets the title
                // shown in the top bar.
                var screenTitle by remember {
                    mutableStateOf("")
                }

                // Starts as false until the LiveData emits, so the button is hidden at first.
                val shouldDisplayEGuideButton by tyrePressureViewModel.shouldDisplayEGuideButton.observeAsState(false)
                var eGuideWebViewUrl by remember { mutableStateOf("") }


                // The URL is only rebuilt while the button is shown; for a base of x and an item
                // path of y it becomes x/y, otherwise it keeps its previous value, initially
                // empty.
                if (shouldDisplayEGuideButton) {
                    val eGuideBaseUrl = tyrePressureViewModel.eGuidesBaseUrl.observeAsState("").value
                    val eGuideFaqItemUrl = tyrePressureViewModel.tyrePressureCTAWebViewUrl.observeAsState("").value
                    eGuideWebViewUrl = "$eGuideBaseUrl/$eGuideFaqItemUrl"
                }

                // Opens the details of the alert passed in the intent, if any
                LaunchedEffect(key1 = Unit, block = {
                    alert?.let {
                        // Builds the details route from the intent alert's seven fields in the
                        // same order used by the tile click below; the Unit key makes this run
                        // once when the effect enters composition, not on every recomposition.
                        val alertRoute = VehicleConditionRoute.VehicleConditionDetailsRoute.routeWithArguments(
                            it.title, it.description, it.code, it.fullDescription, it.level, it.guideUrl, it.illustrationUrl
                        )
                        navController.navigate(alertRoute)
                    }
                })

                // The scaffold's padding is passed to the NavHost so destination content is laid
                // out below the top bar.
                Scaffold(
                    topBar = {
                        MyRTopBar(
                            title = screenTitle,
                            onBackClick = { dispatcher?.onBackPressed() }
                        )
                    },
                    content = { padding ->
                        NavHost(navController = navController, startDestination = VehicleConditionRoute.VehicleConditionMainRoute.route, Modifier.padding(padding)) {
                            // List destination; it declares a vin string argument.
                            composable(
                                route = VehicleConditionRoute.VehicleConditionMainRoute.route,
                                arguments = listOf(
                                    navArgument("vin") { type = NavType.StringType }
                                )
                            ) {
                                // Uses the route argument when present and otherwise falls back to
                                // the VIN from the intent, which may also be null.
                                val vin = it.arguments?.getString("vin") ?: vinArg

                                // remember keeps the state holder returned for this destination,
                                // and the delegate reads its current value so the page recomposes
                                // when the state changes.
                                val uiState by remember { vehicleConditionViewModel.getUiState() }
                                val wording = vehicleConditionViewModel.getScreenWording()
                                // Assigned during composition, so the top bar shows the list
                                // wording whenever this destination is displayed.
                                screenTitle = wording.title
                                VehicleConditionPage(
                                    uiState, wording, hasTyrePressure,
                                    shouldDisplayEGuideButton, eGuideWebViewUrl,
                                    onTileClick = { alert ->
                                        val alertRoute = VehicleConditionRoute.VehicleConditionDetailsRoute.routeWithArguments(
                                            alert.title,
                                            alert.description,
                                            alert.code,
                                            alert.fullDescription,
                                            alert.level,
                                            alert.guideUrl,
                                            alert.illustrationUrl
                                        )
                                        navController.navigate(alertRoute)
                                    }
                                )
                                // Runs once each time this destination enters composition: it
                                // records the loading event, then requests alerts for the resolved
                                // VIN.
                                LaunchedEffect(key1 = Unit, block = {
                                    vehicleConditionViewModel.trackVehicleConditionLoading()
                                    vehicleConditionViewModel.getVehicleAlerts(vin)
                                })
                            }

                            // Details destination; its seven arguments must match the ones
                            // routeWithArguments fills, with alertLevel typed as an Int and the
                            // rest as strings.
                            composable(
                                route = VehicleConditionRoute.VehicleConditionDetailsRoute.route,
                                arguments = listOf(
                                    navArgument("alertTitle") { type = NavType.StringType },
                                    navArgument("alertDescription") { type = NavType.StringType },
                                    navArgument("alertCode") { type = NavType.StringType },
                                    navArgument("alertFullDescription") { type = NavType.StringType },
                                    navArgument("alertLevel") { type = NavType.IntType },
                                    navArgument("alertGuideUrl") { type = NavType.StringType },
                                    navArgument("alertIllustrationUrl") { type = NavType.StringType }
                                )
                            ) { navBackStackEntry ->
                                val alertTitle = URLDecoder.decode(navBackStackEntry.arguments?.getString("alertTitle"), URL_CHARACTER_ENCODING)
                                // Each string argument is URL-decoded with the shared character
                                // encoding, turning '+' into a space and '%xx' sequences back into
                                // characters.
                                val alertDescription = URLDecoder.decode(navBackStackEntry.arguments?.getString("alertDescription"), URL_CHARACTER_ENCODING)
                                val alertCode = URLDecoder.decode(navBackStackEntry.arguments?.getString("alertCode"), URL_CHARACTER_ENCODING)
                                val alertFullDescription = URLDecoder.decode(navBackStackEntry.arguments?.getString("alertFullDescription"), URL_CHARACTER_ENCODING)
                                // Read as a nullable Int without decoding, since it is declared as
                                // IntType.
                                val alertLevel = navBackStackEntry.arguments?.getInt("alertLevel")
                                val alertGuideUrl = URLDecoder.decode(navBackStackEntry.arguments?.getString("alertGuideUrl"), URL_CHARACTER_ENCODING)
                                val alertIllustrationUrl = URLDecoder.decode(navBackStackEntry.arguments?.getString("alertIllustrationUrl"), URL_CHARACTER_ENCODING)

                                // The view model combines the decoded fields into the content
                                // model that supplies both the page body and the title.
                                val content = vehicleHealthDetailsViewModel.buildScreenContent(
                                    alertTitle,
                                    alertLevel,
                                    alertDescription,
                                    alertCode,
                                    alertFullDescription,
                                    alertGuideUrl,
                                    alertIllustrationUrl
                                )

                                // Overwrites the shared title while the details page is composed.
                                screenTitle = content.title

                                // Each action callback records its analytics event first and then
                                // performs the action, with this activity as the context.
                                VehicleHealthDetailsPage(
                                    Modifier,
                                    wording = vehicleHealthDetailsViewModel.getScreenWording(),
                                    uiModel = content,
                                    onContactSupportActionClicked = { supportPhoneNumber ->
                                        vehicleHealthDetailsViewModel.trackContactSupportAction()
                                        vehicleHealthDetailsViewModel.contactSupport(this@VehicleConditionActivity, supportPhoneNumber)
                                    },
                                    onOpenGuideActionClicked = { guideUrl ->
                                        vehicleHealthDetailsViewModel.trackOpenGuideAction()
                                        vehicleHealthDetailsViewModel.openGuide(this@VehicleConditionActivity, guideUrl)
                                    },
                                    onTakeAppointmentActionClicked = { bookingUrl ->
                                        vehicleHealthDetailsViewModel.trackTakeAppointmentAction()
                                        vehicleHealthDetailsViewModel.takeAppointment(this@VehicleConditionActivity, bookingUrl)
                                    },
                                    onHideAlertActionClicked = { code ->
                                        vinArg?.let {
                                            // Hides the alert for the intent VIN, not the route
                                            // VIN; when that VIN is null nothing is hidden, but
                                            // finish still closes the whole activity.
                                            vehicleConditionViewModel.hideVehicleAlertForVin(it, code)
                                        }
                                        finish()
                                    }
                                )
                                // Records the screen view once per entry of this destination into
                                // composition.
                                LaunchedEffect(key1 = Unit, block = {
                                    vehicleHealthDetailsViewModel.trackScreenView()
                                })
                            }
                        }
                    })
            }
        }
    }

    /**
     * Intent extra keys: callers put the VIN as a String and the alert as a parcelable
     * VehicleAlertUiModel under these names.
     */
    companion object {
        const val VIN = "vehicle_condition_page_vin"
        const val ALERT = "vehicle_condition_page_alert"
    }
}
