/*
 * Lists the user's vehicles that can have notification settings and routes each tap on them.
 * onCreate builds the adapter and NotificationOtpViewModel, observes vehicleList and requests it.
 * handleCarList turns a successful list into rows. If both the pairing-method and ZeNotif SMS
 * visibility flags are off, it shows CommunicationsFragment instead. Taps on rows that are not
 * phase one load OTP notifications, and the notificationsOtp observer set in onViewCreated shows a
 * loader and then navigates with the result. The COMMUNICATIONS row and phase-one rows navigate
 * directly.
 */
package com.accenture.bradeza.features.notifsettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import com.accenture.bradeza.features.notifsettings.communications.CommunicationsFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.core.facade.Status
import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.models.domain.CarGatewayEnum
import com.pelderio.core.models.domain.EnergyTypeEnum
import com.pelderio.kamereonui.features.notificationotp.model.NotifItemUiModel
import com.pelderio.kamereonui.features.notificationotp.ui.NotificationOtpViewModel
import javax.inject.Inject
import unnamed.FeatureVisibility
import dagger.android.support.AndroidSupportInjection
import unnamed.ListBinding
import unnamed.LoaderDialogFragment
import unnamed.NotifSettingsAdapter
import unnamed.SnackBarHelper
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import unnamed.getProviderResource
import unnamed.navigateSafe

/**
 * The class, injectMembers and onItemClickListener are open, so subclasses can replace injection
 * and tap handling.
 */
@Suppress("RedundantSamConstructor")
open class NotifSettingsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): NotifSettingsFragment {
            return NotifSettingsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var visibilityHelper: FeatureVisibility

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views once they
     * are destroyed. The !! uses below assume a live view.
     */
    private var binding: ListBinding? = null
    /**
     * Created in onCreate, so it outlives each view. Its data is also read by the OTP observer to
     * copy isElectric.
     */
    lateinit var adapter: NotifSettingsAdapter
    private lateinit var notificationOtpViewModel: NotificationOtpViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory, wording and the helpers are
        // ready when onCreate uses them.
        injectMembers()
        super.onAttach(context)
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = NotifSettingsAdapter(wording,
            onItemClick = { notifItemUiModel -> onItemClickListener(notifItemUiModel) })
        val model = getProviderResource(viewModelFactory).provider.get(CarSelectionViewModel::class.java)
        notificationOtpViewModel = ViewModelProvider(this, viewModelFactory).get(NotificationOtpViewModel::class.java)

        // Registered with the fragment as owner because no view exists yet in onCreate. An ERROR
        // that arrives while there is no view shows no snackbar. LOADING and a null status do
        // nothing.
        notificationOtpViewModel.vehicleList.observe(this, Observer { carList ->
            when (carList?.status) {
                Status.SUCCESS -> {
                    carList.data?.let {
                        handleCarList(it)
                    }
                }
                Status.ERROR -> {
                    carList.throwable
                    view?.let {
                        snackBarHelper.error(it, wording.getOrKey("banner_title_oups"))
                    }
                }
                else -> {
                }
            }
        })

