/*
 * Shows the selected car's image and mileage in a header and lets the user open the mileage edit
 * dialog from the mileage icon or text. After the view exists, onActivityCreated wires listeners
 * and gets two activity-scoped view models. It observes them with the view lifecycle: the current
 * vehicle drives the image and mileage text, and the mileage patch result drives a loader, the
 * mileage text and a success or error banner. Every view access goes through binding, so it is
 * only valid between onCreateView and onDestroyView.
 */
package com.accenture.bradeza.features.carstatus.header

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.Car
import com.pelderio.bradeza.pairing.utils.SSLErrorHandler
import com.pelderio.myrui.snackbar.RenaultSnackBar
import javax.inject.Inject
import unnamed.AccountHelper
import unnamed.CarHeaderBinding
import unnamed.VehicleMileageInfo as CarMileageResponse
import com.accenture.bradeza.features.main.carselection.CarSelectionViewModel
import androidx.core.content.ContextCompat
import unnamed.Event
import unnamed.LoaderHelper
import unnamed.MileageFormatter as MileageConvector
import unnamed.MileageInfo
import dagger.android.support.AndroidSupportInjection
import unnamed.DialogUtils as PopupErrorHelper
import unnamed.Prefs
import unnamed.RemoteConfig
import com.accenture.bradeza.features.carmileage.StaticMileageViewModel
import unnamed.ThemeUtils
import unnamed.Tracker
import unnamed.WordingUtils
import unnamed.navigateSafe
import unnamed.toCarDomain
import unnamed.toCarHeaderUi

