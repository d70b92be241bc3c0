/*
 * Shows a seven-day charge schedule for the current car and lets the user switch the charge mode,
 * edit single days and save the schedule. In onCreate, schedule items from the intent are merged
 * with defaults into scheduleItems, which the list adapter shares. An edit dialog returns changed
 * days through onSuccess, which updates scheduleItems in place and sets scheduleChanged. The save
 * button, the unsaved-changes dialog and back navigation all depend on that flag. Mode and
 * schedule requests go through RemoteChargeViewModel with the VIN read from prefs, and its two
 * result streams drive the loader, the snackbars and the UI state.
 */
package com.accenture.bradeza.features.remotecharge

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.myrenault.features.remotecharge.ChargeCalendarAdapter
import com.accenture.myrenault.features.remotecharge.model.ChargeCalendarItem
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment
import com.pelderio.core.facade.Status
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.shared.facades.UiResource
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import renault.glue.kamareon.data.models.battery.ChargeModeAction
import renault.glue.kamareon.data.models.battery.ChargeSchedule
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.ActivityRemoteBinding
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.FlagStorage as BooleanPreferenceStore
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import unnamed.DialogUtils
import dagger.android.HasAndroidInjector
import unnamed.LoaderDialogFragment
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.UnsavedScheduleDialogFragment
import unnamed.UserSession
import unnamed.fromCar
import unnamed.getOrKey
import unnamed.setToolbar

class RemoteChargeActivity : BaseActivity(), UnsavedScheduleDialogFragment.UnsavedDialogListener, HasAndroidInjector, RemoteChargeEditDialog.ChargeDialogListener, SSLErrorHandler {

    private lateinit var binding: ActivityRemoteBinding

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    override lateinit var wording: Map<String, String>

    @Inject
    override lateinit var accountHelper: UserSession

    @Inject
    override lateinit var renaultSecurity: DialogUtils
    
    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var booleanPreferenceStore: BooleanPreferenceStore

    private lateinit var remoteChargeViewModel: RemoteChargeViewModel

    /**
     * Becomes true when an edit dialog returns items and false after a save is posted or a cancel.
     * It enables the save button, makes a back press show the unsaved dialog, and gates
     * onSaveChargeSchedule.
     */
    private var scheduleChanged = false

    var activityInjector = ActivityInjector()
    
    companion object {
        val activity: Companion get() = this
        // This order sets the row order of the list, so onCreate always builds exactly seven
        // items, Monday first and Sunday last.
        val weekDays = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
    }

    /**
     * The same list instance is given to the adapter and is never reassigned, so replacing
     * elements in place becomes visible once notifyDataSetChanged runs.
     */
    private val scheduleItems = arrayListOf<ChargeCalendarItem>()

    /**
     * Both the day edit dialog and the smart charge dialog call this before showing a fragment
     * under the shared "dialog" tag.
     */
    private fun clearFragmentTransaction() {
        val ftC = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag("dialog")?.let { ftC.remove(it) }
        ftC.addToBackStack(null)
    }

    private fun displayLoader() {
        LoaderDialogFragment.showLoader(supportFragmentManager)
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rcvSchedules.layoutManager = layoutManager
        binding.rcvSchedules.addItemDecoration(DividerItemDecoration(binding.rcvSchedules.context, layoutManager.orientation))
        val chargeCalendarAdapter = ChargeCalendarAdapter(scheduleItems)
        // A tapped day opens the edit dialog for that item, and the edited days come back through
        // onSuccess.
        chargeCalendarAdapter.setClickListener(object : ChargeCalendarAdapter.OnChargeItemClickListener {
            override fun onChargeItemClickListener(item: ChargeCalendarItem) {
                this@RemoteChargeActivity.clearFragmentTransaction()
                val editDialog = RemoteChargeEditDialog.newInstance(item)
                editDialog.showNow(this@RemoteChargeActivity.supportFragmentManager, "dialog")
            }
        })
        binding.rcvSchedules.adapter = chargeCalendarAdapter
    }

    private fun initSaveButton() {
        binding.saveButton.setOnClickListener { onSaveChargeSchedule() }
    }

