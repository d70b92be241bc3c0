/*
 * Third step of a form flow: it binds person fields from the activity-scoped FormSrcViewModel,
 * validates first name, last name, email and mobile phone as the user types, and submits the case
 * only when all four input layouts pass. The fragment reads the purpose item and car selector held
 * in that shared view model, and the car selector decides the electric or default theming here and
 * on the confirmation screen. Submission state comes back through caseFormSrcResponseLiveData:
 * loading shows a child loader, success tracks the form type and navigates to confirmation, and
 * error shows a wording message. formType is kept in saved state so the success event can still
 * report it after recreation.
 */
package com.pelderio.help.ui.feature.formsrc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.pelderio.core.analytics.TrackEvent
import com.pelderio.core.facade.Status
import com.pelderio.help.R
import com.pelderio.myrui.utils.ValidationManager
import com.pelderio.shared.analytics.ScreenView

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.FormSrcStep3Binding
import unnamed.FormSrcStepHelper
import unnamed.FormTypeMapper
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderUtils
import androidx.lifecycle.Observer
import unnamed.RemoteConfig
import unnamed.ValidationTextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import unnamed.getOrKey
import unnamed.isValid
import unnamed.navigateSafe
import unnamed.showMessage
import unnamed.validateField

/**
 * Fragment for Form SRC Step 3 Screen.
 *
 */
class FormSrcStep3Fragment : Fragment() {

    /**
     * Set by injectMembers in onAttach, so it is ready before onCreate builds the view model with
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FormSrcStep3Binding? = null
    /**
     * Throws if read outside the view's lifetime, such as from a callback that runs after
     * onDestroyView.
     */
    private val viewBinding get() = binding!!
    lateinit var formSrcViewModel: FormSrcViewModel

    @Inject
    lateinit var formSrcStepHelper: FormSrcStepHelper

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker

    /* type of selected form */
    private var formType: String? = null

