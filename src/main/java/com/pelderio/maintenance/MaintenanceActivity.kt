/*
 * Hosts the maintenance navigation graph and picks its first screen from the launching intent.
 * onCreate injects, obtains MaintenanceViewModel and inflates the layout. initNavigation then
 * inflates maintenance_graph, sets its start destination from the "start_destination" extra, and
 * attaches the graph, passing the extras as arguments when an appointment state is present. A
 * destination listener retitles the app bar from the view model's wording. The companion starters
 * build intents that set that extra. The activity also supplies the fragment injector and handles
 * book-service navigation.
 */
package com.pelderio.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.bradeza.bookservice.ui.BookServiceActivity
import com.dacia.mydacia.one.fr.R
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityMaintenanceBinding
import dagger.android.HasAndroidInjector
import unnamed.BookServiceEntryPoint
import unnamed.setToolbar

open class MaintenanceActivity : AppCompatActivity(), HasAndroidInjector, BookServiceEntryPoint {

   @Inject
   lateinit var viewModelFactory: ViewModelProvider.Factory

   private lateinit var viewModel: MaintenanceViewModel

   @Inject
   lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

   lateinit var binding: ActivityMaintenanceBinding

   var activityInjector: ActivityInjector = ActivityInjector()

   override fun onCreate(savedInstanceState: Bundle?) {
      // Injected before super.onCreate so that fragmentInjector is ready when fragments restored
      // during super.onCreate ask androidInjector for injection.
      activityInjector.injectMembers(this)
      super.onCreate(savedInstanceState)

      // Must be set before initNavigation, because the destination listener reads its wording on
      // the first destination.
      viewModel = ViewModelProviders.of(this, viewModelFactory).get(MaintenanceViewModel::class.java)

      binding = ActivityMaintenanceBinding.inflate(layoutInflater)
      setContentView(binding.root)
      setToolbar(binding.appBar.toolbar, "")
      initNavigation()
   }

   private fun initNavigation() {
      // A hard cast, so a layout without a NavHostFragment at navHostFragment throws here.
      val navFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
      val graph = navFragment.navController.navInflater.inflate(R.navigation.maintenance_graph)

      // Example: startCalendarUpcomingMaintenanceFragment puts the calendar id, so the graph opens
      // on the calendar; an intent without the extra opens maintenanceHistoryFragment.
      graph.setStartDestination(intent?.getIntExtra("start_destination", R.id.maintenanceHistoryFragment) ?: R.id.maintenanceHistoryFragment)

      val navController = navFragment.navController
      // When opened for an appointment step, the intent extras are handed to the graph's start destination
      if (intent?.getParcelableExtra<MaintenanceAppointmentState>("MaintenanceAppointmentStep") != null) {
         navController.setGraph(graph, intent?.extras)
      } else {
         navController.graph = graph
      }

      // Runs on every navigation, including the start destination, so the toolbar title always
      // follows the visible screen.
      navFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
         binding.appBar.setUp(this, when (destination.id) {
            R.id.calendarUpcomingMaintenanceFragment -> viewModel.maitenanceCalendarWording.maintenanceCalendarTitle
            R.id.maintenanceHistoryFragment -> viewModel.maitenanceHistoryWording.maintenanceHistoryTitle
            R.id.maintenancePodFragment -> viewModel.maitenanceHistoryWording.maintenancePodTitle
            else -> viewModel.maitenanceHistoryWording.maintenancePodTitle
         })
      }
   }

   companion object {
      @JvmStatic
      fun startMaintenanceHistory(context: Context) {
         val intent = Intent(context, MaintenanceActivity::class.java).apply {
            putExtra("start_destination", R.id.maintenanceHistoryFragment)
         }
         context.startActivity(intent)
      }

      @JvmStatic
      fun startCalendarUpcomingMaintenanceFragment(context: Context, currentVin: String) {
         val intent = Intent(context, MaintenanceActivity::class.java).apply {
            putExtra("start_destination", R.id.calendarUpcomingMaintenanceFragment)
            // current_vin is added only for the calendar start; the history starter sends no VIN.
            putExtra("current_vin", currentVin)
         }
         context.startActivity(intent)
      }
   }

   /**
    * dealerId may be null, in which case the extra is put with a null value.
    */
   override fun navigateToBookService(dealerId: String?) {
      val intent = Intent(this, BookServiceActivity::class.java)
      intent.putExtra("extra_origin_dealer_id", dealerId)
      startActivity(intent)
   }

   /**
    * Fragments hosted here obtain their injection through this injector.
    */
   override fun androidInjector(): AndroidInjector<Any> = fragmentInjector
}
