/*
 * Shows the upcoming maintenance list for the current vehicle, using a view model shared at
 * activity scope. Injection happens in onAttach and the view model is obtained in onCreate.
 * onCreateView starts the request when currentVin is set, and onViewCreated observes the result.
 * Each resource event shows exactly one of three areas: a progress bar, a scrolling content area
 * with the list, or an error panel. The learn-more text opens a full-screen info dialog. The
 * booking lambda given to the adapter goes through the injected navigator, which receives both a
 * launch action and an error action.
 */
package com.pelderio.maintenance.feature.calendarUpcomingMaintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradeza.bookservice.ui.BookServiceActivity
import com.bradeza.configurator.central.helpers.CountryLocaleConfig
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.maintenance.CalendarUpcomingMaintenanceViewModel
import javax.inject.Inject
import unnamed.BookServiceNavigator
import unnamed.CalendarUpcomingMaintenanceBinding
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.MaintenanceListAdapter
import unnamed.SnackBarHelper
import unnamed.UpcomingBlockMaintenanceUi as UpcomingMaintenance

class CalendarUpcomingMaintenanceFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var getRegionDefaultLanguage: CountryLocaleConfig

    @Inject
    lateinit var bookingNavigator: BookServiceNavigator

    private lateinit var viewModel: CalendarUpcomingMaintenanceViewModel

    lateinit var binding: CalendarUpcomingMaintenanceBinding

    fun injectMembers(context: Context) {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and the other injected fields
        // are set before onCreate reads them.
        injectMembers(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to requireActivity(), so every fragment in the same activity
        // that asks for this class gets the same instance, and it survives recreation of this
        // fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CalendarUpcomingMaintenanceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalendarUpcomingMaintenanceBinding.inflate(inflater, container, false)
        // The request starts before the observer is registered in onViewCreated. If currentVin is
        // null, no request starts here.
        viewModel.currentVin?.let { viewModel.getUpcomingMaintenance(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val observer =
            Observer<Event<Resource<List<UpcomingMaintenance>>>> { upcomingMaintenances ->
                handleCalendarUpcomingMaintenance(upcomingMaintenances)
            }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handler never touches a binding from an old view.
        viewModel.upcomingMaintenances.observe(viewLifecycleOwner, observer)
        binding.tvInformationMessage.text =
            viewModel.upcomingBlockMaintenanceWording.infoDescription
        binding.tvLearnMore.text = viewModel.upcomingBlockMaintenanceWording.infoButton
        binding.tvLearnMore.setOnClickListener {
            showMaintenanceInfo()
        }
    }

    private fun showMaintenanceInfo() {

        viewModel.trackFindOutMoreEvent()
        activity?.let {
            MaintenanceInfoDialogFragment.show(
                it.supportFragmentManager
            )
        }
    }

    private fun handleCalendarUpcomingMaintenance(resourceEvent: Event<Resource<List<UpcomingMaintenance>>>?) {
        // The event content can only be taken once, so it is read a single time here
        val contentIfNotHandled = resourceEvent?.contentIfNotHandled
        // A null status covers both a null event and an event that was already consumed. Either
        // way the visible state stays as it is.
        when (contentIfNotHandled?.status) {
            Status.LOADING -> {
                binding.progressbar.visibility = View.VISIBLE
                binding.nsContentCalendar.visibility = View.GONE
                binding.contentCalendarError.visibility = View.GONE
            }
            Status.SUCCESS -> {
                binding.progressbar.visibility = View.GONE
                binding.nsContentCalendar.visibility = View.VISIBLE
                binding.contentCalendarError.visibility = View.GONE
                binding.rvUpcomingMaintenance.layoutManager = LinearLayoutManager(
                    requireContext()
                )
                // If the resource data is null, the adapter stays null. The list is then emptied
                // even though the content area is shown.
                var upComingMaintenanceAdapter: MaintenanceListAdapter? = null
                contentIfNotHandled?.data?.let {
                    upComingMaintenanceAdapter =
                        MaintenanceListAdapter(
                            it,
                            viewModel.calendarUpcomingMaintenancePricesWording,
                            viewModel.upcomingBlockMaintenanceWording,
                            viewModel.displayPricesMaintenanceCalendar,
                            getRegionDefaultLanguage,
                            { onBookService() }
                        )
                }
                binding.rvUpcomingMaintenance.adapter =
                    upComingMaintenanceAdapter

            }
            Status.ERROR -> {
                binding.progressbar.visibility = View.GONE
                binding.nsContentCalendar.visibility = View.GONE
                binding.contentCalendarError.visibility = View.VISIBLE
                binding.calendarErrorTv.text = contentIfNotHandled?.message.toString()
            }
            null -> Unit
        }
    }

    private fun navigateToBookService() {
        startActivityForResult(
            Intent(
                context,
                BookServiceActivity::class.java
            ), 2789
        )
    }

    private fun onBookService() {
        // The explicit Unit makes this lambda a () -> Unit error action. It shows the booking
        // error wording in a snackbar anchored to this fragment's root view.
        val error = {
            val apiErrorMessage = viewModel.calendarWordingError.maintenanceCalendarBookServiceError
            snackBarHelper.error(
                binding.root,
                apiErrorMessage
            )
            Unit
        }
        // The navigator receives two actions: one that launches BookServiceActivity for a result,
        // and one that shows the error snackbar. Which action runs is decided inside the
        // navigator.
        bookingNavigator.navigateToBookService({ navigateToBookService() }, error)
    }
}
