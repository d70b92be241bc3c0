/*
 * Shows the personal-details step of a service booking as a form with name, email, phone and
 * message fields, and saves it to the booking view model on a valid submit. The form is filled
 * from saved instance state first, otherwise from the appointment's client, and only when neither
 * applied, from the person that PersonalDetailsViewModel fetches. onPause snapshots the form so
 * that onSaveInstanceState can store it under "ui_state". Both view models come from the
 * activity's ViewModelProvider, so their state outlives this fragment's view.
 */
package com.bradeza.bookservice.ui.features.personaldetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.bradeza.bookservice.ui.features.common.BookServiceViewModel
import com.bradeza.bookservice.ui.features.personaldetails.models.PersonalDetailsFormData
import com.pelderio.core.facade.Resource
import com.pelderio.myrui.utils.ValidationManager
import com.pelderio.myrui.utils.ValidatingTextWatcher
import unnamed.AnalyticsTracker6
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import unnamed.FormFragmentBinding
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Observer
import unnamed.ParcelableExtras
import unnamed.PersonalInfoModel
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.StringUtils
import unnamed.WordingUtils
import androidx.navigation.fragment.findNavController
import unnamed.getColorFromAttribute

open class PersonalDetailsFragment : Fragment() {

    private var _binding: FormFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws.
     */
    private val requireBinding: FormFragmentBinding get() = _binding!!

    lateinit var wording: Map<String, String>

    /**
     * Last form snapshot, taken in onPause or on a valid submit; while it is null, nothing is
     * saved to the Bundle.
     */
    private var formData: PersonalDetailsFormData? = null

    /** Set once the form shows saved state or the appointment's client data. */
    private var formRestored = false

    private lateinit var bookServiceViewModel: BookServiceViewModel

    lateinit var remoteConfig: RemoteConfig

    lateinit var snackBarHelper: SnackBarHelper

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var personalDetailsViewModel: PersonalDetailsViewModel

    lateinit var tracker: AnalyticsTracker6

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that viewModelFactory and the other lateinit
        // fields are set before onCreate reads them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers(){
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scope is the activity, so every fragment of that activity that uses this factory
        // gets the same instances.
        val viewModelProvider = ViewModelProvider(requireActivity(), viewModelFactory)
        bookServiceViewModel = viewModelProvider.get(BookServiceViewModel::class.java)
        personalDetailsViewModel = viewModelProvider.get(PersonalDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_details, container, false, null) as FormFragmentBinding

        // Called before any restore, so the validating watchers are already attached when setText
        // fills the fields and they react to restored text too.
        initForm()

