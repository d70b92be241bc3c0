/*
 * Hosts the maintenance navigation graph. After Dagger injection it gets an AgendaViewModel,
 * inflates the layout binding and loads maintenance_graph into the nav host. The intent extras are
 * passed on as start arguments only when they hold a MaintenanceAppointmentState. A destination
 * listener takes the app bar title from the view model's wording for each destination. As a
 * BookServiceEntryPoint, it also opens BookServiceActivity with a dealer id.
 */
package com.pelderio.maintenance.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.accenture.bradeza.features.maintenancedynamic.ui.AgendaViewModel
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.BookServiceActivity
import com.pelderio.maintenance.feature.customercomchannel.models.MaintenanceAppointmentState
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityAgendaBinding
import unnamed.BaseActivity
import unnamed.BookServiceEntryPoint
import dagger.android.HasAndroidInjector
import dagger.android.AndroidInjection

open class AgendaActivity : BaseActivity(), HasAndroidInjector, BookServiceEntryPoint {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any?>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var agendaViewModel: AgendaViewModel
    private lateinit var activityAgendaBinding: ActivityAgendaBinding

    override fun androidInjector() = androidInjector

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and androidInjector are
        // set before anything in the restore path or setAgendaView reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setAgendaView()

    }

    private fun setAgendaView() {
        // The view model is scoped to this activity, so the same instance survives configuration
        // changes.
        agendaViewModel = ViewModelProvider(this, viewModelFactory)[AgendaViewModel::class.java]

        activityAgendaBinding =
            ActivityAgendaBinding.bind(layoutInflater.inflate(R.layout.activity_agenda, null))

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

        navHostFragment.navController.apply {
            val navInflater = this.navInflater
            val navGraph = navInflater.inflate(R.navigation.maintenance_graph)
            // This is null when there is no intent or no extra, or when the extra is not a
            // MaintenanceAppointmentState, since the safe cast yields null.
            val appointmentState = intent?.let {
                // The typed getParcelableExtra overload only exists from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("maintenanceAppointmentStep", MaintenanceAppointmentState::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("maintenanceAppointmentStep") as? MaintenanceAppointmentState
                }
            }
            // The whole extras bundle becomes the graph's start arguments only when a valid state
            // was found; otherwise the start destination gets no arguments.
            if (appointmentState != null) {
                this.setGraph(navGraph, intent?.extras)
            }else {
                this.setGraph(navGraph, null)
            }
        }

        val navController: NavController =
            navHostFragment.navController
        // The listener also fires for the current destination once one is set, so the start screen
        // gets its title too.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val title = when (destination.id) {
                R.id.maintenanceHistoryFragment ->
                    agendaViewModel.maitenanceHistoryWording.maintenanceHistoryTitle
                R.id.calendarUpcomingMaintenanceFragment ->
                    agendaViewModel.maitenanceCalendarWording.maintenanceCalendarTitle
                R.id.customerComChannelDetailsFragment ->
                    agendaViewModel.maitenanceHistoryWording.maintenancePodTitle
                else ->
                    agendaViewModel.agendaTitleWording
            }
            // The app bar is set up again on each destination change, each time with the new title
            // and the back-arrow icon.
            activityAgendaBinding.appBar.setUp(
                this,
                title,
                R.drawable.ic_leftside_arrow_back_24dp
            )
        }

        setContentView(activityAgendaBinding.root)
    }

    override fun navigateToBookService(dealerId: String?) {
        // A null dealerId is still put under the extra key, so the receiving activity reads it as
        // null.
        startActivity(
            Intent(this, BookServiceActivity::class.java)
                .putExtra("extra_origin_dealer_id", dealerId))
    }

    companion object
}
