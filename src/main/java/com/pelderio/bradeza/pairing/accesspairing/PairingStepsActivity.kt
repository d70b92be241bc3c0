/*
 * Hosts the pairing step screens. onCreate reads two intent extras and builds a CarUIModel and a
 * fixed toolbar title. initNavigation then inflates one of two graphs and takes its start
 * destination from DestinationMaker. Each destination change refreshes the breadcrumb step and the
 * title. Fragments report outcomes through navigate, which tracks events and then opens a success
 * activity, finishes, logs out or goes up to the parent activity.
 */
package com.pelderio.bradeza.pairing.accesspairing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.NavUtils
import com.instabug.all.R
import com.pelderio.bradeza.pairing.accesspairing.activationcode.ActivationCodeConnectionSuccessActivity
import com.pelderio.bradeza.pairing.accesspairing.otp.OtpConnectionSuccessActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.BreadCrumbToolbarBinding
import unnamed.CarListCache
import unnamed.CarUIModel
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import unnamed.PairingNavigator
import unnamed.UserSession
import unnamed.WordingUtils
import dagger.android.HasAndroidInjector
import androidx.navigation.ui.AppBarConfiguration as rj
import androidx.navigation.ui.NavigationUI as t6
import androidx.navigation.Navigation as u6

class PairingStepsActivity : BaseActivity(), PairingNavigator, HasAndroidInjector {

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var destinationMakerFactory: DestinationMaker.DestinationMakerFactory

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var accountHelper: UserSession

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var binding: BreadCrumbToolbarBinding
    private lateinit var appBarConfiguration: rj
    /**
     * Stays true until onCreate reads the vehicle_is_ivi extra; it chooses the graph, the
     * breadcrumb visibility and the success activity.
     */
    private var isIvi = true
    /**
     * This fixed title is applied again after every destination change, so destination labels do
     * not replace it.
     */
    private var toolbarTitle = ""
    private lateinit var carUIModel: CarUIModel

    private fun changeToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    private fun getScreenStepValue(@IdRes destinationId: Int): Int =
            ScreenStepValue.fromScreen(destinationId)

    private fun initNavigation() {
        val navController = u6.findNavController(this, R.id.container)

        val navInflater = navController.navInflater
        // isIvi true inflates the otp steps graph; false inflates the activation code steps graph.
        val navGraph =
                navInflater.inflate(
                        if (isIvi) {
                            com.dacia.mydacia.one.fr.R.navigation.pair_otp_steps_graph
                        } else {
                            com.dacia.mydacia.one.fr.R.navigation.pair_activation_code_steps_graph
                        })

        // The start destination comes from the provider DestinationMaker returns for this
        // carUIModel. It is set before the graph is assigned to the controller, which navigates to
        // the start destination on assignment.
        navGraph.setStartDestination(destinationMakerFactory.create(carUIModel)
                .makeDestinationHelper()
                .getStartDestination())

        // No openable layout; the fallback navigate-up listener never handles the event
        val builder = rj.Builder(navGraph)
        builder.setOpenableLayout(null)
        builder.setFallbackOnNavigateUpListener {
            false
        }
        appBarConfiguration = builder.build()
        navController.graph = navGraph

        // A configuration built from the graph treats its start destination as top level, so this
        // setup hides the up arrow there; the listener below turns it back on.
        t6.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navController.addOnDestinationChangedListener { _, destination, _ ->

            setBreadCrumb(getScreenStepValue(destination.id))

            if (destination.id == navGraph.startDestinationId) {
                val ab = supportActionBar
                ab?.setDisplayHomeAsUpEnabled(true)
            }

            // Replaces the title that the action bar setup takes from the destination label.
            changeToolbarTitle(toolbarTitle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields and the fragment injector are
        // ready when fragments are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.dacia.mydacia.one.fr.R.layout.activity_pairing_steps)
        setSupportActionBar(binding.toolbar)
        // Missing extras give isIvi true and isPboActivated false.
        isIvi = intent.getBooleanExtra("vehicle_is_ivi", true)
        val isPboActivated = intent.getBooleanExtra("is_pbo_activated", false)

        carUIModel = CarUIModel(isIvi, isPboActivated)
        toolbarTitle = WordingUtils.getOrKey(wording, if (isIvi) "pairing_ivi_connect_title" else "pairing_ze_connect_title")
        changeToolbarTitle(toolbarTitle)
        // Runs last because it reads isIvi, carUIModel and toolbarTitle set above.
        initNavigation()
    }

    private fun makeConnectSuccessActivityClass(isIVI: Boolean) = if (isIVI) {
        OtpConnectionSuccessActivity::class.java
    } else {
        ActivationCodeConnectionSuccessActivity::class.java
    }

    /**
     * When isIvi is false, the breadcrumb is hidden on every destination change and its step is
     * never set.
     */
    private fun setBreadCrumb(step: Int) {
        if (!isIvi) {
            binding.breadCrumb.visibility = View.GONE
            return
        }
        binding.breadCrumb.step = step
    }

    private fun startConnectSuccessActivity() {
        val nextIntent = Intent(applicationContext, makeConnectSuccessActivityClass(isIvi))
        // CLEAR_TOP clears activities above the target if it is already in the task; finish then
        // removes this screen so back does not return to pairing.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(nextIntent)
        finish()
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    /**
     * ERROR_DATA_UPLOAD and DONE differ only in the tracked event label; both end on the success
     * screen.
     */
    override fun navigate(actionType: NavigationActionType) {
        when (actionType) {
            NavigationActionType.ERROR_DATA_UPLOAD -> {
                tracker.trackEvent("Pairing activation code", "Step 3 | Connection", "Error | Actualize")
                startConnectSuccessActivity()
            }
            NavigationActionType.DONE -> {
                tracker.trackEvent("Pairing activation code", "Step 3 | Connection", "Validation")
                startConnectSuccessActivity()
            }
            NavigationActionType.EXIT -> finish()
            NavigationActionType.LOGOUT -> accountHelper.logoutAndFinish(this)
            NavigationActionType.NAVIGATE_BACK -> {
                // Null when no parent activity is declared, in which case nothing happens.
                val upIntent: Intent? = NavUtils.getParentActivityIntent(this)
                upIntent?.let {
                    it.putExtra("from_intent_extra", "otp_code_expired");
                    NavUtils.navigateUpTo(this, it)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = u6.findNavController(this, R.id.container)
        val onSupportNavigateUp = navController.navigateUp()
        // When the controller cannot move up within the graph, this falls back to the system back
        // handling.
        if (!onSupportNavigateUp) {
            onBackPressed()
        }
        return onSupportNavigateUp
    }

    companion object {}

    enum class NavigationActionType {
        ERROR_DATA_UPLOAD,
        DONE,
        EXIT,
        LOGOUT,
        NAVIGATE_BACK
    }
}
