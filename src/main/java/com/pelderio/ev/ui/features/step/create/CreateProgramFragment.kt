/*
 * Screen where the user sets a program's ready time, its week days and which charge and clim tiles
 * are switched on, either for a new program or for an existing one. initScreen fills the views
 * from the view model's UI model and records a snapshot of hour, minute, days and program ids.
 * Later edits update the matching sets, and Continue is enabled only when something differs from
 * that snapshot and the view model accepts the input. Deletion runs from the options menu through
 * a confirm popup to deleteProgram, then through the postEvPrograms and longPollResult observers
 * to the final redirect.
 */
package com.pelderio.ev.ui.features.step.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.ev.domain.common.EvPopupType
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.ev.ui.features.StateWorkflow
import com.pelderio.ev.ui.features.programs.LongPollDialogFragment
import com.pelderio.ev.ui.features.step.create.model.DeleteProgramDirectionUiModel
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.CheckBoxDayView
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.myrui.widget.TileSwitchView
import com.pelderio.myrui.widget.TimePickerView
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import unnamed.ContentScreenCreateProgramUiModel
import unnamed.CreateProgramDayListener
import unnamed.CreateProgramFragmentArgs
import unnamed.DeleteProgramUiModel
import unnamed.Event
import unnamed.FragmentCreateProgramBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.GooglePlayLauncher
import unnamed.InformativeDialog
import unnamed.LoaderDialogFragment
import unnamed.PairingPopupDialog
import unnamed.PostEvProgramsResult
import unnamed.ProgramSwitchListener
import unnamed.ReadyTimeListener
import unnamed.SnackBarHelper
import unnamed.TileSwitchUiModel
import unnamed.TimeUtils
import unnamed.BindingViews as ViewFinder
import unnamed.findActionBar
import unnamed.navigateSafe

/**
 * Dagger injects the fields in onAttach. The view model is scoped to the activity, so its state is
 * shared with other fragments of that activity and outlives this fragment's view.
 */
class CreateProgramFragment : Fragment() {

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentCreateProgramBinding? = null

    /**
     * Throws a NullPointerException when read outside the view's lifetime, for example from a
     * callback that arrives after onDestroyView.
     */
    private val bindingOrThrow: FragmentCreateProgramBinding
        get() = binding!!

    private val args: CreateProgramFragmentArgs by navArgs()
    /**
     * Placeholder until onViewCreated copies idProgram from the navigation arguments.
     */
    private var programId: Int = 0
    /**
     * Read in onViewCreated from the arguments. It decides whether the delete menu is inflated and
     * where cancelling navigates to.
     */
    private var workflow: StateWorkflow = StateWorkflow.FIRST_PROGRAM
    private val viewModel: EvProgramViewModel by activityViewModels { viewModelFactory }

    /**
     * Each listener is built once per fragment instance on first use and handed to the view again
     * whenever the view is recreated.
     */
    private val readyAtTimeChangeListener by lazy {
        ReadyTimeListener(this)
    }
    private val programTileSwitchListener by lazy {
        ProgramSwitchListener(this)
    }
    private val programCheckboxDayListener by lazy {
        CreateProgramDayListener(this)
    }

    // Edited
    var hour: String = "--"
    /**
     * "--" is the value before initTimePicker runs. After that these hold the current edit, which
     * updateReadyAtTime overwrites.
     */
    var minute: String = "--"
    /**
     * Day indices taken from the positions of true entries in the days UI model's daysSelected
     * list.
     */
    private val selectedDays: MutableSet<Int> = mutableSetOf()
    /**
     * Ids of tiles whose switch is on, compared against initialPrograms by content.
     */
    private val selectedPrograms: MutableSet<Int> = mutableSetOf()

    /**
     * Snapshot taken when the view is initialised. The update methods compare against it to decide
     * whether anything changed.
     */
    var initialHour: String = "--"
    var initialMinute: String = "--"
    private val initialDays: MutableSet<Int> = mutableSetOf()
    private val initialPrograms: MutableSet<Int> = mutableSetOf()

