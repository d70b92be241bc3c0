/*
 * Builds the share form screen. It looks up each required view, wraps them in a binding, fills the
 * texts from the view model's wording, and wires every input back to the view model. Name,
 * lastname and email edits, date picks and the conditions checkbox each become a ShareFormEvent
 * passed to viewModel.onEvent. Picked dates reach the view model only as the formatted text of
 * their value views. The uiState LiveData drives field errors and the submit button, and the
 * events flow goes to FlowEventCollector. The binding exists only between onViewCreated and
 * onDestroyView, so it is built before any of the setup methods that read it.
 */
package com.pelderio.virtualkey.ui.feature.sharekey

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.ClearableTextInputEditText
import unnamed.DatePickerDialogHelper
import unnamed.DateUtils
import unnamed.ShareVkFormsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.findActionBar

class VKShareFormsFragment : Fragment(R.layout.fragment_share_vk_forms) {

    /**
     * Holds the views only between onViewCreated and onDestroyView. The binding getter throws a
     * NullPointerException through !! outside that window. It is internal so FlowEventCollector
     * can reach it.
     */
    private var bindingOrNull: ShareVkFormsBinding? = null
    internal val binding get() = bindingOrNull!!

    /**
     * Set by the injection in onAttach. The viewModel delegate below reads it lazily on first
     * access, so it must be injected before viewModel is first used.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the share_key_workflow navigation graph, so each destination in that graph that
     * asks for it gets the same instance. The form state outlives this fragment while that graph
     * stays on the back stack.
     */
    private val viewModel by navGraphViewModels<VKShareFormsViewModel>(R.id.share_key_workflow) {
        factory
    }

    private lateinit var datePickerDelegate: DatePickerDialogHelper
    /**
     * Timestamp of the last start-date pick in this fragment instance. It is null until one is
     * picked and is not refilled from uiState, so after recreation the end-date picker gets null
     * even when a start date is shown.
     */
    private var selectedStartDate: Long? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order AndroidSupportInjection expects, so
        // factory is ready before any later lifecycle step touches viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This lookup, and those for the two date icons and the scroll view, only check that the
        // layout contains the view; the results are not kept in the binding.
        view.findViewById<ConstraintLayout>(R.id.accept_conditions_container)
            ?: throw missingView(view, R.id.accept_conditions_container)
        val btnValidateForms = view.findViewById<OneButton>(R.id.btn_validate_forms)
            ?: throw missingView(view, R.id.btn_validate_forms)
        val cbShareVkConditions = view.findViewById<AppCompatCheckBox>(R.id.cb_share_vk_conditions)
            ?: throw missingView(view, R.id.cb_share_vk_conditions)
        val endDateContainer = view.findViewById<ConstraintLayout>(R.id.end_date_container)
            ?: throw missingView(view, R.id.end_date_container)
        val endDateShareLabel = view.findViewById<TextView>(R.id.end_date_share_label)
            ?: throw missingView(view, R.id.end_date_share_label)
        // The layout root is cast directly, so a root that is not a ConstraintLayout throws
        // ClassCastException.
        val rootView = view as ConstraintLayout
        val inputLayoutEmail = view.findViewById<TextInputLayout>(R.id.input_layout_email)
            ?: throw missingView(view, R.id.input_layout_email)
        val inputLayoutFirstname = view.findViewById<TextInputLayout>(R.id.input_layout_firstname)
            ?: throw missingView(view, R.id.input_layout_firstname)
        val inputLayoutLastname = view.findViewById<TextInputLayout>(R.id.input_layout_lastname)
            ?: throw missingView(view, R.id.input_layout_lastname)
        val inputVkDelegatedEmail =
            view.findViewById<ClearableTextInputEditText>(R.id.input_vk_delegated_email)
                ?: throw missingView(view, R.id.input_vk_delegated_email)
        val inputVkDelegatedFirstname =
            view.findViewById<ClearableTextInputEditText>(R.id.input_vk_delegated_firstname)
                ?: throw missingView(view, R.id.input_vk_delegated_firstname)
        val inputVkDelegatedLastname =
            view.findViewById<ClearableTextInputEditText>(R.id.input_vk_delegated_lastname)
                ?: throw missingView(view, R.id.input_vk_delegated_lastname)
        view.findViewById<AppCompatImageView>(R.id.iv_end_date)
            ?: throw missingView(view, R.id.iv_end_date)
        view.findViewById<AppCompatImageView>(R.id.iv_start_date)
            ?: throw missingView(view, R.id.iv_start_date)
        view.findViewById<ScrollView>(R.id.scroll_view)
            ?: throw missingView(view, R.id.scroll_view)
        val startDateContainer = view.findViewById<ConstraintLayout>(R.id.start_date_container)
            ?: throw missingView(view, R.id.start_date_container)
        val tvConditions = view.findViewById<TextView>(R.id.tv_conditions)
            ?: throw missingView(view, R.id.tv_conditions)
        val tvEndDateLabel = view.findViewById<TextView>(R.id.tv_end_date_label)
            ?: throw missingView(view, R.id.tv_end_date_label)
        val tvEndDateValue = view.findViewById<TextView>(R.id.tv_end_date_value)
            ?: throw missingView(view, R.id.tv_end_date_value)
        val tvSharingPeriodTitle = view.findViewById<TextView>(R.id.tv_sharing_period_title)
            ?: throw missingView(view, R.id.tv_sharing_period_title)
        val tvStartDateLabel = view.findViewById<TextView>(R.id.tv_start_date_label)
            ?: throw missingView(view, R.id.tv_start_date_label)
        val tvStartDateValue = view.findViewById<TextView>(R.id.tv_start_date_value)
            ?: throw missingView(view, R.id.tv_start_date_value)

