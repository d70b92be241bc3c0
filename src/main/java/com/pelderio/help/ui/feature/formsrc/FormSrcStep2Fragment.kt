/*
 * Drives the second step of a multi-step form, in which the user picks a sub-purpose, types a
 * message and, for some sub-purposes, chooses a car. Every input is written straight into an
 * activity-scoped FormSrcViewModel, so the other step screens of the same activity can share this
 * state. FormSrcStepHelper decides which sub-purposes are offered, whether the car list applies,
 * and the initial theme. Picking a sub-purpose can start a car fetch, and the result comes back
 * through the carList observer, which rebuilds the list and restores the stored selection. The
 * Next button is enabled only while both a sub-purpose and a non-empty message are stored.
 */
package com.pelderio.help.ui.feature.formsrc

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelderio.core.getOrKey
import com.pelderio.help.R
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.FormCarAdapter as CarAdapter
import unnamed.CarUiModel
import unnamed.FormSrcStepHelper
import unnamed.FragmentFormSrcStep2Binding
import unnamed.Injector
import unnamed.JwsUtils as PhoneUtil
import unnamed.PurposeSrcItemUiModel
import unnamed.SpinnerItemAdapter
import unnamed.Tracker
import unnamed.navigateSafe

class FormSrcStep2Fragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = FormSrcStep2Fragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentFormSrcStep2Binding? = null

    @Inject
    lateinit var formSrcStepHelper: FormSrcStepHelper

    /**
     * Assigned in onCreate, so it must not be read before that callback.
     */
    lateinit var formSrcViewModel: FormSrcViewModel
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var wording: @JvmSuppressWildcards Map<String, String>

    /**
     * Throws if read while no view exists, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are ready before any later
        // lifecycle callback uses them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() = Injector.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the values stored here outlive this
        // fragment and stay visible to the other steps.
        formSrcViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FormSrcViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFormSrcStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, while the fragment itself may live on in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvDescription.text = wording.getOrKey("lead_form_src_header_explanation_text")
        binding.tvCategory1.text = wording.getOrKey("lead_form_src_subunit_selector_title")
        binding.tvCategory2.text = wording.getOrKey("lead_form_src_subunit_message")
        binding.tvCategory3.text = wording.getOrKey("lead_form_src_subunit_vehicle")
        binding.tvAddVehicle.text = wording.getOrKey("add_car_button_add")
        binding.tilSubject.hint = wording.getOrKey("lead_form_src_type_selector_title")
        binding.tvDescrMandatory.text = wording.getOrKey("book_a_service_mandatory_message")
        binding.tieMessage.hint = wording.getOrKey("contact_form_message_title_text")
        binding.btNext.text = wording.getOrKey("generic_next_cta")

        // update data area
        binding.purposeSrcItemUiModel = PurposeSrcItemUiModel()

        // init Theme
        updateScreenTheming(formSrcStepHelper.isElectricTheme(formSrcViewModel.retrieveCarSelector()))

        // find existing message
        binding.tieMessage.setText(formSrcViewModel.retrieveMessage() ?: "")

        //tv_subject
        fillSubPurposeArea(formSrcStepHelper.findSubPurposeTranslated(formSrcViewModel.retrieveCodeValue()))

        //analytics
        tracker.screenView(ScreenView.FORM_SRC_STEP_TWO)

        //add listeners
        binding.tieMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val trimmedMessage = s?.trim().toString()
                // Blank or whitespace-only text is stored as an empty message, which keeps Next
                // disabled.
                formSrcViewModel.updateMessage(trimmedMessage)
                // Re-evaluates the button on every edit, so clearing the text disables Next again.
                tryToEnableNextButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.btNext.setOnClickListener {
            val subPurpose = formSrcViewModel.retrieveSubPurpose()
            val message = formSrcViewModel.retrieveMessage()
            // Repeats the enabling check as a guard, in case a click arrives while the stored
            // values are incomplete.
            if (subPurpose.isNotEmpty() && !message.isNullOrEmpty()) {
                findNavController().navigateSafe(R.id.formSrcStep2Fragment, R.id.action_FormSrcStep2Fragment_to_FormSrcStep3Fragment)
            }
        }

        //display call customer service
        val serviceClientNumber = formSrcStepHelper.getServiceClientNumberFromRemoteConfig()
        // When the configured number is empty, the call link keeps its layout visibility and gets
        // no click handler.
        if (serviceClientNumber.isNotEmpty()) {
            binding.tvCallCustomer.visibility = View.VISIBLE
            binding.tvCallCustomer.text = wording.getOrKey("pairing_ze_call_client_service")
            binding.tvCallCustomer.setOnClickListener { PhoneUtil.dial(requireActivity(), serviceClientNumber) }
        }

        //data observer
        formSrcViewModel.purposeSrcItemUiModel.observe(viewLifecycleOwner,
                Observer {
                    // A null emission falls back to a fresh, empty model.
                    binding.purposeSrcItemUiModel = it ?: PurposeSrcItemUiModel()
                })

        formSrcViewModel.carList.observe(viewLifecycleOwner,
                Observer {
                    // Only the status constant declared first (ordinal 0) refreshes the list.
                    // Every other status is ignored.
                    when (it.status.ordinal) {
                        0 -> {
                            // The helper is asked again here because the sub-purpose may have
                            // changed since the fetch began.
                            if (formSrcStepHelper.isCarListDisplayed(formSrcViewModel.retrieveCodeValue(), formSrcViewModel.retrieveSubPurpose())) {
                                refreshCarList(it.data)
                            }

                        }
                        else -> {
                            //NOP
                        }
                    }
                })

        // Sets the initial button state from values already stored in the view model, for example
        // when returning to this step.
        tryToEnableNextButton()
    }

    private fun fillSubPurposeArea(subPurpose: List<String>) = with(binding) {
        tvSubject.setAdapter(SpinnerItemAdapter(requireContext(), R.layout.spinner_item, subPurpose))
        tvSubject.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The selected text itself is stored, not its position, and the same text is then
                // passed to the helper.
                formSrcViewModel.updateSubPurpose(parent.getItemAtPosition(position) as String)
                if (formSrcStepHelper.isCarListDisplayed(formSrcViewModel.retrieveCodeValue(), parent.getItemAtPosition(position) as String)) {
                    // The fetched cars arrive asynchronously through the carList observer in
                    // onViewCreated.
                    with(formSrcViewModel) { retrieveCars() }
                }
                tryToEnableNextButton()
            }
        })
    }


    private fun refreshCarList(storedCar: List<CarUiModel>? = null) {
        when {
            // A null or empty list only reports through updateCarsDisplayed with its default
            // argument, and leaves the RecyclerView unchanged.
            storedCar.isNullOrEmpty() -> {
                formSrcViewModel.updateCarsDisplayed()
            }
            else -> {
                //init Adapter
                val carAdapter = CarAdapter {
                    // The position comes from indexOf, so a clicked car that no stored element
                    // equals gives -1.
                    updateScreenCarList(it, storedCar.indexOf(it))
                }
                formSrcViewModel.updateCarsDisplayed(true)

                binding.rvCarList.adapter = carAdapter

                // Restores the previous selection, such as after navigating back, instead of
                // resetting to the top.
                val carPositionSelected = formSrcViewModel.retrievePositionCar()

                //store current car
                val carSelected = formSrcViewModel.retrieveCarSelector() ?: storedCar.first()
                carAdapter.submitList(storedCar)
                // Only the stored position is highlighted. If no car was stored, the first car is
                // taken as the selected model, while the index still comes from
                // retrievePositionCar.
                carAdapter.selectItem(carPositionSelected)
                updateScreenCarList(carSelected, carPositionSelected)
            }
        }
    }

    /**
     * The button is enabled only when both values are present. For example, sub-purpose chosen and
     * message "" gives disabled.
     */
    private fun tryToEnableNextButton() {
        val btNext = binding.btNext
        val subPurpose = formSrcViewModel.retrieveSubPurpose().isNotEmpty()
        val message = !formSrcViewModel.retrieveMessage().isNullOrEmpty()
        btNext.isEnabled = subPurpose && message
    }

    /**
     * Position and car are stored as separate values, so callers must keep them in step.
     */
    private fun updateScreenCar(carUiModel: CarUiModel? = null, position: Int) {
        formSrcViewModel.updatePositionCar(position)
        formSrcViewModel.updateCarSelector(carUiModel)
    }

    /**
     * The default position 0 applies when no index is passed, and a null car switches the theme to
     * non-electric.
     */
    private fun updateScreenCarList(carUiModel: CarUiModel? = null, position: Int = 0) {
        updateScreenCar(carUiModel, position)
        updateScreenTheming(carUiModel?.isElectric == true)
    }

    /**
     * The button and the colour strip are themed together from the same flag.
     */
    private fun updateScreenTheming(isElectric: Boolean) {
        binding.btNext.isElectric = isElectric
        binding.colorView.setColor(isElectric)
    }
}
