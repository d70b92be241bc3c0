/*
 * Runs the EV programs screen, built from content that the activity-scoped EvProgramViewModel
 * prepares. onViewCreated asks the view model for content and keeps the root invisible. Each
 * content event then runs initScreen, which rebuilds the program tiles, mode tiles, calendar,
 * buttons, car visual and smart charge banner. Validate shows a loader and posts the settings. A
 * successful post starts polling and opens LongPollDialogFragment, and the poll result is observed
 * from onResume. Changing a program's activation, cancelling, or going back with pending changes
 * sends the view model back through initProgramsScreen, so initScreen must stay safe to run many
 * times.
 */
package com.pelderio.ev.ui.features.programs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import coil.request.ImageRequest
import coil.size.Precision
import com.dacia.mydacia.one.fr.R
import com.pelderio.common.features.smartcharge.SmartChargeDialogFragment
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.models.ProgramType
import com.pelderio.ev.domain.common.EvPopupType
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.ev.ui.features.StateWorkflow
import com.pelderio.ev.ui.features.programs.model.DirectionModeUiModel
import com.pelderio.myrui.widget.TileEvModeView
import com.pelderio.myrui.widget.TileEvProgramView
import javax.inject.Inject
import unnamed.ActionProgramToCreateProgram
import unnamed.Event
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentProgramsBinding
import unnamed.GooglePlayLauncher
import coil.Coil as ImageLoaderSingleton
import unnamed.InformativeDialog
import unnamed.InitContentScreenProgramsUiModel
import unnamed.LoaderDialogFragment
import unnamed.PairingPopupDialog
import unnamed.PostEvProgramsResult
import unnamed.ProgramUiModel
import unnamed.ProgramsFragmentUpdater
import unnamed.SmartChargeBannerUiModel
import unnamed.SnackBarHelper
import unnamed.TitleEvModeUiModel
import unnamed.findActionBar
import unnamed.navigateSafe

/**
 * Needs Dagger injection in onAttach before any view model access, because the view model delegate
 * reads the injected factory.
 */
class ProgramsFragment : Fragment() {

    /**
     * Injected in onAttach and first read lazily when viewModel is first used, which happens in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hosting activity, so any fragment of the same activity that asks for
     * EvProgramViewModel gets this same instance and its pending changes.
     */
    private val viewModel: EvProgramViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Created on the first program tile built in initPrograms and then reused as the listener of
     * every program tile; it is given this fragment.
     */
    private val programTileChangeListener by lazy { ProgramsFragmentUpdater(this) }

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentProgramsBinding? = null

    private val binding
        get() = _binding!!

    /**
     * Assigned only in initScreen; the menu handler checks isInitialized before reading it.
     */
    private lateinit var evFaqPageTitle: String

    lateinit var callback: PairingPopupDialog.Listener

    /**
     * Public entry for program activation changes; the view model answers through
     * updateProgramActivationUiModelLiveData, observed in onViewCreated.
     */
    fun updateProgramState(idProgram: Int, isActivated: Boolean) {
        viewModel.getUpdateProgramState(idProgram, isActivated)
    }