    /**
     * Assigned in deleteProgram and read when the long poll reports success.
     */
    private lateinit var deleteProgramUiModel: DeleteProgramUiModel

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before anything can
        // reach the activity-scoped view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_create_program, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.createprogram_btn_cancel
        // Each failed lookup leaves the run block with id still holding the missing view's id, and
        // the code after the block reports it. For example, if createprogram_tp_hour is absent,
        // the exception names that id.
        run {
            val createprogramBtnCancel = ViewFinder.findChildViewById(id, view) as OneTextView? ?: return@run
            id = R.id.createprogram_btn_continue
            val createprogramBtnContinue = ViewFinder.findChildViewById(id, view) as OneButton? ?: return@run
            id = R.id.createprogram_cb_days
            val createprogramCbDays = ViewFinder.findChildViewById(id, view) as CheckBoxDayView? ?: return@run
            id = R.id.createprogram_tp_hour
            val createprogramTpHour = ViewFinder.findChildViewById(id, view) as TimePickerView? ?: return@run
            id = R.id.createprogram_ts_charge
            val createprogramTsCharge = ViewFinder.findChildViewById(id, view) as TileSwitchView? ?: return@run
            id = R.id.createprogram_ts_clim
            val createprogramTsClim = ViewFinder.findChildViewById(id, view) as TileSwitchView? ?: return@run
            id = R.id.createprogram_tv_question_1
            val createprogramTvQuestion1 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.createprogram_tv_question_2
            val createprogramTvQuestion2 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.createprogram_tv_question_3
            val createprogramTvQuestion3 = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.createprogram_tv_title
            val createprogramTvTitle = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run
            id = R.id.createprogram_view_background
            // The background and the two guidelines are only checked for presence. They are not
            // kept in the binding.
            ViewFinder.findChildViewById(id, view) ?: return@run
            id = R.id.guideline_end
            ViewFinder.findChildViewById(id, view) as Guideline? ?: return@run
            id = R.id.guideline_start
            ViewFinder.findChildViewById(id, view) as Guideline? ?: return@run
            binding = FragmentCreateProgramBinding(
                view as ScrollView,
                createprogramBtnCancel,
                createprogramBtnContinue,
                createprogramCbDays,
                createprogramTpHour,
                createprogramTsCharge,
                createprogramTsClim,
                createprogramTvQuestion1,
                createprogramTvQuestion2,
                createprogramTvQuestion3,
                createprogramTvTitle,
            )
            // A non-local return out of onCreateView, reached only when every lookup succeeded.
            return bindingOrThrow.root
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when a required child view is missing from the inflated layout.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The arguments are read again on every view creation, so programId and workflow always
        // match the current navigation entry.
        programId = args.idProgram
        workflow = args.stateWorkflow
        // initScreen returns early on a null model, which leaves the views unbound and Continue in
        // its layout state.
        initScreen(viewModel.initCreateProgramScreen(programId))
        viewModel.trackCreateProgramScreen()
        observePostEvPrograms()
        // Registered once per view and tied to the view lifecycle, so observation ends when the
        // view is destroyed.
        observeLongPollResult()
        // Bound to this view's lifecycle. Back presses open the cancel dialog instead of
        // leaving the screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showCancelDialog()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The delete action only exists when editing an existing program.
        if (workflow == StateWorkflow.EDIT_PROGRAM) {
            inflater.inflate(R.menu.menu_ev_programs, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true to consume the delete item. Other items go to the default handling.
        return if (item.itemId == R.id.btn_delete) {
            viewModel.trackDeleteProgram()
            viewModel.trackDeleteProgramScreen()
            PairingPopupDialog.show(
                parentFragmentManager,
                viewModel.getCustomDialogUiModel(EvPopupType.DELETE_PROGRAM),
                object : PairingPopupDialog.Listener {
                    override fun onConfirm() {
                        viewModel.trackConfirmDeleteProgram()
                        deleteProgram()
                    }

                    // Dismissing the delete popup changes nothing.
                    override fun onCancel() = Unit
                },
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initScreen(contentScreenCreateProgramUiModel: ContentScreenCreateProgramUiModel?) {
        var ui = contentScreenCreateProgramUiModel

        // Without a UI model none of the views, listeners or snapshots are set up.
        ui ?: return

        /**
         * When the program is a non-created program ([EvProgramViewModel.isProgramExisting] == false),
         * [ContentScreenCreateProgramUiModel.timepickerUiModel] and the days reflect the values registered locally,
         * in case user navigates through the screen and comes back again.
         */
        bindingOrThrow.apply {

            // Built from the selectedDays and hour and minute fields, which outlive the view. They
            // are read here before initCheckboxDay and initTimePicker reset those fields from the
            // chosen model.
            val daysUpdated = ui.days.copy(
                daysSelected = viewModel.getDaysSelected(selectedDays),
            )

            val readyAtTimeUpdated = ui.timepickerUiModel.copy(
                hour = viewModel.getTimeSelected(hour),
                minute = viewModel.getTimeSelected(minute),
            )

            // A mutable holder captured by the click listeners below, which read ref.element only
            // when a tile is clicked.
            val ref = Ref.ObjectRef<ContentScreenCreateProgramUiModel>()
            ref.element = if (viewModel.isProgramExisting(programId)) {
                ui
            } else {
                ui.copy(
                    timepickerUiModel = readyAtTimeUpdated,
                    days = daysUpdated,
                )
            }

            findActionBar()?.setSubtitle(ref.element.titleToolBar)

            createprogramTvTitle.text = ref.element.title
            createprogramTvQuestion1.text = ref.element.questionTime
            initTimePicker(createprogramTpHour, ref.element)

            createprogramTvQuestion2.text = ref.element.questionDay
            initCheckboxDay(createprogramCbDays, ref.element)

            createprogramTvQuestion3.text = ref.element.questionProgramType
            initTile(createprogramTsCharge, ref.element.tileCharge)
            // A charge tile with delegatedActivated shows the informative popup instead of opening
            // charge selection.
            createprogramTsCharge.setOnClickListener {
                if (ref.element.tileCharge?.delegatedActivated == true) {
                    displayInformativePopUp(ref.element)
                } else {
                    navigateToSelectCharge()
                }
            }
            initTile(createprogramTsClim, ref.element.tileClim)
            // Clicks on the clim tile are ignored unless its model marks it as click-enabled.
            createprogramTsClim.setOnClickListener {
                if (ref.element.tileClim?.isClickEnabled == true) {
                    navigateToSelectClim()
                }
            }

            val continueLabel = ref.element.btnContinue
            createprogramBtnContinue.run {
                text = continueLabel
                // Continue always starts disabled. Only the update methods can enable it, after an
                // edit.
                isEnabled = false
            }
            val cancelLabel = ref.element.btnCancel
            createprogramBtnCancel.run {
                text = cancelLabel
                setOnClickListener {
                    viewModel.trackCancelCreateProgram()
                    showCancelDialog()
                }
            }
            createprogramBtnContinue.setOnClickListener {
                viewModel.trackConfirmCreateProgram()
                // Hands the current edits to the view model before navigating with
                // action_CreateProgram_to_Program.
                viewModel.getCreateProgramContinueUiModel(
                    idProgram = programId,
                    hour = hour,
                    minute = minute,
                    weekDays = selectedDays,
                    programEnabledIds = selectedPrograms,
                )

                findNavController().navigateSafe(
                    destinationId = R.id.CreateProgramFragment,
                    actionId = R.id.action_CreateProgram_to_Program,
                )
            }
        }
    }

    private fun initTimePicker(view: TimePickerView, createProgramSUiModel: ContentScreenCreateProgramUiModel) {
        val timeSelected = createProgramSUiModel.timepickerUiModel
        // Both values pass through TimeUtils.getTimeString, so the edit and the snapshot start out
        // identical.
        view.setContentView(timeSelected)
        hour = TimeUtils.getTimeString(timeSelected.hour)
        minute = TimeUtils.getTimeString(timeSelected.minute)
        initialHour = hour
        initialMinute = minute
        view.listener = readyAtTimeChangeListener
    }

    private fun initCheckboxDay(
        view: CheckBoxDayView,
        uiModel: ContentScreenCreateProgramUiModel,
    ) {
        view.setContentView(
            uiModel = uiModel.days,
        )
        // Both sets are cleared first so that a re-initialised view keeps only the days from the
        // current model. For example, daysSelected of [false, true, true, false, false, false,
        // false] yields {1, 2} in both sets.
        selectedDays.clear()
        initialDays.clear()
        uiModel.days.daysSelected.forEachIndexed { i, bool ->
            if (bool) {
                selectedDays.add(i)
                initialDays.add(i)
            }
        }
        // The listener is attached after the sets are filled.
        view.listener = (
            programCheckboxDayListener
        )
    }

    /**
     * A null model hides the tile. Otherwise the tile is shown, bound, and its id is recorded in
     * both sets when its switch starts on.
     */
    private fun initTile(view: TileSwitchView, uiModel: TileSwitchUiModel?) {
        uiModel?.let {
            view.visibility = View.VISIBLE
            view.listener = programTileSwitchListener
            view.setContentView(uiModel = uiModel)
            view.showSubtitle()
            if (it.delegatedActivated) {
                // The smart charge marker is shown only for tiles with delegated activation.
                view.showSmartCharge()
            }
            if (it.switchState) {
                // Adding to a set makes a repeated initialisation harmless for ids that are
                // already present.
                selectedPrograms.add(uiModel.id)
                initialPrograms.add(uiModel.id)
            }
        } ?: run { view.visibility = View.GONE }
    }

    private fun observePostEvPrograms() {
        // Bound to viewLifecycleOwner, so it stops when the view is destroyed. Only content
        // returned by getContentIfNotHandled is acted on.
        viewModel.postEvPrograms.observe(viewLifecycleOwner) { event: Event<PostEvProgramsResult>? ->
            event?.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is PostEvProgramsResult.Success -> {
                        hideLoader()
                        // On success the loader closes and polling starts for the returned command
                        // id, while the long poll dialog is shown in the child fragment manager.
                        viewModel.startPolling(result.data.commandId)
                        LongPollDialogFragment.show(childFragmentManager)
                    }

                    is PostEvProgramsResult.Error -> {
                        hideLoader()
                        // Errors close the loader and show the result message in a snackbar on the
                        // root view.
                        snackBarHelper.error(bindingOrThrow.root, result.message)
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun observeLongPollResult() {
        viewModel.longPollResult.observe(viewLifecycleOwner) { result: Event<Resource<String>>? ->
            result?.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A successful poll updates the starting programs and then redirects using
                        // the stored delete model.
                        viewModel.updateEvStartingPrograms(isProgramActivated = true)
                        redirectAfterDelete(deleteProgramUiModel)
                    }
                    Status.ERROR -> {
                        // On failure the view model's pending changes are dropped. A null message
                        // becomes an empty snackbar text.
                        viewModel.clearChanges()
                        snackBarHelper.error(bindingOrThrow.root, it.message ?: "")
                    }
                    else -> {}
                }
            }
        }
    }

    fun deleteProgram() {
        // When the view model returns null, nothing further happens: no loader and no settings
        // post.
        viewModel.deleteProgram(programId)?.let {
            deleteProgramUiModel = it
            showLoader()
            // The loader shown just before this is hidden again by the postEvPrograms observer on
            // either Success or Error.
            viewModel.postEvSettings(showLoader = true)
        }
    }

    private fun navigateToSelectCharge() =
        findNavController().navigateSafe(
            destinationId = R.id.CreateProgramFragment,
            actionId = R.id.action_CreateProgram_to_SelectCharge,
        )

    private fun navigateToSelectClim() =
        findNavController().navigateSafe(
            destinationId = R.id.CreateProgramFragment,
            actionId = R.id.action_CreateProgram_to_SelectClim,
        )

    fun updateProgramEnabled(id: Int, isSelected: Boolean) {
        // Removes an id only if it is present and now deselected, and adds it when selected, which
        // leaves duplicates out. For example, with initialPrograms {1}, switching tile 1 off gives
        // {}, which differs from the snapshot, so validity decides the button.
        with(selectedPrograms) {
            if (contains(id) && !isSelected) {
                remove(id)
            } else if (isSelected) {
                add(id)
            }
            // Set equality compares contents. Continue is disabled only when the programs, days
            // and time all match their snapshot.
            if (initialPrograms == this && initialDays == selectedDays && initialHour == hour && initialMinute == minute) {
                bindingOrThrow.createprogramBtnContinue.isEnabled = false
            } else {
                bindingOrThrow.createprogramBtnContinue.isEnabled = viewModel.isValidInputCreateProgram(
                    hour = hour,
                    minute = minute,
                    daysSelected = selectedDays,
                    idProgramSelected = this,
                )
            }
        }
    }

    fun updateDay(id: Int) {
        // Each call toggles one day. With initialDays {0, 2}, tapping day 2 gives {0}, and tapping
        // it again gives {0, 2}, which matches the snapshot again and disables Continue.
        with(selectedDays) {
            if (contains(id)) {
                remove(id)
            } else {
                add(id)
            }
            // Continue is disabled only when the days, programs and time all match their
            // snapshot.
            if (initialDays == this && initialPrograms == selectedPrograms && initialHour == hour && initialMinute == minute) {
                bindingOrThrow.createprogramBtnContinue.isEnabled = false
            } else {
                bindingOrThrow.createprogramBtnContinue.isEnabled = viewModel.isValidInputCreateProgram(
                    hour = hour,
                    minute = minute,
                    daysSelected = this,
                    idProgramSelected = selectedPrograms,
                )
            }
        }
    }

    fun updateReadyAtTime(newHour: String, newMinute: String) {
        // The new strings are stored as given. They count as unchanged only if they equal the
        // snapshot values, which were formatted by TimeUtils.getTimeString.
        hour = newHour
        minute = newMinute
        with(bindingOrThrow.createprogramBtnContinue) {
            // Same rule as in the other update methods: the snapshot disables Continue, and
            // otherwise the view model's validation decides.
            if (initialHour == newHour && initialMinute == minute && initialDays == selectedDays && initialPrograms == selectedPrograms) {
                isEnabled = false
            } else {
                isEnabled = viewModel.isValidInputCreateProgram(
                    hour = hour,
                    minute = minute,
                    daysSelected = selectedDays,
                    idProgramSelected = selectedPrograms,
                )
            }
        }
    }

    private fun showCancelDialog() {
        // Used by the cancel button and by the back-press callback. Confirming leaves the screen,
        // while dismissing only records the event.
        viewModel.trackCancelProgramScreen()
        PairingPopupDialog.show(
            parentFragmentManager,
            viewModel.getCustomDialogUiModel(EvPopupType.CANCEL_WITHOUT_SAVING),
            object : PairingPopupDialog.Listener {
                override fun onConfirm() {
                    viewModel.trackCancelChangesProgram()
                    // A first program uses the cancel-create action. Other and edit workflows go
                    // through action_CreateProgram_to_Program, and any other workflow value stays
                    // on the screen.
                    when (workflow) {
                        StateWorkflow.FIRST_PROGRAM -> findNavController().navigateSafe(
                            R.id.CreateProgramFragment,
                            R.id.action_createprogramfragment_cancel_create,
                        )

                        StateWorkflow.OTHER_PROGRAM, StateWorkflow.EDIT_PROGRAM -> findNavController().navigateSafe(
                            R.id.CreateProgramFragment,
                            R.id.action_CreateProgram_to_Program,
                        )

                        else -> Unit
                    }
                }

                override fun onCancel() {
                    viewModel.trackCancelProgramChangesCancel()
                }
            },
        )
    }

    /**
     * Shows the success message if there is one, then navigates according to the direction. A null
     * model or direction only skips those steps.
     */
    private fun redirectAfterDelete(deleteProgramUiModel: DeleteProgramUiModel?) {
        deleteProgramUiModel?.messageSuccessDelete?.let {
            snackBarHelper.success(bindingOrThrow.root, it)
        }
        when (deleteProgramUiModel?.direction) {
            DeleteProgramDirectionUiModel.DELETE_LAST_PROGRAM -> {
                // Uses plain navigate, unlike the other routes here, which go through
                // navigateSafe.
                findNavController().navigate(R.id.action_Delete_Last_Program)
            }
            DeleteProgramDirectionUiModel.BACK -> {
                findNavController().navigate(R.id.action_delete_program)
            }
            else -> Unit
        }
    }

    /**
     * Shows the informative dialog. Its link opens the app for smartChargeAppId when the package
     * manager returns a launch intent, and otherwise opens that id through GooglePlayLauncher.
     */
    private fun displayInformativePopUp(uiModel: ContentScreenCreateProgramUiModel?) {
        uiModel?.let {
            viewModel.trackSmartChargeCardScreen()
            InformativeDialog.show(
                parentFragmentManager,
                uiModel.informativeDialogUiModel,
                object : InformativeDialog.UriClickListener {
                    override fun onUriClicked() {
                        try {
                            val intent = requireContext().packageManager
                                .getLaunchIntentForPackage(uiModel.smartChargeAppId)
                            if (intent != null) {
                                startActivity(intent)
                            } else {
                                GooglePlayLauncher.launchGoogleMarket(
                                    context = requireContext(),
                                    appId = uiModel.smartChargeAppId,
                                )
                            }
                        } catch (exception: Exception) {
                            // Any exception while resolving or starting the launch intent also
                            // falls back to the store launch.
                            GooglePlayLauncher.launchGoogleMarket(
                                context = requireContext(),
                                appId = uiModel.smartChargeAppId,
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * The loader lives in the child fragment manager, the same manager that hideLoader uses.
     */
    private fun showLoader() = LoaderDialogFragment.showLoader(childFragmentManager)

    private fun hideLoader() = LoaderDialogFragment.hideLoader(childFragmentManager)
}