    companion object {

        /**
         * Factory method to create new instance of fragment.
         */
        @JvmStatic
        fun newInstance() = FormSrcStep3Fragment()
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    // region Lifecycle

    /**
     * Inject dependencies into this fragment.
     */
    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so every @Inject field is assigned before any later
        // lifecycle step reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than this fragment, so any fragment of the same activity
        // that requests FormSrcViewModel gets this same instance and state.
        formSrcViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FormSrcViewModel::class.java)
        if (savedInstanceState != null) {
            // A null value saved in onSaveInstanceState comes back as null here, so it stays null
            // until the purpose observer sets it.
            formType = savedInstanceState.getString("FORM_TYPE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FormSrcStep3Binding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the value most recently taken from the purpose item; onCreate reads it back under
        // the same key.
        outState.putString("FORM_TYPE", formType)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands wording and remoteConfig to the layout's binding variables so the layout can use
        // them.
        viewBinding.apply {
            wording = this@FormSrcStep3Fragment.wording
            remoteConfig = this@FormSrcStep3Fragment.remoteConfig
        }

        // The same selector check is repeated at navigation time to pick BUTTON_COLOR for the next
        // screen.
        val carSelector = formSrcViewModel.retrieveCarSelector()
        val useElectricButton = formSrcStepHelper.isElectricTheme(carSelector)
        updateScreenTheming(useElectricButton)

        tracker.screenView(
            screenView = ScreenView.FORM_SRC_STEP_THREE,
        )

        // Fires on each emission while the view lifecycle is active, then puts the person on the
        // binding and validates the four fields.
        formSrcViewModel.purposeSrcItemUiModel.observe(
            viewLifecycleOwner,
            Observer { purposeSrcItemUiModel ->
                viewBinding.person = purposeSrcItemUiModel.person

                // Each call validates the current text once and then attaches a watcher that
                // validates again on every edit.
                checkValidityField(
                    remoteConfig,
                    viewBinding.inputFirstname,
                    ValidationManager.FIRSTNAME,
                )
                checkValidityField(
                    remoteConfig,
                    viewBinding.inputLastname,
                    ValidationManager.LASTNAME,
                )
                checkValidityField(
                    remoteConfig,
                    viewBinding.inputEmail,
                    ValidationManager.EMAIL,
                )
                checkValidityField(
                    remoteConfig,
                    viewBinding.inputPhoneText,
                    ValidationManager.MOBILE_PHONE,
                )

                // Remembered so the success branch can map it to a form type name for tracking.
                formType = purposeSrcItemUiModel.codeValue
            },
        )

        // getContentIfNotHandled gives content only once, so a redelivered event yields null,
        // falls into the else branch and neither navigates nor shows a message again.
        formSrcViewModel.caseFormSrcResponseLiveData.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event.getContentIfNotHandled()?.status) {
                    // hide loading and navigate to next screen.
                    Status.SUCCESS -> {
                        hideLoading()

                        tracker.trackEvent(
                            TrackEvent.CASE_FORM_VALIDATION,
                            bundle = bundleOf("formType" to FormTypeMapper.getFormTypeName(formType)),
                        )

                        // Passes this fragment's destination id along with the action, and sends
                        // whether the electric theme applies as BUTTON_COLOR.
                        navigateSafe(
                            findNavController(),
                            R.id.formSrcStep3Fragment,
                            R.id.action_formSrcStep3Fragment_to_confirmationFormSrcFragment,
                            bundleOf("BUTTON_COLOR" to formSrcStepHelper.isElectricTheme(formSrcViewModel.retrieveCarSelector())),
                        )
                    }
                    // hide loading and show error message.
                    Status.ERROR -> {
                        // The loader is hidden before the message so the error text is not
                        // covered.
                        hideLoading()
                        tracker.trackEvent(TrackEvent.CASE_FORM_ERROR)

                        showMessage(
                            viewBinding.errorMessageView,
                            wording.getOrKey("contact_form_error"),
                            com.pelderio.myrui.R.color.error_color,
                        )
                    }
                    // show loading visibility.
                    Status.LOADING -> showLoading()
                    else -> Unit
                }
            },
        )

        // submit form if every field is valid, else show error message.
        viewBinding.submitButton.setOnClickListener {
            // The && chain stops at the first layout whose isValid returns false; for example, if
            // the email layout fails, the phone layout is not checked.
            if (viewBinding.inputLayoutFirstname.isValid() &&
                viewBinding.inputLayoutLastname.isValid() &&
                viewBinding.inputLayoutEmail.isValid() &&
                viewBinding.inputLayoutPhoneText.isValid()
            ) {
                // Only starts the request; the result arrives through the response observer above.
                formSrcViewModel.submitCaseFormSrc()
            } else {
                // Uses the same error event and message as a failed submission, so the two cases
                // are reported alike.
                tracker.trackEvent(TrackEvent.CASE_FORM_ERROR)

                showMessage(
                    viewBinding.errorMessageView,
                    wording.getOrKey("contact_form_error"),
                    com.pelderio.myrui.R.color.error_color,
                )
            }
        }
    }
    // endregion

    // region Private methods
    /**
     * Applies the electric or default theme to the submit button and theme view.
     *
     * @param useElectricButton true if using electric button
     */
    private fun updateScreenTheming(useElectricButton: Boolean) {
        // Both the button and the theme view receive the same flag, which keeps them consistent.
        viewBinding.submitButton.setElectric(useElectricButton)
        viewBinding.themeView.setColor(useElectricButton)
    }

    /**
     * Show loading fragment.
     */
    private fun showLoading() {
        // Uses childFragmentManager, so the loader belongs to this fragment and hideLoading must
        // use the same manager.
        LoaderUtils.showLoader(childFragmentManager)
    }

    /**
     * Hide loading fragment.
     */
    private fun hideLoading() {
        LoaderUtils.hideLoader(childFragmentManager)
    }

    /**
     * Validates the field now and again on every text change.
     */
    private fun checkValidityField(
        remoteConfig: RemoteConfig,
        editText: TextInputEditText,
        validationManager: ValidationManager,
    ) {
        // Checks the text already present, such as values bound from person, without waiting for
        // an edit.
        validateField(remoteConfig, editText, validationManager, editText.editableText)
        editText.addTextChangedListener(ValidationTextWatcher(remoteConfig, editText, validationManager))
    }

    // endregion
}
