/*
 * A screen that turns calendar sync on or off and lets the user choose which calendars to sync.
 * onCreate builds an adapter whose per-row toggle reports the change and syncs that calendar by
 * id. onViewCreated sets up the list and wording, attaches the switch listener, checks the
 * READ_CALENDAR permission and observes calendarStateLiveData. The switch is checked only when the
 * view model's flag is set and the permission is granted. The same check runs again in onResume,
 * and each change to the switch's checked state fetches or clears the calendar list through its
 * listener.
 */
package com.pelderio.trusted.device.ui.companion.calendar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.data.CalendarSyncState as CalendarState
import com.pelderio.trusted.device.domain.model.CalendarItem
import com.pelderio.trusted.device.ui.TrustedDeviceActivity
import com.pelderio.trusted.device.ui.companion.CompanionAppViewModel
import com.pelderio.trusted.device.ui.companion.calendar.models.CalendarItemUIModel
import javax.inject.Inject
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import unnamed.CalendarItemAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import unnamed.FileDownloader
import unnamed.FragmentCalendarBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.SinglePermissionContract
import unnamed.SnackBarHelper

class CalendarFragment : Fragment() {

    private val viewModel by activityViewModels<CompanionAppViewModel> {
        viewModelFactory
    }

    private var binding: FragmentCalendarBinding? = null
    private val requireBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built in onCreate rather than per view, so the same adapter is reattached when the view is
     * recreated.
     */
    lateinit var calendarAdapter: CalendarItemAdapter

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private val uiModelMapper = CalendarItemUIModel.CalendarItemMapper()

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is created. A grant only enables the switch, and a denial disables it and shows the
     * settings snackbar.
     */
    val requestPermissionLauncher: ActivityLauncher<String> =
        registerForActivityResult(SinglePermissionContract()) { isGranted ->
            if (isGranted) {
                initSwitchAndPopulateListIfRequired()
            } else {
                setPermissionError()
            }
        }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each row toggle first reports the change with the calendar's name, then syncs that
        // calendar by its id.
        calendarAdapter = CalendarItemAdapter { item, isChecked ->
            viewModel.trackCalendarToggle(isChecked, item.calendarName)
            viewModel.syncItem(item.calendarId, isChecked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_calendar,
            container,
            false,
            null
        ) as FragmentCalendarBinding
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates after returning from system settings, where the permission may have been
        // granted or revoked.
        enableAndCheckSwitch(viewModel.isCalendarEnabled())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.calendarList.apply {
            adapter = calendarAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.calendarWording.run {
            requireBinding.descriptionView.text = description
            requireBinding.headerView.text = header
        }

        // The listener must be attached before enableAndCheckSwitch runs: with the flag true and
        // permission granted, isChecked goes from false to true and the listener calls
        // fetchCalendars.
        initialSwitchInit()
        checkPermissionCalendar()

        viewModel.calendarStateLiveData.observe(viewLifecycleOwner) { state ->
            handleCalendarState(state)
        }
        enableAndCheckSwitch(viewModel.isCalendarEnabled())
    }

    private fun initialSwitchInit() {
        requireBinding.calendarSwitch.run {
            // Set before the listener is attached, so resetting the switch here triggers neither
            // fetch nor clear.
            isEnabled = false
            isChecked = false
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewModel.fetchCalendars()
                } else {
                    viewModel.clearCalendarList()
                }
            }
        }
    }

    private fun enableAndCheckSwitch(isChecked: Boolean) {
        val granted = hasCalendarPermission()
        requireBinding.calendarSwitch.run {
            isEnabled = granted
            // Example: flag true but permission denied gives enabled false and checked false. If
            // the switch was checked, that change fires the listener and clears the list.
            this.isChecked = isChecked && granted
        }
    }

    private fun hasCalendarPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED

    private fun onCalendarListRetrieved(items: List<CalendarItem>) {
        // Each domain item is mapped to its UI model before the whole list is handed to the
        // adapter.
        calendarAdapter.submitList(items.map { uiModelMapper.from(it) })
    }

    private fun deactivateAndDisableSwitch() {
        requireBinding.calendarSwitch.run {
            // If the switch was checked, unchecking it here fires the listener and clears the
            // calendar list.
            isChecked = false
            isEnabled = false
        }
    }

    private fun setPermissionError() {
        deactivateAndDisableSwitch()
        displayPermissionError()
    }

    private fun displayGenericError() {
        snackBarHelper.error(requireView(), "banner_title_oups")
    }

    private fun displayPermissionError() {
        // The helper may return null, in which case nothing is shown. The action button opens this
        // app's system settings so the user can grant the permission manually.
        snackBarHelper.makeSnackBar(
            requireBinding.root,
            bgColor = com.instabug.all.R.attr.colorPrimary,
            message = viewModel.calendarWording.snackbarErrorTitle,
            actionButtonTitle = viewModel.calendarWording.snackbarErrorAction,
            actionButtonOnClick = {
                FileDownloader.launchApplicationSettings(requireContext())
            }
        )?.show()
    }

    /**
     * In both branches where the permission is missing, the switch stays disabled until a grant
     * enables it.
     */
    fun checkPermissionCalendar() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted
            initSwitchAndPopulateListIfRequired()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)) {
            // The hosting activity handles the rationale
            deactivateAndDisableSwitch()
            (activity as? TrustedDeviceActivity)?.askCalendarPermission()
        } else {
            // Request the permission directly
            deactivateAndDisableSwitch()
            requestPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
        }
    }

    private fun initSwitchAndPopulateListIfRequired() {
        // Only enables the switch. Its checked state comes from enableAndCheckSwitch in
        // onViewCreated, onResume and the state handler.
        requireBinding.calendarSwitch.isEnabled = true
    }

    private fun handleCalendarState(state: CalendarState) {
        // Idle unchecks the switch and Reset checks it when the permission is granted. Either
        // change fires the listener, so Reset can trigger fetchCalendars and Idle
        // clearCalendarList. Error shows a generic snackbar.
        when (state) {
            is CalendarState.Loaded -> onCalendarListRetrieved(state.calendaritems)
            is CalendarState.Idle -> enableAndCheckSwitch(false)
            is CalendarState.Error -> displayGenericError()
            is CalendarState.Reset -> enableAndCheckSwitch(true)
            // there is no special UI handling for this state
            CalendarState.Saved -> Unit
        }
    }
}