        bindingOrNull = ShareVkFormsBinding(
            rootView = rootView,
            btnValidateForms = btnValidateForms,
            cbShareVkConditions = cbShareVkConditions,
            endDateContainer = endDateContainer,
            endDateShareLabel = endDateShareLabel,
            inputLayoutEmail = inputLayoutEmail,
            inputLayoutFirstname = inputLayoutFirstname,
            inputLayoutLastname = inputLayoutLastname,
            inputVkDelegatedEmail = inputVkDelegatedEmail,
            inputVkDelegatedFirstname = inputVkDelegatedFirstname,
            inputVkDelegatedLastname = inputVkDelegatedLastname,
            startDateContainer = startDateContainer,
            tvConditions = tvConditions,
            tvEndDateLabel = tvEndDateLabel,
            tvEndDateValue = tvEndDateValue,
            tvSharingPeriodTitle = tvSharingPeriodTitle,
            tvStartDateLabel = tvStartDateLabel,
            tvStartDateValue = tvStartDateValue,
        )

        // Dialogs are shown through the activity's fragment manager, not this fragment's child
        // manager.
        datePickerDelegate = DatePickerDialogHelper(requireActivity().supportFragmentManager)

        // initScreen runs before onFieldsValueChange, so dates restored from uiState there are
        // written before any TextWatcher exists and are not sent back to the view model. Later
        // picks happen after the watchers are attached and are forwarded.
        initScreen()
        observeState()
        onFieldsValueChange()
        // Runs each time the view is created, not once per fragment instance.
        viewModel.trackLoadingScreen()
    }

    // Error thrown when a view required by the binding is absent from the layout
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    private fun initScreen() {
        findActionBar()?.setTitle(viewModel.wording.title)
        binding.apply {
            inputLayoutFirstname.hint = viewModel.wording.firstname
            inputLayoutLastname.hint = viewModel.wording.lastname
            inputLayoutEmail.hint = viewModel.wording.email
            tvSharingPeriodTitle.text = viewModel.wording.shareFormSubtitle
            tvStartDateLabel.text = viewModel.wording.shareFormStartDate
            tvEndDateLabel.text = viewModel.wording.shareFormEndDate
            endDateShareLabel.text = viewModel.wording.shareFormEndDateText
            tvConditions.text = viewModel.wording.shareVkTerms
            btnValidateForms.text = viewModel.wording.validateFormsCta
            startDateContainer.setOnClickListener {
                // The start picker gets no start timestamp. The chosen time is kept in
                // selectedStartDate for the end picker, then formatted with the dd/MM/yyyy pattern
                // and shown. The watcher on tvStartDateValue then forwards the new text to the
                // view model.
                datePickerDelegate.showDatePicker(
                    DatePickerType.START_DATE,
                    listener = { date ->
                        selectedStartDate = date
                        val dateFromTimestamp = DateUtils.getDateFromTimestamp(date, "dd/MM/yyyy")
                        binding.tvStartDateValue.text = SpannableStringBuilder.valueOf(dateFromTimestamp)
                        binding.tvStartDateValue.visibility = View.VISIBLE
                    },
                    maxDate = viewModel.virtualKeyServiceEndDate
                )
            }
            endDateContainer.setOnClickListener {
                // The end picker receives selectedStartDate as its second argument, null if no
                // start was picked during this view's lifetime. It shares the
                // virtualKeyServiceEndDate cap with the start picker. The picked timestamp itself
                // is not stored, only shown.
                datePickerDelegate.showDatePicker(
                    DatePickerType.END_DATE,
                    selectedStartDate,
                    { date ->
                        val dateFromTimestamp = DateUtils.getDateFromTimestamp(date, "dd/MM/yyyy")
                        binding.tvEndDateValue.text = SpannableStringBuilder.valueOf(dateFromTimestamp)
                        binding.tvEndDateValue.visibility = View.VISIBLE
                    },
                    viewModel.virtualKeyServiceEndDate
                )
            }

            // Restores dates already held in uiState when the view is rebuilt. A null or blank
            // string leaves the value view at its layout visibility. The shown text is read again
            // from uiState.value rather than from the checked value.
            viewModel.uiState.value?.also {
                it.sharedKeyStartDate?.takeUnless { date ->
                    date.isBlank()
                }?.let {
                    tvStartDateValue.visibility = View.VISIBLE
                    tvStartDateValue.text = viewModel.uiState.value?.sharedKeyStartDate
                }
            }

            viewModel.uiState.value?.also {
                it.sharedKeyEndDate?.takeUnless { date ->
                    date.isBlank()
                }?.let {
                    tvEndDateValue.visibility = View.VISIBLE
                    tvEndDateValue.text = viewModel.uiState.value?.sharedKeyEndDate
                }
            }

            // The confirmation destination is requested before the validation event is tracked.
            // The button is usable only once the observer below sets it from isSubmitBtnEnabled.
            btnValidateForms.setOnClickListener {
                findNavController().navigate(R.id.action_VKShareFormsFragment_to_VKShareConfirmationFragment)
                viewModel.trackEventValidateSharing()
            }
        }
    }

    private fun observeState() {
        // LiveData delivers the current state, if one is set, once the view lifecycle is started,
        // then each change, and drops the observer when the view is destroyed. Each field's error
        // flag follows whether its message is null, so a null message both clears the text and
        // turns error display off.
        viewModel.uiState.observe(viewLifecycleOwner) { shareFormState ->
            binding.inputLayoutFirstname.isErrorEnabled = shareFormState.nameError != null
            binding.inputLayoutFirstname.error = shareFormState.nameError
            binding.inputLayoutLastname.isErrorEnabled = shareFormState.lastnameError != null
            binding.inputLayoutLastname.error = shareFormState.lastnameError
            binding.inputLayoutEmail.isErrorEnabled = shareFormState.emailError != null
            binding.inputLayoutEmail.error = shareFormState.emailError
            binding.btnValidateForms.isEnabled = shareFormState.isSubmitBtnEnabled
        }

        // Collection pauses while the view is below STARTED and is cancelled with the view
        // lifecycle, so the collector only touches binding while it exists. A fresh collector
        // wraps this fragment each time.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect(FlowEventCollector(this@VKShareFormsFragment))
        }
    }

    /**
     * Each watcher sends the whole current text after every edit, so the view model gets full
     * values, not deltas. A null Editable would be sent as the text "null", since Kotlin's
     * toString on null returns that.
     */
    private fun onFieldsValueChange() {
        binding.apply {
            inputVkDelegatedFirstname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEvent(ShareFormEvent.NameChanged(s.toString()))
                }
            })
            inputVkDelegatedLastname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEvent(ShareFormEvent.LastnameChanged(s.toString()))
                }
            })
            inputVkDelegatedEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEvent(ShareFormEvent.EmailChanged(s.toString()))
                }
            })
            // The date value views are not typed into. Their watchers fire when a date listener or
            // a Dismiss event sets their text, so a Dismiss that clears the end date sends
            // EndDateChanged with an empty string.
            tvStartDateValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEvent(ShareFormEvent.StartDateChanged(s.toString()))
                }
            })
            tvEndDateValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onEvent(ShareFormEvent.EndDateChanged(s.toString()))
                }
            })

            // Every toggle, unchecking included, sends the new checked state.
            cbShareVkConditions.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onEvent(ShareFormEvent.AcceptConditions(isChecked))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment itself may stay alive on the back stack;
        // any binding read after this throws.
        bindingOrNull = null
    }
}
