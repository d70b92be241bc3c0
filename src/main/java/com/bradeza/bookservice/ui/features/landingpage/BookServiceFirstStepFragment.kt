/*
 * First step of booking a service: lists the user's cars, lets them pick one, lets them correct
 * its manual mileage, then stores the choice and navigates to dealer selection. A list click only
 * posts the VIN to the BookServiceViewModel. A LiveData that combines that view model's state with
 * the first-step car list resolves the selected car, and that car drives the mileage field and the
 * validate button. Mileage edits go through MileageValidator into the first-step view model's
 * error state. Validating patches a changed mileage, saves the car and navigates. Injection in
 * onAttach must happen before onCreate, which uses tracker and viewModelFactory.
 */
package com.bradeza.bookservice.ui.features.landingpage

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.pelderio.analytics.ScreenView
import com.pelderio.core.combineAndCompute
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.core.ui.model.carselection.SelectableCarWithMileageUi
import unnamed.AddCarListener
import unnamed.AnalyticsTracker
import unnamed.FragmentBookServiceFirstStepBinding as BookServiceFirstStepBinding
import unnamed.BookServiceFirstStepWording as BookServiceWording
import unnamed.CarAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.MileagePatchLoad
import unnamed.MileageValidator
import unnamed.SnackBarHelper
import androidx.navigation.fragment.findNavController
import unnamed.getProviderResource

/**
 * Book service landing screen
 * Displays cars list and add car view.
 */
class BookServiceFirstStepFragment : Fragment() {

    /**
     * These lateinit fields are filled by injectMembers; reading any of them before onAttach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mileageValidator: MileageValidator

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var snackBarHelper: SnackBarHelper

    lateinit var tracker: AnalyticsTracker

    lateinit var wording: Map<String, String>

    private var binding: BookServiceFirstStepBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws.
     */
    private val requiredBinding: BookServiceFirstStepBinding get() = binding!!
    private lateinit var firstStepViewModel: BookServiceFirstStepViewModel
    private lateinit var viewModel: BookServiceViewModel
    /**
     * Lives on the fragment rather than the view, so it outlasts onDestroyView and lets a
     * recreated view restore the mileage text.
     */
    private var selectedCar: SelectableCarWithMileageUi? = null
    private var adapter: CarAdapter? = null
    private val requiredAdapter: CarAdapter get() = adapter!!

    /**
     * Set only when the host context implements AddCarListener; otherwise the add-car button does
     * nothing.
     */
    var addCarListener: AddCarListener? = null

