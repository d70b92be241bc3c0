/*
 * Runs the pair-check flow for an IVI or ZE vehicle inside a navigation host and finishes the
 * pairing from it. onCreate reads three vehicle flags from the launching intent and builds a
 * CarUiModel from them. It then inflates one of two navigation graphs and gives it the start
 * destination produced by the injected StartDestination factory. Fragments report back through
 * navigate(), which records analytics and opens the matching connection-success screen, exits,
 * logs out, or goes up to the parent activity. A destination listener keeps the breadcrumb step
 * and the fixed toolbar title in sync on every screen change.
 */
package com.pelderio.bradeza.pairing.accesspairing.paircheck

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.pelderio.bradeza.pairing.R
import com.pelderio.bradeza.pairing.accesspairing.ScreenStepValue
import com.pelderio.bradeza.pairing.accesspairing.ivi.IviConnectionSuccessActivity
import com.pelderio.bradeza.pairing.accesspairing.ze.ZeConnectionSuccessActivity
import com.pelderio.myrui.themes.AppTheme
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.AccountHelper
import unnamed.AnalyticsTracker
import unnamed.ArPairCheckNavigationBinding
import unnamed.BaseActivity
import unnamed.CarListCache
import unnamed.CarUiModel
import unnamed.PairCheckNavigator
import unnamed.Prefs
import unnamed.StartDestination
import unnamed.getOrKey

