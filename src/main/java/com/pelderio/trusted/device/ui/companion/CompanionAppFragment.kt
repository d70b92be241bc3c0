/*
 * Drives a screen that shows a companion device's connection status and two tiles, unlock profile
 * and calendar, using state from a view model shared with the host activity. The view is inflated
 * and bound by hand in onCreateView. onViewCreated then fills in the wording, gives both tiles a
 * disabled look and starts observing two LiveData streams. Connection-state updates repaint the
 * device icon, status text and subtitle and reset the tiles, while trusted-device updates change
 * only the unlock tile. Every helper reads the binding with !!, so it may run only between
 * onCreateView and onDestroyView.
 */
package com.pelderio.trusted.device.ui.companion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.trusted.device.data.TrustedDeviceState
import com.pelderio.trusted.device.ui.companion.views.TrustedItemView
import com.google.android.libraries.car.trustagent.AssociatedCar
import unnamed.CompanionAppScreenWording
import unnamed.CarAddState as CompanionAppStateUiModel
import unnamed.FragmentCompanionAppBinding
import dagger.android.support.AndroidSupportInjection
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.findNavController
import unnamed.getResIdFromAttribute
import unnamed.navigateSafe

class CompanionAppFragment : Fragment() {

    /**
     * Must be set by injection before companionAppViewModel is first read, or the lateinit access
     * throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for this type gets
     * this same instance. It is created lazily on first access through viewModelFactory.
     */
    private val companionAppViewModel: CompanionAppViewModel by activityViewModels { viewModelFactory }

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
     * hold the old view tree.
     */
    private var binding: FragmentCompanionAppBinding? = null

    fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the factory is in place well before onViewCreated first
        // touches the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_companion_app, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.cl_calendar
        val clCalendar = ViewBindings.findChildViewById(view, R.id.cl_calendar) as TrustedItemView?
        if (clCalendar != null) {
            missingId = R.id.cl_my_device
            val clMyDevice = ViewBindings.findChildViewById(view, R.id.cl_my_device) as ConstraintLayout?
            if (clMyDevice != null) {
                missingId = R.id.cl_unlock_profile
                val clUnlockProfile = ViewBindings.findChildViewById(view, R.id.cl_unlock_profile) as TrustedItemView?
                if (clUnlockProfile != null) {
                    missingId = R.id.iv_mydevice
                    val ivMydevice = ViewBindings.findChildViewById(view, R.id.iv_mydevice) as AppCompatImageView?
                    if (ivMydevice != null) {
                        missingId = R.id.iv_mydevice_more_action
                        // The view is only checked for presence; it is not kept, since the binding
                        // constructor takes no argument for it.
                        if ((ViewBindings.findChildViewById(view, R.id.iv_mydevice_more_action) as AppCompatImageView?) != null) {
                            missingId = R.id.tv_mydevice_state
                            val tvMydeviceState = ViewBindings.findChildViewById(view, R.id.tv_mydevice_state) as AppCompatTextView?
                            if (tvMydeviceState != null) {
                                missingId = R.id.tv_mydevice_subtitle
                                val tvMydeviceSubtitle = ViewBindings.findChildViewById(view, R.id.tv_mydevice_subtitle) as AppCompatTextView?
                                if (tvMydeviceSubtitle != null) {
                                    missingId = R.id.tv_mydevice_title
                                    val tvMydeviceTitle = ViewBindings.findChildViewById(view, R.id.tv_mydevice_title) as AppCompatTextView?
                                    if (tvMydeviceTitle != null) {
                                        // The cast assumes the layout's root is a
                                        // CoordinatorLayout; any other root would throw
                                        // ClassCastException here instead of the missing-view
                                        // error.
                                        binding = FragmentCompanionAppBinding(
                                                view as CoordinatorLayout,
                                                clCalendar,
                                                clMyDevice,
                                                clUnlockProfile,
                                                ivMydevice,
                                                tvMydeviceState,
                                                tvMydeviceSubtitle,
                                                tvMydeviceTitle
                                        )
                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and it turns the id into its resource name
        // for a readable message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any helper that runs after this point, such as a late click or observer callback, would
        // throw at binding!!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val wording = companionAppViewModel.companionAppScreenWording

        // These set the defaults shown before any LiveData value arrives: a no-Bluetooth status
        // and both tiles disabled.
        initMyDeviceView(wording)
        initUnlockProfileView(wording)
        initCalendarView(wording)

        // Both observers are bound to viewLifecycleOwner, so they stop with the view and
        // re-register cleanly if the view is recreated.
        companionAppViewModel.companionAppStateLiveData.observe(
                viewLifecycleOwner,
                ::onCompanionAppStateChanged
        )

        // Listen to Trusted Device state, then activate or deactivate "Unlock Profile" item
        companionAppViewModel.trustedDeviceStateLiveData.observe(
                viewLifecycleOwner,
                ::onTrustedDeviceStateChanged
        )

        // Passes the fragment's own lifecycle, not the view's, so whatever the view model ties to
        // it outlives a view recreation.
        companionAppViewModel.launchEnrollService(lifecycle)

        companionAppViewModel.trackCompanionAppScreen()
    }

    //region Views
    private fun initMyDeviceView(wording: CompanionAppScreenWording) {
        binding!!.tvMydeviceTitle.setText(wording.title)
        // The status line starts on the no-Bluetooth wording until the first connection state
        // arrives.
        binding!!.tvMydeviceState.setText(
                companionAppViewModel.companionAppStatusWording.noBluetooth
        )
        binding!!.clMyDevice.setOnClickListener { showMyDeviceMenu() }
    }

    private fun initUnlockProfileView(wording: CompanionAppScreenWording) {
        binding!!.clUnlockProfile.also {
            it.setTitle(wording.unlockTitle)
            it.setSubtitle(
                    companionAppViewModel.companionAppStatusWording.disabled
            )
            // Starts disabled. Only onTrustedDeviceStateChanged or setUnlockItemState re-enables
            // it.
            it.setEnabled(false)
            it.setOnClickListener { goToUnlockCarProfile() }
        }
    }

    private fun initCalendarView(wording: CompanionAppScreenWording) {
        binding!!.clCalendar.also {
            it.setTitle(wording.calendarTitle)
            it.setSubtitle(
                    companionAppViewModel.companionAppStatusWording.disabled
            )
            it.setEnabled(false)
            it.setOnClickListener { goToCalendar() }
            // INVISIBLE keeps the tile's space in the layout, so the other views do not shift when
            // the feature is off.
            it.visibility =
                    if (companionAppViewModel.isCalendarFeatureEnabled()) View.VISIBLE else View.INVISIBLE
        }
    }
    //endregion

    //region LiveData Observer
    fun onCompanionAppStateChanged(state: CompanionAppStateUiModel) {
        state.toString()
        // CarLinked and Disconnected share a branch. Disconnected is matched by equality rather
        // than by type. Error and NotPaired are drawn with the same no-Bluetooth look.
        when (state) {
            is CompanionAppStateUiModel.CarSelected -> onConnected(state.associatedCar)
            is CompanionAppStateUiModel.CarAssociated -> onConnected(state.associatedCar)
            is CompanionAppStateUiModel.NoBluetooth -> onNoBluetooth()
            is CompanionAppStateUiModel.CarLinked, CompanionAppStateUiModel.Disconnected -> onDisconnected()
            is CompanionAppStateUiModel.Forgotten -> onForgotten()
            is CompanionAppStateUiModel.Error -> onError()
            is CompanionAppStateUiModel.NotPaired -> onNotPaired()
            else -> onDisconnected()
        }
    }

    /**
     * Only this branch shows the calendar tile as clickable, and its subtitle follows
     * isCalendarEnabled.
     */
    private fun onConnected(car: AssociatedCar) {
        car.toString()

        binding!!.ivMydevice.setImageResource(
                requireContext().getResIdFromAttribute(
                        R.attr.l_white_companion_to_do
                )
        )
        binding!!.tvMydeviceState.setText(
                companionAppViewModel.companionAppStatusWording.connected
        )
        // Hidden only here. The disconnected and no-Bluetooth paths show the subtitle again with
        // their own tip text.
        binding!!.tvMydeviceSubtitle.visibility = View.GONE

        // Asks the view model for enrollment status. This is the only place in this fragment that
        // requests it.
        companionAppViewModel.fetchIsTrustedDeviceEnrolled()

        setCalendarItemState(companionAppViewModel.isCalendarEnabled(), true)
    }

    private fun onDisconnected() {
        binding!!.ivMydevice.setImageResource(
                requireContext().getResIdFromAttribute(
                        R.attr.l_white_companion_orange
                )
        )
        binding!!.tvMydeviceState.setText(
                companionAppViewModel.companionAppStatusWording.disconnected
        )
        binding!!.tvMydeviceSubtitle.visibility = View.VISIBLE
        binding!!.tvMydeviceSubtitle.setText(
                companionAppViewModel.companionAppStatusWording.disconnectedTip
        )

        // Both tiles are forced off, whatever trusted-device state was shown before.
        setCalendarItemState(false, false)
        setUnlockItemState(false, false)
    }

    private fun onNoBluetooth() {
        binding!!.ivMydevice.setImageResource(
                requireContext().getResIdFromAttribute(
                        R.attr.l_white_companion_red
                )
        )
        binding!!.tvMydeviceState.setText(
                companionAppViewModel.companionAppStatusWording.noBluetooth
        )
        binding!!.tvMydeviceSubtitle.visibility = View.VISIBLE
        binding!!.tvMydeviceSubtitle.setText(
                companionAppViewModel.companionAppStatusWording.noBluetoothTip
        )

        setCalendarItemState(false, false)
        setUnlockItemState(false, false)
    }

    private fun onForgotten() {
        // A forgotten car ends the whole host activity, not just this screen.
        requireActivity().finish()
    }

    private fun onError() {
        onNoBluetooth()
    }

    private fun onNotPaired() {
        onNoBluetooth()
    }

    fun onTrustedDeviceStateChanged(tdState: TrustedDeviceState) {
        // Both branches leave the unlock tile enabled and tappable; the state decides only which
        // wording is shown.
        when (tdState) {
            // Special treatment for ENROLLED case : enable "Unlock Profile" Button
            TrustedDeviceState.ENROLLED -> setUnlockItemState(
                    isEnabled = true,
                    needToEditSubtitle = true
            )
            // Otherwise the "Unlock Profile" item shows the disabled wording
            else -> setUnlockItemState(isEnabled = false, needToEditSubtitle = true)
        }
    }
    //endregion

    //region Global view states
    private fun setCalendarItemState(isEnabled: Boolean, clickable: Boolean) {
        // isEnabled picks only the subtitle wording, while clickable drives the enabled, activated
        // and tile states. With (true, true) from onConnected, the subtitle reads enabled and the
        // tile can be tapped.
        val subtitle = when (isEnabled) {
            true -> companionAppViewModel.companionAppStatusWording.enabled
            false -> companionAppViewModel.companionAppStatusWording.disabled
        }
        binding!!.clCalendar.setSubtitle(subtitle)
        binding!!.clCalendar.setEnabled(clickable)
        binding!!.clCalendar.setActivated(clickable)
        binding!!.clCalendar.setTileEnabled(clickable)
    }

    /**
     * The subtitle set here is overwritten at the end by setUnlockProfileWordingState. For
     * example, (true, false) first sets "enabled" but ends on "disabled", with the tile off. Only
     * (true, true) leaves "enabled" shown.
     */
    private fun setUnlockItemState(isEnabled: Boolean, needToEditSubtitle: Boolean) {
        val subtitle = when (isEnabled) {
            true -> companionAppViewModel.companionAppStatusWording.enabled
            false -> companionAppViewModel.companionAppStatusWording.disabled
        }
        binding!!.clUnlockProfile.setSubtitle(subtitle)
        // needToEditSubtitle, not isEnabled, controls whether the tile can be tapped. So (false,
        // true) from a non-enrolled state gives a tappable tile with disabled wording.
        binding!!.clUnlockProfile.setEnabled(needToEditSubtitle)
        binding!!.clUnlockProfile.setTileEnabled(needToEditSubtitle)
        setUnlockProfileWordingState(isEnabled && needToEditSubtitle)
    }
    //endregion

    //region OnClick logic
    private fun showMyDeviceMenu() {
        // Passes this screen's destination id along with the action id to the navigateSafe
        // extension.
        findNavController().navigateSafe(R.id.companionApp, R.id.action_companionApp_to_myDeviceMenu)
    }

    private fun goToCalendar() {
        findNavController().navigateSafe(
                R.id.companionApp,
                R.id.action_companionApp_to_Calendar
        )
    }

    private fun goToUnlockCarProfile() {
        findNavController().navigateSafe(
                R.id.companionApp,
                R.id.action_companionApp_to_unlockCarProfileFragment
        )
    }
    //endregion

    fun setUnlockProfileWordingState(isUnlockProfileAvailable: Boolean) {
        binding!!.clUnlockProfile.setSubtitle(
                when (isUnlockProfileAvailable) {
                    true -> companionAppViewModel.companionAppStatusWording.enabled
                    false -> companionAppViewModel.companionAppStatusWording.disabled
                }
        )
    }
}