    /**
     * The loader lives in the child fragment manager; the validate click shows it and both
     * outcomes of postEvPrograms hide it.
     */
    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    /**
     * Called from both branches of the postEvPrograms observer, so the loader is dismissed whether
     * the post fails or succeeds.
     */
    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    /**
     * Called on every onResume. Existing observers for viewLifecycleOwner are removed first, so
     * repeated resumes do not stack one observer per resume on the same LiveData.
     */
    private fun observeLongPollResult() {
        viewModel.longPollResult.removeObservers(viewLifecycleOwner)
        // Only content returned by getContentIfNotHandled is acted on; LOADING or any other status
        // falls to the else branch and does nothing.
        viewModel.longPollResult.observe(viewLifecycleOwner) { event: Event<Resource<String>>? ->
            event?.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // On success the starting-programs flag is cleared and the validate/cancel
                        // buttons are hidden before the message in data, or an empty string when
                        // data is null, is shown.
                        viewModel.updateEvStartingPrograms(false)
                        displayButtons(false)
                        snackBarHelper.success(binding.root, result.data ?: "")
                    }
                    Status.ERROR -> {
                        // A null error message becomes an empty snackbar text, not a skipped
                        // snackbar.
                        snackBarHelper.error(binding.root, result.message ?: "")
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Registered once per view in onViewCreated, unlike the long poll observer which is
     * re-registered on resume.
     */
    private fun observePostEvPrograms() {
        viewModel.postEvPrograms.observe(viewLifecycleOwner) { event: Event<PostEvProgramsResult>? ->
            event?.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is PostEvProgramsResult.Error -> {
                        hideLoader()
                        snackBarHelper.error(binding.root, result.message)
                    }
                    is PostEvProgramsResult.Success -> {
                        hideLoader()
                        // The command id from the post drives polling, whose outcome comes back
                        // through longPollResult while LongPollDialogFragment is shown in the
                        // child fragment manager.
                        viewModel.startPolling(result.data.commandId)
                        LongPollDialogFragment.show(childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Injection runs before super.onAttach so that the factory and snackBarHelper are set before
     * anything in the fragment lifecycle can read them.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false, so the root's layout_ attributes
        // in the XML are not applied against the container.
        _binding =
            FragmentProgramsBinding.inflate(
                inflater,
                null,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be released while the fragment instance
        // stays alive, for example on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // observe long poll
        observeLongPollResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hidden until the screen content is available
        binding.root.visibility = View.INVISIBLE

        // Triggers the content build; the result arrives as an event on
        // initContentScreenProgramsUiModelLiveData below.
        viewModel.initProgramsScreen()
        viewModel.initContentScreenProgramsUiModelLiveData.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { initContentScreenProgramsUiModel ->
                binding.root.visibility = View.VISIBLE
                initScreen(initContentScreenProgramsUiModel)
            }
        }

        // observe postEvPrograms
        observePostEvPrograms()
        // observe programActivationUpdated
        viewModel.updateProgramActivationUiModelLiveData.observe(viewLifecycleOwner) { updateProgramActivationUiModel ->
            displayButtons(updateProgramActivationUiModel.isButtonsDisplayed)
            // Only the calendar and the buttons are updated right away; the rest of the screen
            // follows when initProgramsScreen produces the next content event.
            binding.programsCalendar.setContentView(updateProgramActivationUiModel.calendar)
            // Re-requesting the content makes initScreen run again, so program tiles and the
            // information view reflect the new activation state.
            viewModel.initProgramsScreen()
        }

        // The provider is bound to viewLifecycleOwner with RESUMED, so the menu is shown only
        // while this view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_ev_on_boarding, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem) =
                    when (menuItem.itemId) {
                        R.id.ev_info -> {
                            // evFaqPageTitle is only assigned in initScreen, so nothing happens
                            // until the screen content has arrived.
                            if (this@ProgramsFragment::evFaqPageTitle.isInitialized) {
                                findNavController().navigateSafe(
                                    R.id.programsFragment,
                                    R.id.action_programsFragment_to_dynamicFAQFragment,
                                    bundleOf(
                                        "page_name_tag" to "program-settings",
                                        "page_title_tag" to evFaqPageTitle
                                    )
                                )
                            }
                            // The ev_info click is reported as handled even when the FAQ title is
                            // not ready and no navigation happened.
                            true
                        }
                        else -> false
                    }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // With unsaved program changes, back asks for confirmation; otherwise it finishes the
        // whole activity instead of popping the navigation stack.
        val onBackPressed: (OnBackPressedCallback.() -> Unit) = {
            if (viewModel.isProgramModified) {
                showCancelModificationPopin()
            } else {
                requireActivity().finish()
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = onBackPressed
        )
    }

    /**
     * Runs once per content event and may run many times per view, so every group layout is
     * cleared before refilling and every click listener is reassigned; a null model leaves the
     * screen as it was.
     */
    private fun initScreen(initContentScreenProgramsUiModel: InitContentScreenProgramsUiModel?) {
        if (initContentScreenProgramsUiModel == null) return
        // set title toolbar
        findActionBar()?.subtitle = initContentScreenProgramsUiModel.titleToolBar

        // set texts
        binding.programsDescription.text = initContentScreenProgramsUiModel.description

        evFaqPageTitle = initContentScreenProgramsUiModel.titleFaqEvPrograms

        // set Programs
        initPrograms(initContentScreenProgramsUiModel.programs)

        // btn add program
        if (initContentScreenProgramsUiModel.btnAddProgram == null) {
            // A null add-button label is the signal that no further program can be added, so the
            // button is hidden.
            binding.programsBtnAdd.visibility = View.GONE
        } else {
            binding.programsBtnAdd.visibility = View.VISIBLE
            binding.programsBtnAdd.text = initContentScreenProgramsUiModel.btnAddProgram
            binding.programsBtnAdd.setOnClickListener {
                // The id comes from the program list captured when this listener was set;
                // OTHER_PROGRAM marks a new program, while a tile click uses EDIT_PROGRAM.
                val action = ActionProgramToCreateProgram()
                action.arguments["idProgram"] =
                    viewModel.findIdProgramToAdd(initContentScreenProgramsUiModel.programs)
                action.arguments["stateWorkflow"] = StateWorkflow.OTHER_PROGRAM
                findNavController().navigate(action)
            }
        }

        // Manage information view visibility
        manageInformationViewVisibility(initContentScreenProgramsUiModel)

        // set modes
        initModes(initContentScreenProgramsUiModel)
        // calendar text
        binding.programsTvTitleCalendar.text = initContentScreenProgramsUiModel.textCalendar

        // calendar
        binding.programsCalendar.setContentView(initContentScreenProgramsUiModel.calendar)

        // validate button
        val btnValidate = initContentScreenProgramsUiModel.btnValidate
        // The post is asynchronous; the loader stays up until the postEvPrograms observer reports
        // Error or Success.
        binding.programsBtnValidate.apply {
            text = btnValidate
            setOnClickListener {
                showLoader()
                viewModel.postEvSettings(false)
            }
        }

        // cancel button
        val btnCancel = initContentScreenProgramsUiModel.btnCancel
        binding.programsBtnCancel.apply {
            text = btnCancel
            // Same confirmation popup as a back press with pending changes.
            setOnClickListener { showCancelModificationPopin() }
        }

        // displays buttons
        displayButtons(initContentScreenProgramsUiModel.isButtonsDisplayed)

        // Loaded through Coil's singleton image loader; the same vehicle placeholder is used while
        // loading, for null data (fallback) and on error, with a crossfade once the image arrives.
        val carVisualUrl = initContentScreenProgramsUiModel.carVisualUrl
        binding.ivCarVisual.also { imageView ->
            val imageLoader = ImageLoaderSingleton.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(carVisualUrl)
                .target(imageView)
                .apply {
                    precision(Precision.EXACT)
                    placeholder(R.drawable.placeholder_vehicle_leftside)
                    fallback(R.drawable.placeholder_vehicle_leftside)
                    error(R.drawable.placeholder_vehicle_leftside)
                    crossfade(true)
                }
                .build()
            imageLoader.enqueue(request)
        }
        // When smartChargeUiModel is null the banner is not touched at all and keeps whatever
        // visibility it already had.
        initContentScreenProgramsUiModel.smartChargeUiModel?.let { smartChargeUiModel ->
            binding.smartChargeBanner.apply {
                // banner only shown when smart charge is not delegated and an app is known
                visibility =
                    if (
                        !initContentScreenProgramsUiModel.delegatedActivated &&
                        smartChargeUiModel.smartChargeAppId.isNotEmpty()
                    ) {
                        // Visible only when delegation is off and an app id is known. When
                        // delegation is on, initModes adds a smart charge mode tile instead, so
                        // the two entry points do not show together.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                title = smartChargeUiModel.smartChargeBannerTitle
                subtitle = smartChargeUiModel.smartChargeBannerSubtitle
                learnMore = smartChargeUiModel.smartChargeBannerLearnMore
                // Opens SmartChargeDialogFragment for the banner's app id through the companion
                // helper.
                setOnClickListener { onSmartChargeBannerClick(smartChargeUiModel, this@ProgramsFragment) }
            }
        }
    }

    /**
     * Clears previous tiles and then adds one TileEvProgramView per program, with 16-step
     * start/end and 8-step top/bottom margins from the lay_ dimensions; an empty list leaves the
     * group empty.
     */
    private fun initPrograms(programs: List<ProgramUiModel>) {
        binding.programsLlGroupProgram.removeAllViews()
        programs.forEach { program ->
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        val topBottomMargin = resources.getDimensionPixelSize(R.dimen.lay_8)
                        val startEndMargin = resources.getDimensionPixelSize(R.dimen.lay_16)
                        setMargins(startEndMargin, topBottomMargin, startEndMargin, topBottomMargin)
                    }
            binding.programsLlGroupProgram.addView(
                TileEvProgramView(requireContext()).apply {
                    this.layoutParams = layoutParams
                    setContentView(program)
                    // Activation toggles on the tile go to the shared updater, while a click on
                    // the tile itself opens the program editor.
                    listener = programTileChangeListener
                    setOnClickListener {
                        val action = ActionProgramToCreateProgram()
                        // The program id passed to the editor comes from the tile's own model,
                        // paired with EDIT_PROGRAM.
                        action.arguments["idProgram"] = program.idProgram
                        action.arguments["stateWorkflow"] = StateWorkflow.EDIT_PROGRAM
                        findNavController().navigate(action)
                    }
                }
            )
        }
    }

    /**
     * A null model does nothing. Otherwise the screen view is tracked and an informative dialog is
     * shown in the parent fragment manager; its link opens the smart charge app.
     */
    private fun displayInformativePopUp(uiModel: SmartChargeBannerUiModel?) {
        if (uiModel != null) {
            viewModel.trackSmartChargeCardScreen()
            InformativeDialog.show(
                parentFragmentManager,
                uiModel.informativeDialogUiModel,
                object : InformativeDialog.UriClickListener {
                    override fun onUriClicked() {
                        try {
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed or has no launcher entry; in that case the store page for
                            // the same id is opened.
                            val intent =
                                requireContext().packageManager.getLaunchIntentForPackage(
                                    uiModel.smartChargeAppId
                                )
                            if (intent != null) {
                                startActivity(intent)
                            } else {
                                GooglePlayLauncher.launchGoogleMarket(
                                    requireContext(),
                                    uiModel.smartChargeAppId
                                )
                            }
                        } catch (_: Exception) {
                            // Any failure while launching the app also falls back to the store
                            // page.
                            GooglePlayLauncher.launchGoogleMarket(requireContext(), uiModel.smartChargeAppId)
                        }
                    }
                }
            )
        }
    }

    /**
     * Both mode texts are set but hidden first, and are made visible only inside the loop, so an
     * empty modes list keeps them hidden. Each mode tile gets width 0 and weight 1, so the tiles
     * share the row equally with lay_4 margins on all sides.
     */
    private fun initModes(initContentScreenProgramsUiModel: InitContentScreenProgramsUiModel) {
        binding.run {
            programsTvTitleMode.text = initContentScreenProgramsUiModel.modeText
            programsTvTitleMode.visibility = View.GONE
            programsTvInformativeMode.text = initContentScreenProgramsUiModel.modeTextInformative
            programsTvInformativeMode.visibility = View.GONE
            val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                val allAroundMargin = resources.getDimensionPixelSize(R.dimen.lay_4)
                setMargins(allAroundMargin, allAroundMargin, allAroundMargin, allAroundMargin)
            }

            programsLlGroupMode.removeAllViews()
            initContentScreenProgramsUiModel.modes.forEach { mode ->
                programsLlGroupMode.addView(
                    TileEvModeView(requireContext()).apply {
                        this.layoutParams = layoutParams
                        setContentView(mode)
                        // Clicks are routed by the mode's direction id in onModeClick.
                        setOnClickListener { onModeClick(mode, this@ProgramsFragment) }
                    }
                )
                programsTvTitleMode.visibility = View.VISIBLE
                programsTvInformativeMode.visibility = View.VISIBLE
            }

            // With delegation active and a smart charge mode model present, an extra tile is
            // inserted at index 0 ahead of the regular modes; tapping it opens the informative
            // popup.
            if (initContentScreenProgramsUiModel.delegatedActivated &&
                initContentScreenProgramsUiModel.evModeSmartChargeUiModel != null
            ) {
                initContentScreenProgramsUiModel.evModeSmartChargeUiModel?.let { hiddenMode ->
                    programsLlGroupMode.addView(
                        TileEvModeView(requireContext())
                            .apply {
                                setOnClickListener {
                                    onInformativeModeClick(
                                        this@ProgramsFragment,
                                        initContentScreenProgramsUiModel
                                    )
                                }
                                this.layoutParams = layoutParams
                                setEvModeSmartCharge(hiddenMode)
                            },
                        0
                    )
                }
            }
        }
    }

    /**
     * The information view shows only when no program is both of a charge type and activated.
     * Example: one CHARGE program with activationStatus true hides it; a CHARGE and a
     * CHARGE_AND_PRECONDITIONING program that are both inactive leave it visible.
     */
    private fun manageInformationViewVisibility(initContentScreenProgramsUiModel: InitContentScreenProgramsUiModel) {
        val activatedChargePrograms =
            initContentScreenProgramsUiModel.programs.filter {
                (it.programType == ProgramType.CHARGE ||
                    it.programType == ProgramType.CHARGE_AND_PRECONDITIONING) &&
                    it.activationStatus
            }
        if (activatedChargePrograms.isEmpty()) {
            binding.programsInformation.visibility = View.VISIBLE
            binding.programsInformation.setContentView(initContentScreenProgramsUiModel.information)
        } else {
            binding.programsInformation.visibility = View.GONE
        }
    }

    /**
     * Cancel only tracks the event. Confirm tracks it and reads VIN (empty when absent) and the
     * UIDs from the activity intent. It then clears pending changes and rebuilds the start data
     * synchronously. With no programs left it navigates to the no-program screen; otherwise it
     * re-requests the screen content.
     */
    private fun showCancelModificationPopin() {
        viewModel.trackCancelProgramScreen()
        PairingPopupDialog.show(
            parentFragmentManager,
            viewModel.getCustomDialogUiModel(EvPopupType.CANCEL_WITHOUT_SAVING),
            object : PairingPopupDialog.Listener {
                override fun onCancel() {
                    viewModel.trackCancelProgramChangesCancel()
                }

                override fun onConfirm() {
                    viewModel.trackCancelChangesProgram()
                    val vin = requireActivity().intent.extras?.getString("VIN") ?: ""
                    val uids = requireActivity().intent.getIntegerArrayListExtra("UIDs") as List<Int>
                    viewModel.clearChanges()
                    val evSettingsDomain = viewModel.initStartScreen(vin, uids)
                    // A null settings result or a null program list ends the confirm handling
                    // without navigating or refreshing.
                    evSettingsDomain?.programs?.let { programs ->
                        if (programs.isEmpty()) {
                            findNavController().navigate(R.id.action_cancel_program_to_noProgram)
                        } else {
                            viewModel.initProgramsScreen()
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows or hides the validate/cancel container; driven by isButtonsDisplayed from content and
     * activation updates, and forced hidden after a successful long poll.
     */
    private fun displayButtons(display: Boolean) {
        if (display) {
            binding.programsButtons.visibility = View.VISIBLE
        } else {
            binding.programsButtons.visibility = View.GONE
        }
    }

    /**
     * Helpers take the fragment explicitly and reach its private view model and navigation through
     * it.
     */
    companion object {
        private fun onSmartChargeBannerClick(
            uiModel: SmartChargeBannerUiModel,
            fragment: ProgramsFragment
        ) {
            // Shown with the activity's supportFragmentManager rather than this fragment's, under
            // a fixed tag.
            SmartChargeDialogFragment.newInstance(uiModel.smartChargeAppId)
                .show(fragment.requireActivity().supportFragmentManager, "SmartChargeDialogFragment")
        }

        /**
         * Only the CHARGE and CLIM direction ids navigate, each after its own tracking call; any
         * other direction value is ignored.
         */
        private fun onModeClick(
            mode: TitleEvModeUiModel,
            fragment: ProgramsFragment
        ) {
            // Determine destination based on mode type
            when (mode.direction) {
                DirectionModeUiModel.CHARGE.id -> {
                    fragment.viewModel.trackChargeCard()
                    fragment.findNavController().navigate(R.id.action_program_to_selectCharge)
                }
                DirectionModeUiModel.CLIM.id -> {
                    fragment.viewModel.trackHvacCard()
                    fragment.findNavController().navigate(R.id.action_program_to_selectClim)
                }
            }
        }

        private fun onInformativeModeClick(
            fragment: ProgramsFragment,
            initContentScreenProgramsUiModel: InitContentScreenProgramsUiModel
        ) {
            // Uses the banner's smart charge model, so a content model without one makes the tile
            // click do nothing.
            fragment.displayInformativePopUp(initContentScreenProgramsUiModel.smartChargeUiModel)
        }
    }
}