    /**
     * A checked switch maps to "schedule_mode" and sends an activation event; an unchecked one
     * maps to "always_charging". The event is tracked before the enabled check, but a request is
     * only posted when the button is enabled.
     */
    private val onSwitchCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val chargemode = if (isChecked) {
            tracker.trackEvent("Charge planner", "Activate")
            "schedule_mode"
        } else {
            "always_charging"
        }
        if (buttonView != null && buttonView.isEnabled) {
            onModeChanged(chargemode)
        }
    }

    /**
     * The banner is shown only when the remote config id is non-empty and the current car's config
     * does not mark the user as a smart charge service user. With no current car, the user counts
     * as not being one.
     */
    private fun initSmartBanner() {
        val carsConfig = carListCache.currentCar?.fromCar(remoteConfig, booleanPreferenceStore)
        val smartChargeServiceUser = carsConfig?.isSmartChargeServiceUser ?: false
        var smartChargeAppId: String? = remoteConfig.getString("mobilize_smart_charge")
        // A null id is turned into an empty one, so null and "" both hide the banner.
        if (smartChargeAppId == null) {
            smartChargeAppId = ""
        }
        val shouldDisplayBanner = !smartChargeAppId.isNullOrEmpty() && !smartChargeServiceUser
        if (shouldDisplayBanner) {
            binding.smartChargeBanner.visibility = View.VISIBLE
            binding.smartChargeBanner.setOnClickListener {
                tracker.trackEvent("Charge planner", "Smart charging", "Learn more")
                clearFragmentTransaction()
                val dialogFragment = SmartChargeDialogFragment.newInstance(smartChargeAppId)
                dialogFragment.show(supportFragmentManager, "dialog")
            }
            binding.smartChargeBanner.title = wording.getOrKey("smart_charge_banner_title")
            binding.smartChargeBanner.subtitle = wording.getOrKey("smart_charge_banner_subtitle")
            binding.smartChargeBanner.learnMore = wording.getOrKey("smart_charge_banner_learn_more")
        } else {
            binding.smartChargeBanner.visibility = View.GONE
        }
    }

    private fun initToolBar() {
        setToolbar(binding.toolbar, wording.getOrKey("charge_car_page_title"))
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initUpdateChargeModeView() {
        binding.chargeModeView.chargeModeLabel = wording.getOrKey("charge_schedule_charge_mode")
        // A missing extra is read as "always_charging". Any other value, including
        // "schedule_mode", shows the switch as on.
        val chargemode = intent.getStringExtra("chargemodekey") ?: "always_charging"
        binding.chargeModeView.chargeEnabled = !TextUtils.equals(chargemode, "always_charging")
        binding.chargeModeView.setOnChargeListener(onSwitchCheckedChangeListener)
    }

    /**
     * The branches are checked in order: an ERROR status first, then the view model's error
     * report, then success. Every branch removes the loader first, and both error branches call
     * cancel on the charge mode view.
     */
    private fun onModeChangeResult(resource: UiResource<ChargeModeAction>) {
        when {
            resource.status == Status.ERROR -> {
                removeLoader()
                snackBarHelper.error(binding.rootView, resource.errorHandler.getErrorMessage(wording))
                binding.chargeModeView.cancel()
            }
            remoteChargeViewModel.isErrorReport() -> {
                removeLoader()
                var errorMessage = resource.message
                // An empty message is handled like null. For example, a message of "" falls back
                // to the "banner_title_oups" wording.
                if ("".equals(errorMessage)) {
                    errorMessage = null
                }
                if (errorMessage == null) {
                    errorMessage = wording.getOrKey("banner_title_oups")
                }
                snackBarHelper.error(binding.chargeModeView, errorMessage)
                binding.chargeModeView.cancel()
            }
            else -> {
                removeLoader()
                val mode = resource.data?.action
                if (mode != null) {
                    updateUIstate(mode)
                }
                snackBarHelper.success(binding.rcvSchedules, wording.getOrKey("charge_schedule_edit_success_banner"))
            }
        }
    }

    private fun onModeChanged(chargemode: String) {
        // Without a stored VIN, no loader is shown and no request is posted, so the switch keeps
        // its new position with nothing sent.
        prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")?.let {
            displayLoader()
            remoteChargeViewModel.postChargeMode(it, chargemode)
        }
    }

    /**
     * Only SUCCESS takes the success path; every other status goes to the error branch. The list
     * is refreshed only when data is non-null, and an empty or null message falls back to the edit
     * success wording.
     */
    private fun onScheduleChangeResult(resource: UiResource<ChargeSchedule>) {
        when (resource.status) {
            Status.SUCCESS -> {
                removeLoader()
                if (resource.data != null) {
                    refreshList()
                }
                var message = resource.message
                if ("".equals(message)) {
                    message = null
                }
                if (message == null) {
                    message = wording.getOrKey("charge_schedule_edit_success_banner")
                }
                snackBarHelper.success(binding.rcvSchedules, message)
            }
            else -> {
                removeLoader()
                val error = resource.throwable?.localizedMessage
                // The SSL handler gets the throwable's localized message first. The generic error
                // snackbar is shown only when the handler returns false.
                if (!handleSslError(this, error)) {
                    snackBarHelper.error(binding.rootView, resource.errorHandler.getErrorMessage(wording))
                }
            }
        }
    }

    /**
     * Any earlier unsaved dialog is removed in the same transaction that shows the new one, so
     * repeated back presses replace the dialog instead of stacking it.
     */
    private fun onShowUnsavedDialog() {
        val fragmentTransaction = supportFragmentManager
        val prev = fragmentTransaction.findFragmentByTag("UnSavedScheduleDialog")

        val ftC = fragmentTransaction.beginTransaction()
        if (prev != null) {
            ftC.remove(prev)
        }
        ftC.addToBackStack(null)

        UnsavedScheduleDialogFragment.newInstance().show(ftC, "UnSavedScheduleDialog")
    }

    private fun refreshList() {
        // when received response tell the adapter that its data has changed
        binding.rcvSchedules.adapter?.notifyDataSetChanged()
    }

    private fun removeLoader() {
        LoaderDialogFragment.hideLoader(supportFragmentManager)
    }

    /**
     * Keeps the flag and the save button's enabled state together. Here the button follows the
     * flag alone, while updateUIstate also requires a mode other than always charging.
     */
    private fun setBScheduleChanged(scheduleChanged: Boolean) {
        this.scheduleChanged = scheduleChanged
        binding.saveButton.isEnabled = scheduleChanged
    }

    private fun updateUIstate(chargemode: String) {
        val isAlwaysMode = TextUtils.equals(chargemode, "always_charging")
        // In always-charging mode the list is dimmed to 0.38 alpha and saving is disabled. For
        // example, with scheduleChanged true and mode "schedule_mode", the button is enabled.
        binding.rcvSchedules.alpha = if (isAlwaysMode) 0.38f else 1.0f
        binding.saveButton.isEnabled = !isAlwaysMode && scheduleChanged

        // The cast is nullable, so with no adapter set the mode is simply not passed on.
        val adapter = binding.rcvSchedules.adapter as ChargeCalendarAdapter?
        adapter?.chargeMode = chargemode
    }

    /*
	##################################################
		Lifecycle + Others Methods
	##################################################
	*/
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * With no pending changes, the activity returns RESULT_OK and goes back normally. Otherwise
     * the unsaved dialog decides, through onDialogQuit or onDialogSave.
     */
    override fun onBackPressed() {
        if (!scheduleChanged) {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        } else {
            onShowUnsavedDialog()
        }
    }

    override fun onCancel() {
        setBScheduleChanged(false)
    }

    /**
     * Injection runs first because wording, tracker, prefs and the other injected fields are read
     * by the init steps below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val savedDependencyInjector = activityInjector
        savedDependencyInjector.injectMembers(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_remote)
        initToolBar()
        // For each weekday, the first intent item with a matching calendarDayOfWeek is used, and
        // any later duplicates are ignored. For example, an intent holding only Monday and Friday
        // yields those two items plus five defaults.
        val weekFromActivity = intent.getParcelableArrayListExtra<ChargeCalendarItem>("chargeschedulekey") ?: arrayListOf()
        weekDays.forEach { dayOfWeek ->
            val index = weekFromActivity.indexOfFirst { it.calendarDayOfWeek == dayOfWeek }
            if (index != -1) {
                scheduleItems.add(weekFromActivity[index])
            }
            else {
                scheduleItems.add(ChargeCalendarItem.createDefault(dayOfWeek, wording))
            }
        }
        initSmartBanner()
        initRecyclerView()
        refreshList()
        initUpdateChargeModeView()
        initSaveButton()
        // The observers are tied to this activity's lifecycle, so results are delivered only while
        // it is active.
        remoteChargeViewModel = ViewModelProviders.of(this, viewModelFactory).get(RemoteChargeViewModel::class.java)
        remoteChargeViewModel.result.observe(this, ::onModeChangeResult)
        remoteChargeViewModel.resultPostChargeSchedule.observe(this, ::onScheduleChangeResult)
        val chargemode = intent.getStringExtra("chargemodekey")
        // This runs after initRecyclerView because it passes the mode to the adapter and reads
        // scheduleChanged, which is still false here.
        updateUIstate(chargemode ?: "always_charging")
        binding.saveButton.text = wording.getOrKey("generic_save_cta")
        tracker.screenView("Charge planner".lowercase(Locale.getDefault()), "Charge planner".lowercase(Locale.getDefault()))
    }

    /**
     * Discards pending changes by finishing without calling setResult.
     */
    override fun onDialogQuit() {
        removeLoader()
        finish()
    }

    override fun onDialogSave() {
        onSaveChargeSchedule()
    }

    /**
     * Called by the save button and by the unsaved dialog's save action. It needs a stored VIN,
     * and the flag is cleared right after posting, before the result arrives, which disables the
     * save button.
     */
    fun onSaveChargeSchedule() {
        // a request is only sent when the schedule has been changed
        if (this.scheduleChanged) {
            tracker.screenView("Charge planner", "Save")
            prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")?.let {
                displayLoader()
                remoteChargeViewModel.postChargeSchedule(it, scheduleItems)
                setBScheduleChanged(false)
            }
        }
    }

    /**
     * Each returned day replaces the scheduleItems entry for the same calendarDayOfWeek, and days
     * without a match are ignored. The flag is then set to true, which enables saving even if no
     * item matched.
     */
    override fun onSuccess(response: List<ChargeCalendarItem>) {
        // when received response tell the adapter that its data has changed
        response.forEach { item ->
            val index = scheduleItems.indexOfFirst { it.calendarDayOfWeek == item.calendarDayOfWeek }
            if (index != -1) {
                scheduleItems[index] = item
            }
        }
        setBScheduleChanged(true)
        refreshList()
    }
}