        if (savedInstanceState != null) {
            // From API 33 the state is read through ParcelableExtras.getUiState; older versions
            // use getParcelable with a safe cast, so a value of another type becomes null and the
            // code falls through to the appointment data.
            val lastUiState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableExtras.getUiState(savedInstanceState) as PersonalDetailsFormData?
            } else {
                savedInstanceState.getParcelable<Parcelable>("ui_state") as? PersonalDetailsFormData
            }
            if (lastUiState != null) {
                restoreUi(lastUiState)
                // Returning early keeps saved edits from being overwritten by the appointment's
                // client data.
                return requireBinding.root
            }
        }
        // With no saved state, an existing client prefills the form and marks it restored; without
        // one, the form waits for the fetched person.
        bookServiceViewModel.bookServiceAppointment.client?.let { clientData -> restoreUi(clientData) }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be released; requireBinding must not be
        // used after this.
        _binding = null
    }

    override fun onPause() {
        // The snapshot is taken while the view exists, so onSaveInstanceState can store it without
        // touching the binding.
        formData = PersonalDetailsFormData.from(requireBinding)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        formData?.let { uiStateUnwrapped -> outState.putParcelable("ui_state", uiStateUnwrapped) }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        tracker.screenView("book a service | step 5 personal details", "help")
    }

    private fun initForm() {
        with(requireBinding) {
            // Each field gets its hint from the wording map and a ValidatingTextWatcher with its
            // ValidationManager rule; isFormDataValid later treats any error text on these layouts
            // as invalid.
            secondInputLayout.hint =
                WordingUtils.getOrKey(wording, "profile_infos_fields_firstname")
            secondInputEditText.addTextChangedListener(
                ValidatingTextWatcher(
                    secondInputEditText,
                    remoteConfig,
                    ValidationManager.FIRSTNAME
                )
            )

            thirdInputLayout.hint =
                WordingUtils.getOrKey(wording, "profile_infos_fields_lastname")
            thirdInputEditText.addTextChangedListener(
                ValidatingTextWatcher(
                    thirdInputEditText,
                    remoteConfig,
                    ValidationManager.LASTNAME
                )
            )


            firstInputLayout.hint = WordingUtils.getOrKey(wording, "signup_mail")
            firstInputEditText.addTextChangedListener(
                ValidatingTextWatcher(
                    firstInputEditText, remoteConfig, ValidationManager.EMAIL
                )
            )

            fifthInputLayout.hint =
                WordingUtils.getOrKey(wording, "profile_infos_fields_mobile_phone")
            fifthInputEditText.addTextChangedListener(
                ValidatingTextWatcher(
                    fifthInputEditText,
                    remoteConfig,
                    ValidationManager.MOBILE_PHONE
                )
            )

            // The message sets its hint on the EditText and has no ValidatingTextWatcher; it is
            // checked only for blank text, here and in isFormDataValid.
            fourthInputEditText.hint =
                WordingUtils.getOrKey(wording, "contact_form_message_placeholder_text")

            submitButton.text =
                WordingUtils.getOrKey(wording, "generic_validate_cta")
            submitButton.isEnabled = true

            // The counter and the LengthFilter share the limit of 1000, so the counter maximum
            // matches what the filter lets through, and longer pasted text is cut.
            fourthInputLayout.counterMaxLength = 1000
            fourthInputEditText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    1000
                )
            )

            fourthInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Trimming makes whitespace-only text count as empty: "  " turns the hint to
                    // the error colour, while any visible character sets the gray stroke
                    // background.
                    val text: CharSequence = s?.trim() ?: ""
                    if (!TextUtils.isEmpty(text)) {
                        requireBinding.fourthInputEditText.setBackgroundResource(R.drawable.background_gray_stroke_2dp)
                    } else {
                        requireBinding.fourthInputEditText.setHintTextColor(
                            requireContext().getColorFromAttribute(R.attr.labelFormErrorColor)
                        )
                    }
                }
            })

            submitButton.setOnClickListener {
                val isFormDataValid: Boolean = isFormDataValid();
                if (isFormDataValid) {
                    // from may return null, and then nothing is saved and no navigation happens;
                    // otherwise the snapshot is also kept for onSaveInstanceState.
                    val personalDetailsFormData = PersonalDetailsFormData.from(requireBinding)
                        .also { formData = it }
                    // Details are saved to the shared view model before navigating to the
                    // confirmation destination.
                    personalDetailsFormData?.let { bookServiceViewModel.savePersonalDetails(it);navigateToNextStep() }
                } else {
                    // A whitespace-only message is cleared so its hint shows in the error colour;
                    // other invalid fields keep their text, and only the snackbar reports them.
                    val text: CharSequence = requireBinding.fourthInputEditText.text?.trim() ?: ""
                    if (TextUtils.isEmpty(text)) {
                        requireBinding.fourthInputEditText.text?.clear()
                        requireBinding.fourthInputEditText.setHintTextColor(
                            requireContext().getColorFromAttribute(R.attr.labelFormErrorColor)
                        )
                    }
                    snackBarHelper.error(
                        requireBinding.coordinatorLayout, WordingUtils.getOrKey(
                            wording, "generic_error_field_mandatory_empty"
                        )
                    )
                }
            }
        }

    }

    private fun isFormDataValid(): Boolean {
        // Name, email and phone are judged only by their layouts' error text; the message is the
        // only field whose own text is checked, and it must not be blank.
        return (requireBinding.secondInputLayout.error.isNullOrEmpty()
                && requireBinding.thirdInputLayout.error.isNullOrEmpty()
                && requireBinding.firstInputLayout.error.isNullOrEmpty()
                && requireBinding.fifthInputLayout.error.isNullOrEmpty()
                && requireBinding.fourthInputLayout.error.isNullOrEmpty()
                && requireBinding.fourthInputEditText.text.let { it != null && !StringUtils.isBlank(it) })
    }

    private fun navigateToNextStep() {
        findNavController().navigate(R.id.action_personal_details_to_confirmation_page)
    }

    private fun restoreUi(lastUiState: PersonalDetailsFormData) {
        // Set even when every restored value is null, which still keeps the fetched person from
        // filling the form.
        formRestored = true
        with(requireBinding) {

            // Each setText fires that field's watchers, so restored text is validated and styled
            // as if it were typed.
            fourthInputEditText.setText(lastUiState.message)

            secondInputEditText.setText(lastUiState.firstName)

            thirdInputEditText.setText(lastUiState.lastName)

            firstInputEditText.setText(lastUiState.email)

            fifthInputEditText.setText(lastUiState.phoneNumber)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback goes away with the view and is not stacked
        // when the view is recreated. Back clears the saved personal details before the booking
        // view model handles the step back.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    bookServiceViewModel.resetPersonalDetails()
                    bookServiceViewModel.backPressed()
                }
            })
        // retrievePerson runs on every onViewCreated, after restoreUi in onCreateView. Fetched
        // data fills name, email and phone only on a form that restored nothing, and a Resource
        // with null data leaves them as they are.
        personalDetailsViewModel.personLiveData.observe(viewLifecycleOwner, Observer { value ->
            val resource = value as Resource<PersonalInfoModel>
            if (formRestored || resource.data == null) return@Observer
            requireBinding.secondInputEditText.setText(resource.data?.firstName)
            requireBinding.thirdInputEditText.setText(resource.data?.lastName)
            requireBinding.firstInputEditText.setText(resource.data?.email)
            requireBinding.fifthInputEditText.setText(resource.data?.phone)
        })

        // LiveData also hands the last cached value to this new observer, so a recreated view can
        // receive one result from the cache and another from this new fetch.
        personalDetailsViewModel.retrievePerson()
    }
}
