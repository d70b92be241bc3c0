/*
 * Hosts a multi-step service booking flow whose screens live in a navigation host, with an app bar
 * and a breadcrumb that shows progress. On creation it either restores the view model's common UI
 * and appointment from the saved bundle or initialises them from the dealer id in the launching
 * intent, and it writes the same two values back in onSaveInstanceState. Each destination change
 * looks up its Feature to set the toolbar title and breadcrumb visibility and to recompute the
 * step count. Back and default navigation events from the view model move the breadcrumb. A car
 * added through the add-car graph becomes the selected car and is returned to the caller as the
 * activity result.
 */
package com.bradeza.bookservice.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.bradeza.bookservice.ui.features.common.model.BookServiceAppointmentModelUI
import com.bradeza.bookservice.ui.features.common.model.BookServiceCommonUi
import com.bradeza.bookservice.ui.features.reservationslot.BookServiceAppointmentTypeEnum
import com.pelderio.core.models.Car
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.AddCarListener
import unnamed.AnalyticsTracker
import unnamed.AppBarBinding
import unnamed.BackStateObject
import unnamed.BaseActivity
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import unnamed.DefaultStateObject
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.getOrKey
import dagger.android.HasAndroidInjector

class BookServiceActivity : BaseActivity(), AddCarListener, HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: AppBarBinding
    private lateinit var viewModel: BookServiceViewModel
    lateinit var navController: NavController

    @Inject
    lateinit var carListCache: CarListCache

    var activityInjector: ActivityInjector = ActivityInjector()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields, including the fragment
        // injector, are set before any saved fragments are recreated.
        activityInjector.injectMembers(this)

        super.onCreate(savedInstanceState)

        // The view model must exist before the restore or init branch below, because both branches
        // write into it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BookServiceViewModel::class.java)
        // A non-null bundle means a recreation, so the saved state is used and the intent extra is
        // ignored; on a fresh start the dealer id may be null.
        if (null != savedInstanceState) {
            if (savedInstanceState.containsKey(bookServiceCommonUiKey)) {
                val bookServiceCommonUi =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        savedInstanceState.getParcelable(bookServiceCommonUiKey, BookServiceCommonUi::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        savedInstanceState.getParcelable<Parcelable>(bookServiceCommonUiKey) as? BookServiceCommonUi
                    }
                bookServiceCommonUi?.let {
                    viewModel.restoreBookServiceCommonUi(it)
                }
            }
            if (savedInstanceState.containsKey(bookServiceAppointmentKey)) {
                val appointment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getParcelable(bookServiceAppointmentKey, BookServiceAppointmentModelUI::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelable<Parcelable>(bookServiceAppointmentKey) as? BookServiceAppointmentModelUI
                }
                appointment?.let {
                    viewModel.restoreAppointment(it)
                }
            }
        } else {
            val dealerId: String? = intent.getStringExtra("extra_origin_dealer_id")
            viewModel.initCommonUi(dealerId)
        }

        // The binding must be assigned before setStepMax and the observer below, since both read
        // binding.breadCrumb.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_book_service)

        val title = getOrKey(wording, "book_a_service_page_title")
        binding.appBar.setUp(this, title)
        binding.lifecycleOwner = this

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_home_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onNavigationChange(destination.id)
        }

        setStepMax()

        viewModel.navEventLiveData
            .observe(this) {
                // An event is acted on only when contentIfNotHandled yields it, so a redelivered
                // event does not move the breadcrumb twice.
                it.contentIfNotHandled?.run {
                    when (this) {
                        // Back decrements the breadcrumb and pops the back stack together, keeping
                        // the step count in line with the screen shown.
                        BackStateObject -> {
                            binding.breadCrumb.decrementStep()
                            navController.popBackStack()
                        }
                        DefaultStateObject -> {
                            binding.breadCrumb.incrementStep()
                        }
                        else -> {
                            /* Do Nothing */
                        }
                    }
                }
            }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Either value may be null; the restore path then finds the key but gets null, and the let
        // block skips it.
        outState.putParcelable(bookServiceAppointmentKey, viewModel.bookServiceAppointment)
        outState.putParcelable(bookServiceCommonUiKey, viewModel.bookServiceCommonUiLiveData.value)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val bookServiceCommonUiKey = "BookServiceCommonUi"
        private const val bookServiceAppointmentKey = "bookServiceAppointment"
        private const val ARG_ADDED_CAR_VIN = "added_car_vin"
    }

    override fun onAddCarClicked() {
        tracker.trackEvent("Car data", "Add a car request")
        navController.navigate(R.id.action_bookServiceLandingScreen_to_add_car_graph)
    }

    /**
     * The pop keeps the landing screen, because inclusive is false. A null result only pops; no
     * selection is made and no activity result is set.
     */
    override fun onAddCarResult(result: Car?) {
        navController.popBackStack(R.id.bookServiceLandingScreen, false)
        result?.run {
            viewModel.bookServiceCommonUiLiveData.value = BookServiceCommonUi(vin)
            val resultIntent = Intent().apply {
                putExtra(ARG_ADDED_CAR_VIN, vin)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    private fun setStepMax() {
        val bookServiceDayStep =
            remoteConfig.getString("book_a_service_day_or_time_step")
        // A known appointment type adds one step to the flow
        val isRecallDialogEnabled =
            BookServiceAppointmentTypeEnum.findKey(bookServiceDayStep) != BookServiceAppointmentTypeEnum.UNKNOWN
        // Worked example: with a known appointment type and an available service option the count
        // is 5 + 1 = 6; with an unknown type and no option it is 4.
        var numberOfSteps = if (isRecallDialogEnabled) 5 else 4
        if (viewModel.bookServiceAppointment.hasServiceOptionAvailable())
            numberOfSteps += 1

        binding.breadCrumb.stepMax = numberOfSteps
    }

    /**
     * An unregistered destination id falls back to BOOK_A_SERVICE, which gives the booking title
     * with the breadcrumb shown.
     */
    fun onNavigationChange(navDestination: Int) {
        val feature = Feature.get(navDestination)
        val title = getOrKey(wording, feature.getToolBarTitleKey())
        binding.appBar.setUp(this, title)

        val v = when {
            feature.isBreadCrumbVisible() -> View.VISIBLE
            else -> View.GONE
        }
        binding.breadCrumb.visibility = v
        binding.separator.visibility = v

        // The step count is recomputed on each destination change because the appointment's
        // service options can change between screens.
        setStepMax()
    }

    /**
     * Up closes the whole activity instead of stepping back inside the navigation graph.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