class PairCheckActivity :
    BaseActivity(),
    PairCheckNavigator,
    HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    private lateinit var carUIModel: CarUiModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var destinationMakerFactory: StartDestination.Factory

    private lateinit var binding: ArPairCheckNavigationBinding
    private var toolbarTitle = ""

    /**
     * Read from the intent in onCreate; this flag picks the graph, the title key, the success
     * activity and whether the breadcrumb is shown.
     */
    private var vehicleIsIvi = true
    private var vehicleIsElectric = false
    private var isPboActivated = false

    private lateinit var appBarConfiguration: AppBarConfiguration

    // region navigation callback
    /**
     * Navigation action type performed by Activity
     */
    enum class NavigationActionType {
        ERROR_DATA_UPLOAD, // After data upload retrieve an error
        DONE, // Every steps have been walk successfully
        EXIT, // Exit and quit pairing
        LOGOUT, // Logout and finish
        NAVIGATE_BACK, // Navigate back through previous screen
    }

    /**
     * @see PairCheckNavigator
     */
    override fun navigate(actionType: NavigationActionType) {
        // ERROR_DATA_UPLOAD and DONE both end on the success screen and differ only in the tracked
        // label.
        when (actionType) {
            NavigationActionType.ERROR_DATA_UPLOAD -> {
                // Go to Pairing End
                tracker.trackEvent(
                    "Pairing activation code",
                    "Step 3 | Connection",
                    "Error | Actualize"
                )
                startConnectSuccessActivity()
            }
            NavigationActionType.DONE -> {
                tracker.trackEvent(
                    "Pairing activation code",
                    "Step 3 | Connection",
                    "Validation"
                )
                startConnectSuccessActivity()
            }
            NavigationActionType.EXIT -> finish()
            NavigationActionType.LOGOUT -> accountHelper.logoutAndFinish(this)
            NavigationActionType.NAVIGATE_BACK -> {
                // Null when the manifest declares no parent, in which case NAVIGATE_BACK does
                // nothing; otherwise the extra travels on the intent delivered to the parent.
                val parentActivityIntent = NavUtils.getParentActivityIntent(this)
                if (parentActivityIntent != null) {
                    parentActivityIntent.putExtra("from_intent_extra", "otp_code_expired")
                    NavUtils.navigateUpTo(this, parentActivityIntent)
                }
            }
        }
    }
    // endregion

    // region lifecycle function
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because prefs is read on the next line, and the theme is set
        // before super.onCreate and setContentView so that the views pick it up.
        AndroidInjection.inject(this)
        setTheme(AppTheme.get(prefs.getBoolean("IS_ELECTRIC")).themeResource)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connectivity_check)
        setSupportActionBar(binding.toolbar)
        // Missing extras fall back to IVI, not electric and PBO not activated.
        vehicleIsIvi = intent.getBooleanExtra("vehicle_is_ivi", true)
        vehicleIsElectric = intent.getBooleanExtra("vehicle_is_electric", false)
        isPboActivated = intent.getBooleanExtra("is_pbo_activated", false)
        carUIModel = CarUiModel(
            vehicleIsIvi,
            vehicleIsElectric,
            isPboActivated
        )
        // Kept in a field so the destination listener can put it back after each screen change.
        toolbarTitle =
            wording.getOrKey(if (vehicleIsIvi) "pairing_ivi_connect_title" else "pairing_ze_connect_title")
        changeToolbarTitle(toolbarTitle)
        initNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false when there is nothing to go up to, such as on the top-level
        // screen; back press then handles it, and false is still returned.
        val res = findNavController(R.id.container).navigateUp()
        if (!res) onBackPressed()
        return res
    }
    // endregion

    private fun changeToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    private fun getScreenStepValue(screenId: Int): Int = ScreenStepValue.fromScreen(screenId)

    private fun initNavigation() {
        val navController: NavController = findNavController(R.id.container)
        val inflater = navController.navInflater
        val graph = inflater.inflate(
            if (vehicleIsIvi) R.navigation.pair_check_activity_ivi_graph else R.navigation.pair_check_activity_ze_graph
        )

        // Replaces whatever start destination the inflated graph declares with the one chosen from
        // the vehicle model.
        val startDestination = destinationMakerFactory.create(carUIModel).makeDestinationHelper()
            .getStartDestination()

        graph.setStartDestination(startDestination)

        // The innermost start destination is the only top level destination
        val topLevelDestinations: MutableSet<Int> = HashSet()
        // Follows nested graphs down to a leaf: if the start is graph B whose start is fragment F,
        // F becomes the only top-level destination; a missing node makes last null and the !!
        // throws.
        var last: NavDestination? = graph
        while (last is NavGraph) {
            last = last.findNode(last.startDestinationId)
        }
        topLevelDestinations.add(last!!.id)

        // When up cannot be handled, the fallback reports it as not handled.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener { false })
            .build()

        // The graph is set only after its start destination is chosen, so the chosen screen is the
        // first one shown.
        navController.graph = graph
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // Added after setupActionBarWithNavController registered its own listener, so this one
        // runs later and overrides the title and Up state it sets.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            setBreadCrumb(getScreenStepValue(destination.id))

            // The start screen is top-level, so NavigationUI hides its Up arrow; it is shown again
            // here so the user can still leave the flow.
            if (destination.id == graph.startDestinationId) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // NavigationUI sets the title from the destination label, so the fixed title is
            // restored on every change.
            changeToolbarTitle(toolbarTitle)
        }
    }

    private fun makeConnectSuccessActivityClass(isIVI: Boolean): Class<*> {
        return if (isIVI) IviConnectionSuccessActivity::class.java else ZeConnectionSuccessActivity::class.java
    }

    /**
     * Displays the bread crumb step, or hides it when the vehicle is not IVI
     */
    private fun setBreadCrumb(screen: Int) {
        // Once hidden the breadcrumb is never made visible again, which holds because the vehicle
        // type does not change during the activity.
        if (!vehicleIsIvi) {
            binding.breadCrumb.visibility = View.GONE
        } else {
            // The colour flag is true only for an electric IVI vehicle.
            binding.breadCrumb.setColor(vehicleIsIvi && vehicleIsElectric)
            binding.breadCrumb.step = screen
        }
    }

    /**
     * Creates success activity intent with custom flags and method to go to success activity
     */
    private fun startConnectSuccessActivity() {
        val intent = Intent(applicationContext, makeConnectSuccessActivityClass(vehicleIsIvi))

        // Start in a new task, clearing the activities above the target one
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Finishing removes this flow, so back from the success screen does not return here.
        finish()
    }

    /**
     * Provides android injector for Dagger2
     */
    override fun androidInjector(): AndroidInjector<Any> {
        // Fragments hosted here get their injection from this injector.
        return fragmentInjector
    }
}
