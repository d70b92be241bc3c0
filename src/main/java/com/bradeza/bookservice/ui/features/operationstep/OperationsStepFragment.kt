/*
 * Shows the maintenance operations as a three-column grid and lets the user pick between one and
 * three of them before continuing. The list comes from an activity-scoped BookServiceViewModel
 * shared with the other booking steps. It is requested in onCreate on a fresh start, or in
 * onViewCreated with the names saved in onSaveInstanceState after a restore. Each selection change
 * from the adapter runs onOperationSelectionChanged, which caps the selection, recolours the limit
 * label and toggles the bottom area. Continue stores the selected operations and navigates on,
 * while Back clears them before the view model handles the return.
 */
package com.bradeza.bookservice.ui.features.operationstep

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel
import com.pelderio.analytics.ScreenView
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.Event
import unnamed.AbstractMaintenanceOperationBinding as FragmentOperationsStepBinding
import unnamed.OperationItemAdapter
import unnamed.OperationSelectionListener
import unnamed.ThemeUtils
import unnamed.Tracker
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

/**
 * A fragment to display the operation list.
 */
open class OperationsStepFragment : Fragment(), OperationSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment and keeps its
     * state across the booking steps.
     */
    private lateinit var viewModel: BookServiceViewModel

    @Inject
    lateinit var operationListAdapter: OperationItemAdapter

    @Inject
    lateinit var tracker: Tracker

    private var _binding: FragmentOperationsStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Members are injected before super.onAttach, so viewModelFactory, the adapter and tracker
        // are set before onCreate uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(BookServiceViewModel::class.java)
        // Load list operations only if no saved state has been passed
        savedInstanceState ?: viewModel.getListOperations()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOperationsStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOperationSelectionChanged(item: OperationItemUiModel) {
        // Counts the selected items in the adapter's current list; with a limit of three, a count
        // of 4 makes this item disabled and unselected, while 3 or fewer keeps it enabled.
        val selectedNb = operationListAdapter.currentList.filter { it.isSelected }.size

        val enabled = selectedNb <= 3
        item.isEnabled = enabled
        if (!enabled) {
            item.isSelected = false
        }
        // A free slot makes the items disabled by an earlier over-selection selectable again.
        if (selectedNb < 3) {
            // Runs only below three selections, so at exactly 3 any item disabled earlier stays
            // disabled.
            operationListAdapter.currentList.forEachIndexed { index, operation ->
                if (operation.isEnabled == false) {
                    operation.isEnabled = true
                    operationListAdapter.notifyItemChanged(index)
                }
            }
        }
        // the max selection label is changed according to the state of the operation
        val colorId = if (enabled) R.attr.labelSecondaire1Color else R.attr.bgErrorColor
        binding.operationMaxSelection.setTextColor(
            ThemeUtils.getColorFromAttribute(requireContext(), colorId),
        )
        checkIfBottomAreaShouldBeVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.screenView(ScreenView.BOOK_A_SERVICE_STEP_3)

        val wording = viewModel.operationsStepWording
        binding.operationContinue.text = wording.validateCta
        binding.operationMandatoryMessage.text = wording.mandatoryMessage
        binding.operationMaxSelection.text = wording.selectedOperationsLabelFormat
        binding.operationMaintenanceText.text = wording.generalTitle

        // Only the selected operations are saved; isOperationNotUnknown sends the flow to the
        // reservation slot step, otherwise it goes straight to personal details.
        binding.operationContinue.setOnClickListener {
            viewModel.saveOperations(operationListAdapter.currentList.filter { it.isSelected })
            if (viewModel.isOperationNotUnknown()) {
                findNavController(this).navigate(
                    R.id.action_operation_to_reservation_slot,
                )
            } else {
                findNavController(this).navigate(
                    R.id.action_operation_to_personal_details,
                )
            }
        }

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed; the
        // selected operations are reset before backPressed is called.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.resetOperations()
                    viewModel.backPressed()
                }
            },
        )

        binding.operationsList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = operationListAdapter
            operationListAdapter.selectionListener = this@OperationsStepFragment
        }

        viewModel.listOperationsData.observe(
            viewLifecycleOwner,
            { response: Event<Resource<List<OperationItemUiModel>>> ->
                val content = response.contentIfNotHandled
                // A null content, when the event has already been handled, gives a null status and
                // falls to the empty else branch.
                when (content?.status) {
                    Status.SUCCESS -> {
                        binding.progressbar.visibility = View.GONE
                        // Only on success is the list handed to the adapter and the bottom area
                        // checked again.
                        operationListAdapter.submitList(content?.data)
                        checkIfBottomAreaShouldBeVisible()
                    }
                    Status.LOADING -> {
                        binding.progressbar.visibility = View.VISIBLE
                    }
                    Status.ERROR -> {
                        binding.progressbar.visibility = View.GONE
                    }
                    else -> {}
                }
            },
        )
        // After a restore, the list is requested here with the saved operation names instead of in
        // onCreate.
        savedInstanceState?.let {
            viewModel.getListOperations(it.getStringArrayList(OPERATION_IDS))
        }

        // Sets the bottom area from whatever the adapter holds before any new list arrives.
        checkIfBottomAreaShouldBeVisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Items with a null name are dropped here, so they are not among the saved names.
        val selectedOperationIds = operationListAdapter.currentList.filter { it.isSelected }.mapNotNull { it.name }
        outState.putStringArrayList(OPERATION_IDS, ArrayList(selectedOperationIds))

        super.onSaveInstanceState(outState)
    }

    private fun checkIfBottomAreaShouldBeVisible() {
        val result = operationListAdapter.currentList.filter { it.isSelected }.size
        // Visible only for 1 to 3 selections, so a count of 0 or 4 hides it.
        binding.bottomArea.visibility = if (result in 1..3) View.VISIBLE else View.GONE
    }

    companion object {

        private const val OPERATION_IDS = "operation_ids"

        @JvmStatic
        fun newInstance(): OperationsStepFragment {
            return OperationsStepFragment()
        }
    }
}
