/*
 * Lets the user enter the current mileage for a pairing attempt and reacts to the validation
 * result. Dagger fills the factory in onAttach, onCreate builds the ViewModel from it, and
 * onCreateView binds the layout by hand. onViewCreated then tracks the screen, observes header
 * content and attaches the input watcher. Header content installs the validate click handler,
 * which posts the popId argument with the typed text. The resulting Event stream then drives a
 * loader, forward navigation, a back-stack pop carrying an error wording, finishing the activity,
 * or an error banner.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.mileageinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.carrepo.domain.mileage.models.VehicleMileageValidationError
import com.pelderio.bradeza.pairing.accesspairing.mileage.proofpresence.PopInitState
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.HeaderImageWithSubtitle
import javax.inject.Inject
import unnamed.CardNameTextWatcher
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentInfoMileageBinding
import unnamed.KeyboardHelper
import unnamed.LoaderDialogFragment
import unnamed.MileageInfoFragmentArgs
import unnamed.MileageInfoUiModel
import unnamed.BindingViews as ViewBindingFinder
import unnamed.navigateSafe

class MileageInfoFragment : Fragment() {

    /**
     * Must be injected before onCreate, which reads it to build the ViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mileageInfoViewModel: MileageInfoViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; the getter below throws outside that
     * window.
     */
    private var _viewBinding: FragmentInfoMileageBinding? = null
    private val viewBinding: FragmentInfoMileageBinding
        get() = _viewBinding!!
    val args: MileageInfoFragmentArgs by navArgs()

    /**
     * Held so the reference is dropped together with the binding in onDestroyView.
     */
    private var textWatcher: CardNameTextWatcher? = null

    /**
     * Injects members required for the fragment through dependency injection.
     * This function invokes the dependency injection process for the fragment.
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before later
        // lifecycle steps read them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mileageInfoViewModel = ViewModelProvider(this, viewModelFactory).get(MileageInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_info_mileage, container, false)
        // Id of the first required child view that could not be found, for the error message
        var missingViewId = R.id.linearlayoutcompat_mileage_header
        val linearlayoutcompatMileageHeader =
            ViewBindingFinder.findChildViewById(R.id.linearlayoutcompat_mileage_header, view) as LinearLayoutCompat?
        if (linearlayoutcompatMileageHeader != null) {
            // missingViewId is advanced before each lookup, so the exception names the first
            // absent view. For example, if the header and mileage_et exist but mileage_tv does
            // not, the message reports mileage_tv's resource name.
            missingViewId = R.id.mileage_et
            val mileageEt = ViewBindingFinder.findChildViewById(R.id.mileage_et, view) as EditText?
            if (mileageEt != null) {
                missingViewId = R.id.mileage_tv
                val mileageTv = ViewBindingFinder.findChildViewById(R.id.mileage_tv, view) as TextView?
                if (mileageTv != null) {
                    missingViewId = R.id.validate_btn
                    val validateBtn = ViewBindingFinder.findChildViewById(R.id.validate_btn, view) as OneButton?
                    if (validateBtn != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be one for the binding to build.
                        _viewBinding = FragmentInfoMileageBinding(
                            view as ConstraintLayout,
                            linearlayoutcompatMileageHeader,
                            mileageEt,
                            mileageTv,
                            validateBtn
                        )
                        return viewBinding.root
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header observer is registered before the ViewModel is asked to load its content, and
        // only then is the input watcher attached.
        mileageInfoViewModel.trackScreenView()
        mileageInfoViewModel.screenHeaderLiveData.observe(viewLifecycleOwner) {
            displayContentScreen(it)
        }
        mileageInfoViewModel.initScreen()
        initScreen()
    }

    override fun onStop() {
        // Clears any error banner this screen posted to the activity before the screen leaves
        // view.
        removeBanner()
        super.onStop()
    }

    fun initScreen() {
        // The watcher is handed the validate button, so edits in the mileage field feed back into
        // that button.
        textWatcher = CardNameTextWatcher(
            viewBinding.validateBtn,
            1
        )
        viewBinding.mileageEt.addTextChangedListener(textWatcher)
    }

    private fun displayContentScreen(data: MileageInfoUiModel) {
        viewBinding.mileageTv.setText(data.placeholderMileageEt)
        viewBinding.validateBtn.text = data.titleValidate
        // Each header emission appends another header view to the container; views added earlier
        // are not removed.
        viewBinding.linearlayoutcompatMileageHeader.let { container ->
            val headerImageWithSubtitle = HeaderImageWithSubtitle(requireContext()).apply {
                setHeaderViewValues(data.mileageHeaderInfoUiModel)
            }
            container.addView(headerImageWithSubtitle)
        }

        // No parsing is done here; the field's raw text is sent as-is with the popId argument.
        viewBinding.validateBtn.setOnClickListener {
            mileageInfoViewModel.trackValidateClickEvent()
            mileageInfoViewModel.postPopValid(
                args.popId,
                viewBinding.mileageEt.text.toString()
            )
            KeyboardHelper.hideKeyboard(requireContext(), requireView())
        }
        // Registered here rather than in onViewCreated, so validation results are observed only
        // once header content has arrived.
        mileageInfoViewModel.popValidLiveData.observe(viewLifecycleOwner, ::handleValidPopResponse)
    }

    fun handleValidPopResponse(popValidResponse: Event<out PopInitState>) {
        // Only content the Event still yields is handled; anything else, including null, reaches
        // the no-op branch. Loading shows the loader, and the other handled states hide it,
        // WordingErrorState doing so through redirectToScreen.
        when (val state = popValidResponse.contentIfNotHandled) {
            is PopInitState.LoadingState -> showLoader()
            is PopInitState.WordingErrorState -> redirectToScreen(state)
            is PopInitState.SuccessState -> {
                hideLoader()
                findNavController().navigateSafe(
                    R.id.mileageInfoFragment,
                    ActionOnlyNavDirections(R.id.action_mileageInfoFragment_to_dataCheckFragment)
                )
            }
            else -> Unit // no-op
        }
    }

    private fun redirectToScreen(state: PopInitState.WordingErrorState) {
        // The wording key picks the exit. Step incomplete pops back to the step-two screen;
        // invalid input, too many attempts and privacy pop back to the data privacy screen; the
        // SVT key ends the activity; any other key stays here with a banner.
        when (state.wordingKeyErrorMessage) {
            PAIRING_MILEAGE_ERROR_STEP_INCOMPLETE_KEY ->
                with(mileageInfoViewModel) {
                    trackScreenViewStepIncomplete()
                    val navController = findNavController()
                    // This extension posts through parentFragmentManager, so the screen being
                    // returned to can read the error wording under pop_backstack_bundle_key.
                    setFragmentResult(
                        "pop_backstack_request_key",
                        bundleOf(
                            "pop_backstack_bundle_key" to getMileageInfoWording(
                                state.wordingKeyErrorMessage
                            )
                        )
                    )
                    // inclusive is false, so the step-two screen stays on the stack and ends up on
                    // top.
                    navController.popBackStack(
                        R.id.vehicleConnectMileageWithTimelineStepTwoFragment, false
                    )
                }
            PAIRING_MILEAGE_ERROR_INVALID_INPUT,
            PAIRING_MILEAGE_ERROR_TOO_MANY_ATTEMPTS_KEY,
            PAIRING_MILEAGE_ERROR_PRIVACY_ON_KEY ->
                with(mileageInfoViewModel) {
                    trackScreenViewStepError()
                    val navController = findNavController()
                    setFragmentResult(
                        "pop_backstack_request_key",
                        bundleOf(
                            "pop_backstack_bundle_key" to getMileageInfoWording(
                                state.wordingKeyErrorMessage
                            )
                        )
                    )
                    // Same result as above, but the stack is unwound only as far as the data
                    // privacy screen, which stays on top.
                    navController.popBackStack(
                        R.id.mileageDataPrivacyPopInitFragment, false
                    )
                }
            PAIRING_MILEAGE_ERROR_SVT_ON_KEY ->
                with(mileageInfoViewModel) {
                    trackMileageError(VehicleMileageValidationError.IVC_ERROR_CAR_STOLEN)
                    // Only the result code goes back to the calling activity; no wording is passed
                    // on this path.
                    activity?.setResult(STOLEN_STATUS_CODE)
                    activity?.finish()
                }
            else -> {
                // The two generic keys get their own tracking event before the shared banner; any
                // other key gets the banner only.
                if (state.wordingKeyErrorMessage == GENERIC_TECHNICAL_ERROR_KEY) {
                    mileageInfoViewModel.trackMileageError(VehicleMileageValidationError.IVC_ERROR_TECH_WAIT)
                }
                if (state.wordingKeyErrorMessage == GENERIC_FUNCTIONAL_ERROR_KEY) {
                    mileageInfoViewModel.trackMileageError(VehicleMileageValidationError.IVC_ERROR_TECH_RETRY)
                }
                // The banner goes through the activity's fragment manager, not this fragment's
                // parent, and is cleared again in onStop.
                displayInteractiveBanner(
                    mileageInfoViewModel.getMileageInfoWording(
                        state.wordingKeyErrorMessage
                    )
                )
            }
        }
        // Runs after every branch, including the one that finishes the activity, so a loader shown
        // by LoadingState is dismissed.
        hideLoader()
    }

    override fun onDestroyView() {
        // After this the viewBinding getter throws, so nothing may touch it once the view is gone.
        _viewBinding = null
        textWatcher = null
        super.onDestroyView()
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun displayInteractiveBanner(message: String) {
        requireActivity().supportFragmentManager
            .setFragmentResult(
                "show_interactive_banner_key",
                bundleOf("show_interactive_banner_message_key" to message)
            )
    }

    private fun removeBanner() {
        requireActivity().supportFragmentManager
            .setFragmentResult("remove_interactive_banner_key", bundleOf())
    }

    /**
     * The wording keys are compared with wordingKeyErrorMessage, and the matched key is also
     * passed to getMileageInfoWording to fetch the text that is shown.
     */
    companion object {
        private const val PAIRING_MILEAGE_ERROR_STEP_INCOMPLETE_KEY = "pairing_mileage_error_step_incomplete"
        private const val PAIRING_MILEAGE_ERROR_SVT_ON_KEY = "pairing_mileage_error_svt_on"
        private const val PAIRING_MILEAGE_ERROR_INVALID_INPUT = "pairing_mileage_error_invalid_input"
        private const val PAIRING_MILEAGE_ERROR_TOO_MANY_ATTEMPTS_KEY = "pairing_mileage_error_too_many_attempts"
        private const val PAIRING_MILEAGE_ERROR_PRIVACY_ON_KEY = "pairing_mileage_error_privacy_on"
        private const val GENERIC_TECHNICAL_ERROR_KEY = "generic_technical_error"
        private const val GENERIC_FUNCTIONAL_ERROR_KEY = "generic_functional_error"
        /**
         * Result code set on the activity when the SVT key ends the flow.
         */
        private const val STOLEN_STATUS_CODE = 44741
    }
}