        // The request is made after the observer is registered, and its result comes back through
        // vehicleList.
        notificationOtpViewModel.retrieveVehicleList()
    }

    /** Split the car list in 2 lists.
     * The ESS cars (phase 1) come first,
     * then the connected cars with an accepted pairing method
     */
    private fun handleCarList(carList: List<CarDomain>) {
        val notifCar = mutableListOf<NotifItemUiModel>()
        // Each filter below also checks one of these flags. When both are off, neither filter can
        // yield a row, so the list is replaced by CommunicationsFragment and the adapter data is
        // left as it was.
        if (visibilityHelper.shouldShowAcceptedPairingMethod().not() && visibilityHelper.shouldShowZeNotifSms().not()) {
            showAlertFragment()
        } else {
            // ESS
            notifCar.addAll(getListZoePhaseOneCars(carList))

            // Rest
            notifCar.addAll(getListOfAcceptedPairingMethodCars(carList))
            // The COMMUNICATIONS row goes at index 0, above the ESS rows, and onItemClickListener
            // recognises it by this label. For example, two ESS cars, one OTP car and opt-in on
            // give [COMMUNICATIONS, ESS, ESS, OTP]. A car that matches both filters appears twice.
            if (visibilityHelper.shouldShowOptin()) {
                notifCar.add(0, NotifItemUiModel("COMMUNICATIONS"))
            }
            // Replaces all previous rows.
            adapter.data = notifCar
        }
    }

    private fun showProgressDialog() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideProgressDialog() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun showAlertFragment() {
        val fragment = CommunicationsFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.notif_settings_container, fragment)
            .commit()
    }

    /**
     * A car qualifies only if it is electric, connected and on the RGDC gateway, and the ZeNotif
     * SMS flag is on. Because the filter keeps only ELECTRIC cars, isElectric is always true here.
     */
    private fun getListZoePhaseOneCars(carList: List<CarDomain>) = carList.filter {
        it.energyType == EnergyTypeEnum.ELECTRIC && it.isConnected &&
            it.carGateway == CarGatewayEnum.RGDC && visibilityHelper.shouldShowZeNotifSms()
    }.map { domain ->
        NotifItemUiModel(
            domain.modelName,
            domain.vin,
            true,
            isElectric = domain.energyType != EnergyTypeEnum.THERMIC
        )
    }.toMutableList()

    /**
     * Keeps connected cars whose pairing method is OTP, MILEAGE or ONBOARD, and only while the
     * accepted pairing flag is on. isElectric is true for every energy type except THERMIC.
     */
    private fun getListOfAcceptedPairingMethodCars(carList: List<CarDomain>): MutableList<NotifItemUiModel> {
        return carList.filter { car ->
            car.availablePairingMethod in listOf(
                AvailablePairingMethodEnum.OTP,
                AvailablePairingMethodEnum.MILEAGE,
                AvailablePairingMethodEnum.ONBOARD
            ) && car.isConnected && visibilityHelper.shouldShowAcceptedPairingMethod()
        }.map { domain ->
            NotifItemUiModel(
                domain.modelName,
                domain.vin,
                false,
                isElectric = domain.energyType != EnergyTypeEnum.THERMIC
            )
        }.toMutableList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that destroyed views are not kept, while the adapter stays for the
        // next view.
        binding = null
    }

    open fun onItemClickListener(notifItemUiModel: NotifItemUiModel) {
        val navController = findNavController(this)
        // Matches the label handleCarList gives the COMMUNICATIONS row. Its screen opens full
        // screen.
        if (notifItemUiModel.label == "COMMUNICATIONS") {
            navController.navigateSafe(
                R.id.notifSettingsFragment,
                R.id.navigate_to_nav_communications_fragment,
                bundleOf(
                    "isFullScreen" to true
                )
            )
        } else {
            // Only an explicit false fetches OTP notifications. Any other value opens the ZeNotif
            // settings with the VIN.
            if (notifItemUiModel.isPhaseOne == false) {
                // The result arrives through notificationsOtp, whose observer navigates on
                // success. A null VIN is sent as an empty string.
                notificationOtpViewModel.getListOtpNotifications(notifItemUiModel.vin.orEmpty())
            } else {
                navController.navigateSafe(
                    R.id.notifSettingsFragment,
                    R.id.navigate_to_nav_ze_notif_settings,
                    bundleOf("ZeNotifSettingsFragmentVin" to notifItemUiModel.vin)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the screen is tracked again each time it returns to the
        // foreground.
        notificationOtpViewModel.trackScreenNotifSettingsCommunication()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationOtpViewModel.notificationsOtp.observe(this.viewLifecycleOwner, Observer { otpNotifications ->

            val otpNotificationsResponse = otpNotifications.contentIfNotHandled
            when (otpNotificationsResponse?.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }

                Status.ERROR -> {
                    hideProgressDialog()
                    snackBarHelper.error(view, wording.getOrKey("generic_error_banner_message"))
                }

                Status.SUCCESS -> {
                    hideProgressDialog()
                    val dataOtpNotifications = otpNotificationsResponse.data
                    val listSettings = dataOtpNotifications?.settings
                    // Missing data and an empty or null settings list are both reported as a
                    // generic error.
                    if (dataOtpNotifications == null || listSettings.isNullOrEmpty()) {
                        snackBarHelper.error(view, wording.getOrKey("generic_error_banner_message"))
                    } else {
                        // Copies isElectric from the adapter row with the same VIN onto the
                        // response before navigating. If no row has that VIN, null is assigned.
                        adapter.data.find { it.vin == dataOtpNotifications.vin }?.isElectric.also {
                            dataOtpNotifications.isElectric = it
                        }

                        findNavController(this)
                            .navigateSafe(
                                R.id.notifSettingsFragment,
                                R.id.navigate_to_nav_otp_notif_fragment,
                                bundleOf("OTPNOTIF" to dataOtpNotifications)
                            )
                    }
                }
                else -> {}
            }
        })

        binding!!.recyclerView.setNestedScrollingEnabled(false)
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
        // The same adapter is reused across view recreations, so rows set before this view existed
        // appear right away.
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }
}
