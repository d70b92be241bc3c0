/*
 * Shows a confirmation screen for disconnecting a vehicle and reports the outcome to the previous
 * screen. On confirm, the fragment asks the activity-scoped view model to disconnect the vin from
 * the account id, both read from navigation arguments, and observes the view model's
 * disconnectResult. Loading shows a loader dialog. Success, or an error the view model judges as
 * already disconnected, posts a fragment result with the vin and then navigates up. An SSL
 * certificate error shows a popup whose action logs out, and any other error posts a result
 * without a vin before navigating up.
 */
package com.accenture.bradeza.features.disconnectvehicle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.ActivityInjector3 as ActivityInjector
import unnamed.DialogUtils
import unnamed.FragmentDisconnectVehicleBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.StringUtils
import unnamed.UserSession

class DisconnectVehicleFragment : Fragment() {
    private lateinit var accountId: String
    private lateinit var vin: String

    private val popupHelper = DialogUtils()

    @Inject
    var activityInjector: ActivityInjector = ActivityInjector()

    private lateinit var binding: FragmentDisconnectVehicleBinding

    @Inject lateinit var snackBarHelper: SnackBarHelper

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: DisconnectVehicleViewModel

    @Inject
    lateinit var accountHelper: UserSession

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and the helpers are set before
        // onCreate builds the view model.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so disconnectResult can still hold a value
        // from an earlier disconnect when this fragment is created again.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[DisconnectVehicleViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDisconnectVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.actionButton.setOnClickListener {
            onConfirm()
        }
        binding.infoText.setOnClickListener {
            onClose()
        }

        setContentTexts()

        viewModel.trackPairingActivationCodeDisconnectMyCarScreen()
        // Missing arguments become empty strings, never null. onConfirm relies on setupViews
        // having set these lateinit fields first.
        vin = findNavController().currentBackStackEntry?.arguments?.getString(ARGUMENT_VIN)
            .orEmpty()
        accountId = findNavController().currentBackStackEntry?.arguments?.getString(ARGUMENT_ACCOUNT_ID).orEmpty()
    }

    fun onClose() {
        findNavController().navigateUp()
    }

    fun onConfirm() {
        viewModel.trackPairingActivationCodeOnConfirmDisconnectMyCar()
        disconnectCar()
    }

    private fun disconnectCar() {
        // Dropping earlier observers keeps repeated taps from stacking observers that would each
        // handle the same result.
        viewModel.disconnectResult.removeObservers(this)
        // LiveData sends its current value to a new observer at once. Saving that value lets the
        // observer skip it by identity. For example, a SUCCESS left over from an earlier attempt
        // is ignored unless the new request replaced it.
        val previousResult = viewModel.disconnectResult.value
        viewModel.disconnectCar(accountId, vin)
        viewModel.disconnectResult.observe(this, Observer { resource ->
            if (previousResult != null && resource === previousResult) return@Observer
            when (resource.status) {
                Status.LOADING -> displayLoader()
                Status.SUCCESS -> handleDisconnectSucceed()
                Status.ERROR -> handleDisconnectFailed(resource)
                else -> {
                    // Do Nothing
                }
            }
        })
    }

    private fun displayLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun handleDisconnectSucceed() {
        removeLoader()
        viewModel.updateVin(vin)
        setFragmentResult(
            DISCONNECT_VEHICLE_RESULT, bundleOf(
                DISCONNECT_VEHICLE_RESULT_VIN to vin,
                DISCONNECT_VEHICLE_RESULT_IS_CONNECTED to true
            )
        )
        findNavController().navigateUp()
    }

    private fun handleDisconnectFailed(resource: Resource<Void?>) {
        removeLoader()
        // The error is matched by its exact localized message. A null throwable skips this branch
        // and passes null to isAlreadyDisconnected.
        if (resource.throwable?.localizedMessage == SSL_CERTIFICATE_ERROR) {
            popupHelper.popupError(
                requireActivity(),
                viewModel.disconnectVehicleWording.securityTitle,
                viewModel.disconnectVehicleWording.certificateError
            ) {
                // Logout only runs from the popup's callback, after the user acknowledges the
                // certificate error.
                accountHelper.logoutAndFinish(requireActivity())
            }
        } else if (viewModel.isAlreadyDisconnected(resource.throwable?.localizedMessage)) {
            // A vehicle that is already disconnected is reported exactly like a fresh success,
            // including updateVin and the result bundle.
            handleDisconnectSucceed()
        } else {
            handelDisconnectingError()
        }
    }

    private fun handelDisconnectingError() {
        removeLoader()
        // This bundle has no vin, so a receiver has to cope with that key being missing when the
        // flag is false.
        setFragmentResult(
            DISCONNECT_VEHICLE_RESULT, bundleOf(
                DISCONNECT_VEHICLE_RESULT_IS_CONNECTED to false
            )
        )
        findNavController().navigateUp()
    }

    private fun removeLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun setContentTexts() {
        binding.titleView.text = viewModel.disconnectVehicleWording.unPairingWarningBody
        // The warning list is parsed into styled text, while the other labels are set as plain
        // strings.
        binding.subtitleView.text = StringUtils.getSpannedFromString(viewModel.disconnectVehicleWording.unPairingWarningList)
        binding.actionButton.text = viewModel.disconnectVehicleWording.genericConfirmCta
        binding.infoText.text = viewModel.disconnectVehicleWording.genericConfirmCancel
    }

    companion object {
        private const val ARGUMENT_VIN = "vin"
        private const val ARGUMENT_ACCOUNT_ID = "accountId"
        /**
         * Whatever listens for this result has to use these exact key strings. The vin key has the
         * same value as the vin argument key.
         */
        private const val DISCONNECT_VEHICLE_RESULT = "first_step_vehicle_disconnect_result"
        private const val DISCONNECT_VEHICLE_RESULT_VIN = "vin"
        private const val DISCONNECT_VEHICLE_RESULT_IS_CONNECTED = "vehicle_disconnected"
        private const val SSL_CERTIFICATE_ERROR = "SSL_CERTIFICATE_ERROR"
    }
}
