/*
 * Runs a delete-vehicle screen: it shows the car named by the VIN navigation argument, offers a
 * dropdown of deletion reasons, and sends the delete request when the user confirms. Injection
 * happens in onAttach, the view model is taken in onCreate, the binding is inflated in
 * onCreateView, and onViewCreated wires texts and buttons before observing and starting the loads.
 * A successful car load asks the view model for cancellation reasons, which come back through
 * reasonLiveEvent and fill the spinner. The chosen reason is kept in viewModel.cancellationReason
 * and read when the confirm button is tapped; success navigates to the car page with a refresh
 * flag.
 */
package com.accenture.bradeza.features.deletevehicle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.shared.models.CancellationReasonsResponse
import com.pelderio.shared.models.DeletionReason
import unnamed.CarBoundView
import unnamed.CarPairingRequest
import unnamed.DeleteVehicleWording
import unnamed.DeprecatedActivityDeleteVehicleBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.isConnectivityActive
import java.util.Comparator
import javax.inject.Inject

class DeleteVehicleFragment : Fragment() {

    /**
     * Lazy, so viewModel is read only on first use; any use before onCreate assigns viewModel
     * would throw the lateinit exception.
     */
    private val wording: DeleteVehicleWording by lazy { viewModel.deleteVehicleWording }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Injection runs before super.onAttach so viewModelFactory and snackBarHelper are set before
     * onCreate needs the factory.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }
    @Inject
    lateinit var snackBarHelper: SnackBarHelper
    lateinit var binding: DeprecatedActivityDeleteVehicleBinding

    private lateinit var viewModel: DeleteVehicleViewModel

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the activity, so the instance and its cancellationReason are held by the
        // activity's store and outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DeleteVehicleViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DeprecatedActivityDeleteVehicleBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // setupViews runs first because it only sets texts and click listeners; observeViewModel
        // then registers observers and, through initViews, starts the network work.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so each new view gets fresh observers and they stop when
        // the view is destroyed.
        viewModel.reasonLiveEvent.observe(viewLifecycleOwner) { handleReasonLiveEvent(it) }
        viewModel.deletionReasonWordingLiveData.observe(viewLifecycleOwner, ::refreshInfoViewWording)
        initViews()
    }

    private fun initViews() {
        // Without a VIN argument no car is loaded and no reasons are requested.
        findNavController().currentBackStackEntry?.arguments?.getString(VIN_ARG)?.let { vin ->
            checkConnectivityThen { loadCar(vin) }
        }
        setReasonsDropdown(null)
    }

    /**
     * LOADING leaves the loader shown by loadCar in place; it is removed only on SUCCESS or ERROR.
     */
    private fun handleReasonLiveEvent(resource: Resource<CancellationReasonsResponse>) {
        when (resource.status) {
            Status.LOADING -> {
                // no op
            }
            Status.SUCCESS -> {
                removeLoader()
                setReasonsDropdown(resource.data)
            }
            Status.ERROR -> {
                removeLoader()
                handleReasonsDropdownError()
            }
            else -> {
            }
        }
    }

    private fun handleReasonsDropdownError() {
    }

    /**
     * Labels are sorted by displayPriority and a placeholder is inserted at index 0, so label i (i
     * > 0) is the (i-1)th sorted reason; for priorities B=1, A=2 the list is [placeholder, B, A].
     */
    private fun setReasonsDropdown(reasons: CancellationReasonsResponse?) {
        reasons?.let {
            val reasonsLbl = getReasonLbl(it)
            reasonsLbl.add(0, viewModel.deleteVehicleWording.selectReason)
            val dataAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_cancel_reasons, reasonsLbl).apply {
                setDropDownViewResource(R.layout.spinner_cancel_reasons_list)
            }
            // A size of 1 means the response held no reasons, only the placeholder.
            if (reasonsLbl.isEmpty() || reasonsLbl.size == 1) {
                handleReasonsDropdownEmptiness()
            } else {
                binding.car.adapter = dataAdapter
                // The selection listener is replaced by fillReasonsDropdown only after the adapter
                // and the placeholder selection are set.
                binding.car.onItemSelectedListener = null
                binding.car.setSelection(0)
                binding.car.prompt = viewModel.deleteVehicleWording.selectReason
                fillReasonsDropdown(reasonsLbl, it)
            }
        }
    }

    /**
     * Disables the spinner and resets the reason to an empty pair, which is what the confirm
     * button will then send.
     */
    private fun handleReasonsDropdownEmptiness() {
        displayErrBanner(viewModel.deleteVehicleWording.retrieveReasonsFailed)
        binding.car.isEnabled = false
        binding.car.isClickable = false
        viewModel.cancellationReason = CarPairingRequest("", "")
    }

    /**
     * sortedWith is stable, so reasons with equal priority keep their response order.
     */
    private fun getReasonLbl(reasons: CancellationReasonsResponse): MutableList<String> {
        return reasons.values.sortedWith(DeletionReasonComparator()).map { it.displayValue }.toMutableList()
    }

    private fun fillReasonsDropdown(
        reasonList: MutableList<String>,
        reasons: CancellationReasonsResponse
    ) {
        binding.car.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 is the placeholder: it clears the reason and hides the info panel. The
            // wording refresh runs for every position, and its result returns through
            // deletionReasonWordingLiveData into refreshInfoViewWording.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.cancellationReason =
                    if (position > 0) getSelectedReasonAsFullObj(reasonList[position], reasons) else CarPairingRequest("", "")
                binding.deleteCarInformation.root.visibility =
                    if (position > 0) View.VISIBLE else View.GONE
                viewModel.refreshDeletionReasonWording(reasonList[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.cancellationReason = CarPairingRequest("", "")
            }
        }
    }

    /**
     * Matches by display label; single() throws if no reason or several reasons share the label,
     * so labels must be unique within the response.
     */
    private fun getSelectedReasonAsFullObj(
        selectedReasonLbl: String,
        reasons: CancellationReasonsResponse
    ): CarPairingRequest {
        return reasons.values
            .filter { it.displayValue == selectedReasonLbl }
            .map { reasonSimplified ->
                CarPairingRequest(
                    reasonSimplified.valueCode,
                    reasonSimplified.displayValue
                )
            }.single()
    }

    private fun setupViews() {
        binding.spinnerCancelReasonTitle.text = viewModel.deleteVehicleWording.askReason
        binding.cancel.apply {
            text = viewModel.deleteVehicleWording.cancel
            setOnClickListener { this@DeleteVehicleFragment.findNavController().navigateUp() }
        }
        binding.yesBtn.apply {
            text = viewModel.deleteVehicleWording.valid
            setOnClickListener {
                // The reason is read at tap time, so an unchosen reason is sent as the empty pair.
                checkConnectivityThen { deleteVehicle(viewModel.cancellationReason) }
            }
        }
    }

    /**
     * Each call observes a new LiveData from the view model. On success the loader stays up until
     * the reasons event removes it.
     */
    private fun loadCar(vin: String) {
        displayLoader()
        viewModel.getCarBoundView(vin)
            .observe(viewLifecycleOwner) { carBoundViewResult ->
                when (carBoundViewResult.status) {
                    Status.SUCCESS -> {
                        val carBoundView: CarBoundView? = carBoundViewResult.data
                        carBoundView?.let {
                            // On an image load failure Glide shows the placeholder model drawable.
                            Glide.with(this)
                                .load(it.imageUrl)
                                .fitCenter()
                                .error(R.drawable.ic_placeholder_model)
                                .into(binding.carImage)
                            binding.deleteCarModelName.text = it.name
                        }
                        viewModel.launchCancellationReasons()
                    }
                    Status.LOADING -> {
                    }
                    else -> {
                        removeLoader()
                        binding.deleteCarInformation.root.visibility = View.GONE
                        snackBarHelper.error(binding.root, wording.bannerTitleOups)
                    }
                }
            }
    }

    /**
     * VIN and account id are reread from the navigation arguments and fall back to empty strings
     * when missing.
     */
    private fun deleteVehicle(cancellationReason: CarPairingRequest?) {
        viewModel.trackEventDeleteCarValidated()
        val reason = cancellationReason ?: CarPairingRequest("", "")
        val vin =
            findNavController().currentBackStackEntry?.arguments?.getString(VIN_ARG)
                ?: ""
        val accountId =
            findNavController().currentBackStackEntry?.arguments?.getString(ACCOUNT_ID_ARG)
                ?: ""
        displayLoader()
        viewModel.delete(accountId, vin, reason)
            .observe(viewLifecycleOwner) { resourceStatus ->
                when (resourceStatus.status) {
                    Status.SUCCESS -> handleDeleteSucceed()
                    Status.LOADING -> {
                        // No Op
                    }
                    Status.ERROR -> handleDeleteFailed(vin)
                    else -> handleDeleteFailed(vin)
                }
            }
    }


    private fun refreshInfoViewWording(wording: String) {
        binding.deleteCarInformation.deleteCarInformationTitle = wording
    }

    private fun handleDeleteFailed(vin: String?) {
        removeLoader()
        displayErrBanner(viewModel.deleteVehicleWording.errorPopupTitle)
    }

    private fun handleDeleteSucceed() {
        removeLoader()
        navigateToCarPage()
    }

    /**
     * The success snackbar is anchored on the confirm button before navigation; the destination
     * receives the boolean flag under REFRESH_CAR_PAGE.
     */
    private fun navigateToCarPage() {
        binding.yesBtn.let {
            snackBarHelper.success(
                it,
                viewModel.deleteVehicleWording.vehicleDeleteSuccessTitle
            )
        }
        findNavController().navigate(
            R.id.navigateToCarPage,
            bundleOf(REFRESH_CAR_PAGE to true)
        )
    }

    /**
     * The action runs synchronously only when connectivity is active; otherwise only the no-data
     * banner is shown.
     */
    private fun checkConnectivityThen(action: () -> Any) {
        if (requireActivity().isConnectivityActive()) {
            action()
        } else {
            displayErrBanner(viewModel.deleteVehicleWording.genericNoData)
        }
    }

    /**
     * Removes any loader first, then shows the error through a new SnackBarHelper instance rather
     * than the injected one.
     */
    private fun displayErrBanner(title: String) {
        removeLoader()
        SnackBarHelper().error(
            binding.root,
            title
        )
    }

    /**
     * The loader lives in the child fragment manager, so it is scoped to this fragment.
     */
    private fun displayLoader() =
        LoaderDialogFragment.showLoader(fragmentManager = childFragmentManager)

    private fun removeLoader() =
        LoaderDialogFragment.hideLoader(fragmentManager = childFragmentManager)

    companion object {
        // Argument and result keys shared with the navigation graph and the destination screen.
        private const val REFRESH_CAR_PAGE = "REFRESH_CARPAGE_AFTER_DELETE"
        private const val VIN_ARG = "vin"
        private const val ACCOUNT_ID_ARG = "accountId"
    }
}

/**
 * Orders reasons by ascending displayPriority, so lower values appear higher in the dropdown.
 */
private class DeletionReasonComparator: Comparator<DeletionReason> {
    override fun compare(o1: DeletionReason, o2: DeletionReason): Int {
        return compareValues(o1.displayPriority, o2.displayPriority)
    }

}