    override fun onAttach(context: Context) {
        injectMembers()
        if (context is AddCarListener) {
            addCarListener = context
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.screenView(ScreenView.BOOK_A_SERVICE_STEP_1)
        // Both view models are obtained from the same provider.
        val provider = getProviderResource(viewModelFactory).provider
        viewModel = provider.get(BookServiceViewModel::class.java)
        firstStepViewModel = provider.get(BookServiceFirstStepViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BookServiceFirstStepBinding.inflate(inflater, container, false)
        // Read once per view creation; the adapter keeps this value for its lifetime.
        val shouldDisplayRegistrationPlate: Boolean = firstStepViewModel.isRegistrationPlayedDisplayed

        // The click does not set selectedCar directly; the selection comes back through
        // selectedCarLiveData below.
        adapter = CarAdapter(onSelectedAction = { selectedCarUi ->
            viewModel.postCommonUiCarValues(selectedCarUi.vin)
        }, preferImmat = shouldDisplayRegistrationPlate)
        return requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bookServiceUi: BookServiceWording = firstStepViewModel.wording

        requiredBinding.apply {
            addCarText.text = bookServiceUi.addCarText
            addCarButton.text = bookServiceUi.addCarCta
            carSelectorText.text = bookServiceUi.carSelectorText
            mileageTitle.text = bookServiceUi.mileageTitle
            mileageInputLayout.hint = bookServiceUi.mileageInputHint
            footerText.text = bookServiceUi.footerText
            btValidate.text = bookServiceUi.ctaLabel
        }

        // Resolves the selected car as the first list entry whose vin equals selectedCarVin. It
        // gives null when the list data is null or no VIN matches, and that null hides the mileage
        // group and the validate button.
        val selectedCarLiveData = viewModel.bookServiceCommonUiLiveData.combineAndCompute(
            firstStepViewModel.carListUi
        ) { bookServiceUi, carListUi ->
            carListUi.data?.firstOrNull {
                it.vin == bookServiceUi.selectedCarVin
            }
        }

        requiredBinding.carRecyclerView.adapter = requiredAdapter

        // Restores any pending mileage error from the view model, so it survives view recreation.
        requiredBinding.mileageInputLayout.error =
            firstStepViewModel.mileageError.value?.let { wording.getOrKey(it) }

        // Null on first creation; non-null only when a previous view had a selection.
        selectedCar?.let {
            requiredBinding.mileageTextInput.setText(it.displayedManualMileage?.toString().orEmpty())
        }

        // Visibility is set here and again by the observer below whenever the selection changes.
        requiredBinding.btValidate.isVisible = selectedCar != null

        // Lets the binding's own expressions observe LiveData with the view's lifecycle.
        requiredBinding.lifecycleOwner = viewLifecycleOwner

        selectedCarLiveData.observe(viewLifecycleOwner) {
            selectedCar = it
            // The mileage group shows only when a car is selected and its hasCockpit is not true.
            requiredBinding.widgetGroupMileage.isGone = (selectedCar == null || selectedCar?.hasCockpit == true)
            // Once the watcher below is attached, these edits run onMileageInputTextChanged. The
            // isEnabled assignment that follows then replaces the enabled state it set.
            requiredBinding.mileageTextInput.editableText.clear()
            requiredBinding.mileageTextInput.setText(selectedCar?.displayedManualMileage?.toString().orEmpty())
            // Enabled when the car has either a dynamic or a manual mileage, whatever the text
            // field holds.
            requiredBinding.btValidate.isEnabled = it?.dynamicMileage != null || it?.manualMileage != null
            requiredBinding.btValidate.isVisible = it != null
        }

        firstStepViewModel.carListUi.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Null data is treated as an empty list, which shows the add-car view.
                    setUpViews(it.data.orEmpty())
                }
                Status.ERROR -> {
                    requiredBinding.progressbar.visibility = View.GONE
                    // Only hides the spinner; the list and add-car groups keep their previous
                    // visibility.
                    snackBarHelper.error(requiredBinding.root, wording.getOrKey("generic_error_banner_message"))
                }
                Status.LOADING -> {
                    requiredBinding.progressbar.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }

        requiredBinding.mileageTextInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onMileageInputTextChanged(s)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        requiredBinding.btValidate.setOnClickListener {
            onValidateClicked()
        }

        requiredBinding.addCarButton.setOnClickListener {
            addCarListener?.onAddCarClicked()
        }
    }

    private fun onMileageInputTextChanged(s: CharSequence?) {
        // With no selected car, the validator receives null as the current mileage.
        firstStepViewModel.mileageError.value =
            mileageValidator.getErrorKeyOrNull(s.toString(), selectedCar?.displayedManualMileage)
        // The enabled state comes from isValid separately, not from whether an error key was
        // returned.
        requiredBinding.btValidate.isEnabled = mileageValidator.isValid(s.toString(), selectedCar?.displayedManualMileage)
    }

    private fun onValidateClicked() {

        val vin = selectedCar?.vin
        val actualMileage = selectedCar?.displayedManualMileage

        // Empty or non-numeric input parses to null, which skips the patch.
        val inputMileage: Long? = requiredBinding.mileageTextInput.text.toString().toLongOrNull()

        if (vin != null) {
            // Patches only a parsed value that differs. For example, a displayed 12000 with input
            // 12500 sends a patch for 12500, while input 12000 sends nothing.
            if (inputMileage != null && actualMileage != inputMileage) {
                firstStepViewModel.patchMileage(
                    MileagePatchLoad(vin = vin, mileage = inputMileage)
                )

                // Updates the local copy so the saved selection carries the new mileage without
                // waiting for a list reload.
                selectedCar = selectedCar?.copy(manualMileage = inputMileage)
            }
        }

        // Assigned even when no car is selected, which stores null.
        viewModel.bookServiceAppointment.carSelected = selectedCar

        // Saving and navigation happen only when a car is selected.
        selectedCar?.let {
            viewModel.saveCarSelected(it)
            findNavController().navigate(R.id.action_bookServiceLandingScreen_to_bookServiceDealerSelector)
        }
    }

    private fun setUpViews(list: List<SelectableCarWithMileageUi>) {
        // An empty list shows the add-car group and hides the car selector.
        val shouldDisplayAddCar = list.isEmpty()

        requiredBinding.apply {
            progressbar.visibility = View.GONE
            widgetGroupAddCar.isVisible = shouldDisplayAddCar
            widgetGroupCarSelectorContainer.isVisible = !shouldDisplayAddCar
        }

        // An empty list is not submitted, so the adapter keeps whatever list it last held.
        if (list.isNotEmpty()) {
            //set the new car list
            requiredAdapter.submitList(list)
        }
    }


    /**
     * Called from onAttach before super.onAttach and before any injected field is read.
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