class CarHeaderFragment : Fragment(), SSLErrorHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Backing field for binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: CarHeaderBinding? = null

    @Inject
    override lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var carSelectionViewModel: CarSelectionViewModel

    @Inject
    override lateinit var renaultSecurity: PopupErrorHelper

    /**
     * Text keyed by wording key; WordingUtils.getOrKey reads every banner and placeholder string
     * from it.
     */
    @Inject
    override lateinit var wording: Map<String, String>
    private lateinit var staticMileageViewModel: StaticMileageViewModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var mileageConvector: MileageConvector

    /**
     * Throws if read while _binding is null, so only call it while the view exists.
     */
    private val binding: CarHeaderBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        this._binding = CarHeaderBinding.inflate(inflater)

        return binding.root
    }

    private fun getColor(fragment: Fragment, id: Int): Int {
        return ContextCompat.getColor(fragment.requireContext(), id)
    }

    private fun setListeners() {

        // Both the icon and the text get the same handler, so a tap on either records one event
        // and navigates once.
        this.setOnClickListener(
            listOf(
                binding.iconMileage,
                binding.textviewMileage,
            )
        ) {

            tracker.trackEvent("Car data", "Edit mileage")
            // Navigation goes through navigateSafe with the nav_car destination id alongside the
            // action id.
            findNavController().navigateSafe(R.id.nav_car, R.id.action_nav_car_to_editMileageDialogFragment)
        }
    }

    /**
     * Visibility and listeners need the binding, which exists after onCreateView. Both view models
     * come from requireActivity(), so they share state with other screens in the same activity,
     * and the observers use viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setVisibilityAccordingToFeatureFlipping()
        setListeners()
        staticMileageViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(StaticMileageViewModel::class.java)

        carSelectionViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(CarSelectionViewModel::class.java)

        staticMileageViewModel.patchMileageResult.observe(viewLifecycleOwner, {
            handleCarResourceForStaticMileage(it)
        })

        carSelectionViewModel.currentVehicle.observe(viewLifecycleOwner, {
            handleCarResourceForCarSelection(it)
        })
    }

    private fun handleCarResourceForCarSelection(resource: Resource<Car>?) {
        // Only SUCCESS and ERROR change the header; LOADING and a null resource leave it as it is.
        when (resource?.status) {
            Status.SUCCESS -> {
                // Any null in this chain (no data, or a null conversion result) falls through to
                // the error text.
                val carHeaderUi = resource.data?.toCarDomain(remoteConfig)?.toCarHeaderUi()
                carHeaderUi?.let { carHeader ->

                    this.setCarImage(carHeader.carImageUrl)
                    val context = requireContext()

                    val statusTextColor =
                        ThemeUtils.getColorFromAttribute(context, R.attr.statusTextColor)

                    binding.textviewMileage.setTextColor(statusTextColor)
                    binding.iconMileage.setColorFilter(statusTextColor)

                    // The error text shows only when mileageInfo is null; otherwise the formatted
                    // mileage is written.
                    carHeader.mileageInfo?.let {
                        it.mileage.let {
                            setMileageText(carHeader.mileageInfo)
                        }
                    } ?: setMileageTextError()
                } ?: setMileageTextError()
            }
            Status.ERROR -> setMileageTextError()
            else -> {}
        }
    }

    private fun handleCarResourceForStaticMileage(event: Event<Resource<CarMileageResponse>?>?) {
        // Nothing happens when the event is null or contentIfNotHandled yields null.
        event?.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                Status.LOADING -> showProgressDialogFragment()
                Status.SUCCESS -> {
                    hideProgressDialogFragment()
                    handleMileageSuccess(resource.data?.staticMileageInfo)
                }
                Status.ERROR -> {
                    hideProgressDialogFragment()
                    handleMileageError(resource.getThrowable())
                }
                else -> {}
            }
        }
    }

    private fun handleMileageError(throwable: Throwable?) {
        throwable?.let {
            // When handleSslError returns true, no banner is shown here; otherwise, or when there
            // is no throwable, the generic error banner appears.
            if (handleSslError(requireActivity(), it.localizedMessage)) {
            } else {
                showSnackBar("banner_title_oups", true)
            }
        } ?: showSnackBar("banner_title_oups", true)
    }

    private fun handleMileageSuccess(it: MileageInfo?) {
        // A SUCCESS without mileage info is reported with the error banner and leaves the text
        // unchanged.
        it?.let { mileage ->
            setMileageText(mileage)
            showSnackBar("update_car_banner_success_subtitle", false)
        } ?: showSnackBar("banner_title_oups", true)
    }

    private fun setCarImage(url: String?) {
        val carCapture: RequestOptions = RequestOptions()
            .placeholder(R.drawable.placeholder_no_car)
        // Clearing the view first cancels any earlier load into the same ImageView before the new
        // url is loaded.
        Glide.with(binding.carImage).clear(binding.carImage)

        Glide.with(this)
            .load(url)
            .apply(carCapture)
            .into(this.binding.carImage)
    }

    /**
     * Each view's click is passed to the shared lambda with that view as the argument.
     */
    private fun setOnClickListener(viewsToBeClickables: List<View>, onClickListener: (View) -> Unit) {
        viewsToBeClickables.forEach { view ->
            view.setOnClickListener { onClickListener(view) }
        }
    }

    private fun setVisibilityAccordingToFeatureFlipping() {
        // The flag is compared with true, so false or null leaves the layout's own visibility for
        // both views.
        if (remoteConfig.getBoolean("manual_mileage") == true) {
            binding.iconMileage.visibility = View.VISIBLE
            binding.textviewMileage.visibility = View.VISIBLE
        }
    }

    private fun setMileageText(mileageInfo: MileageInfo) {
        // The formatter decides the unit and format; this method only writes its result.
        binding.textviewMileage.text = mileageConvector.formatAndConvertIfNeeded(mileageInfo)
    }

    private fun setMileageTextError() {
        binding.textviewMileage.text =
            WordingUtils.getOrKey(wording, "carpage_mileage_no_value")
    }

    private fun showSnackBar(key: String, isError: Boolean) {
        // The loader is hidden before any banner, so the banner never appears under a spinning
        // loader.
        hideProgressDialogFragment()
        // If the view is already gone, no banner is shown.
        view?.let {
            if (isError) {
                RenaultSnackBar.error(it, WordingUtils.getOrKey(wording, key))
            } else {
                RenaultSnackBar.success(it, WordingUtils.getOrKey(wording, key))
            }
        }
    }

    fun hideProgressDialogFragment() {
        // The loader lives in childFragmentManager, so show and hide must use the same manager.
        LoaderHelper.hideLoader(childFragmentManager)
    }

    fun showProgressDialogFragment() {
        LoaderHelper.showLoader(childFragmentManager)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree; any later binding read throws.
        _binding = null
    }
}
