/*
 * Hosts the trusted-device screens. On creation it injects dependencies, binds the layout and
 * toolbar, and inflates the enrolment navigation graph, starting at the destination named in the
 * launching intent. It then checks location permissions. The companion helpers build that intent
 * for either car settings or the companion app. Fragments are injected through the dispatching
 * injector, and permission prompts share one launcher whose result is ignored.
 */
package com.pelderio.trusted.device.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityTrustedDeviceBinding
import unnamed.BaseActivity
import unnamed.LocationPermissions
import unnamed.SinglePermissionContract

open class TrustedDeviceActivity : BaseActivity(), HasAndroidInjector {

    open lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only on first access, so viewModel must not be touched before injection
     * has run.
     */
    private val viewModel by viewModels<CompanionAppViewModel> { viewModelFactory }

    open var activityInjector: ActivityInjector = ActivityInjector()

    open lateinit var binding: ActivityTrustedDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored during super may ask
        // androidInjector for fragmentInjector, and viewModelFactory must be set before viewModel
        // is read below.
        activityInjector.injectMembers(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trusted_device)

        binding.toolbar.setUp(this, viewModel.getTrustedDeviceChannelName())

        initNavigation()
        checkPermissions()
    }

    private fun initNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater: NavInflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_enrol)
        // Falls back to carSettings when there is no intent or no extra. For example, an intent
        // from startCompanion starts at nav_companion_app.
        graph.setStartDestination(intent?.getIntExtra(EXTRA_START_DESTINATION, R.id.carSettings) ?: R.id.carSettings)
        navController.graph = graph
    }

    private fun checkPermissions() {
        // Returns early when every location permission is already granted. An empty list also
        // passes.
        if (requiredPermissions.all { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            return
        }

        // If any permission needs a rationale, only fine location is asked for through the
        // launcher. Otherwise all permissions are requested at once with request code 1.
        if (requiredPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
            showPermissionRationale()
        } else {
            requestPermissions(requiredPermissions.toTypedArray(), 1)
        }
    }

    private val requiredPermissions = LocationPermissions.requiredPermissions

    private fun showPermissionRationale() {
        askLocationPermissions()
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    /**
     * Registered in a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        SinglePermissionContract()
    ) { _: Boolean ->
        // The result is not used
    }

    open fun askLocationPermissions() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        permissionLauncher.launch(permission)
    }

    open fun askCalendarPermission() {
        val permission = Manifest.permission.READ_CALENDAR
        permissionLauncher.launch(permission)
    }

    companion object {

        private const val EXTRA_START_DESTINATION = "start_destination"

        @JvmStatic
        fun startCarSettings(context: Context) = Intent(
            context,
            TrustedDeviceActivity::class.java
        ).apply {
            putExtra(EXTRA_START_DESTINATION, R.id.carSettings)
        }.run(context::startActivity)

        @JvmStatic
        fun startCompanion(context: Context) = Intent(
            context,
            TrustedDeviceActivity::class.java
        ).apply {
            putExtra(EXTRA_START_DESTINATION, R.id.nav_companion_app)
        }.run(context::startActivity)
    }
}
