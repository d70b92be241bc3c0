/*
 * Shows a contact form for sending a message to a dealer, fills it from the user's stored person
 * data, and submits it through a view model. onAttach injects the dependencies, and onCreateView
 * inflates the binding, reads the dealer id from the arguments and wires up the fields in
 * initForm. onActivityCreated then gets the view model, observes the person data and the send
 * response, and finally asks for the person data. The send button is enabled only while the email
 * is valid and the message is not blank. Submitting also requires every field layout to have no
 * error text.
 */
package com.pelderio.common.features.writeToDealer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status
import com.pelderio.myrui.utils.ValidatingTextWatcher
import com.pelderio.myrui.utils.ValidationManager
import javax.inject.Inject
import unnamed.AnalyticsTracker6
import unnamed.BaseFormBinding
import unnamed.CarListCache
import androidx.databinding.DataBindingUtil
import unnamed.DealerFormUiMapper
import unnamed.DealerFormViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.Preferences2
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.UserDetailsUiModel
import unnamed.getColorFromAttribute
import unnamed.getOrKey

class WriteToDealerFragment : Fragment() {

    /**
     * Key-to-text map. All hints, labels and snackbar messages are looked up in it through
     * getOrKey.
     */
    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var carListCache: CarListCache

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var formConverter: DealerFormUiMapper

    @Inject
    lateinit var prefs: Preferences2

    /**
     * Passed to the form mapper with every submission, together with the dealer id and the current
     * car's brand and VIN.
     */
    @Inject
    lateinit var country: String


    /**
     * Set in onActivityCreated. Because that runs before onStart, the tracking call in onStart can
     * use it.
     */
    lateinit var writeToDealerViewModel: DealerFormViewModel

    private var _binding: BaseFormBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    @Inject
    lateinit var tracker: AnalyticsTracker6

    /**
     * Filled from the fragment arguments in onCreateView, or an empty string when the argument is
     * absent. It is sent with each submission.
     */
    private var dealerBirdId: String = ""
    /**
     * Restored from the saved state under "MESSAGE" in onActivityCreated and written back under
     * the same key in onSaveInstanceState.
     */
    private var message: String = ""

    companion object {
        @JvmStatic
        fun newInstance(birdId: String): WriteToDealerFragment {
            return WriteToDealerFragment().apply {
                arguments = bundleOf("DEALER_BIRD_ID" to birdId)
            }
        }
    }

    /**
     * Must run only after _binding is set. The button starts disabled, and only the email and
     * message watchers below turn it on.
     */
    private fun initForm() {
        binding.contactButton.isEnabled = false
        binding.firstName.hint =
            wording.getOrKey("profile_infos_fields_firstname")
        // Each field gets a ValidatingTextWatcher with its own ValidationManager rule and the
        // remote config. onSubmitClick later checks the error text of the surrounding layouts.
        binding.firstNameValue.addTextChangedListener(
            ValidatingTextWatcher(
                binding.firstNameValue,
                remoteConfig, ValidationManager.FIRSTNAME
            )
        )

        binding.lastName.hint =
            wording.getOrKey("profile_infos_fields_lastname")
        binding.lastNameValue.addTextChangedListener(
            ValidatingTextWatcher(
                binding.lastNameValue,
                remoteConfig, ValidationManager.LASTNAME
            )
        )

        binding.emailLayout.hint =
            wording.getOrKey("signup_mail")
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.contactButton.isEnabled =
                    isEmailValid(s?.trim()?.toString()) && !binding.message.text?.trim().isNullOrEmpty()
            }
        })
        binding.email.addTextChangedListener(
            ValidatingTextWatcher(
                binding.email,
                remoteConfig, ValidationManager.EMAIL
            )
        )

        binding.mobilePhone.hint =
            wording.getOrKey("profile_infos_fields_mobile_phone")
        binding.mobilePhoneValue.addTextChangedListener(
            ValidatingTextWatcher(
                binding.mobilePhoneValue,
                remoteConfig, ValidationManager.MOBILE_PHONE
            )
        )

        // The counter and the LengthFilter share the 1000 limit. The filter drops typed or pasted
        // characters past 1000, so the counter can never show more than 1000.
        binding.messageLayout.setCounterMaxLength(1000)
        binding.messageTitle.text =
            wording.getOrKey("contact_form_message_title_text")
        binding.message.hint =
            wording.getOrKey("contact_form_message_placeholder_text")
        binding.message.filters =
            arrayOf(InputFilter.LengthFilter(1000))
        binding.contactButton.text =
            wording.getOrKey("contact_form_send_cta")
        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A blank or whitespace-only message turns the hint to the error colour. Any other
                // text sets the grey stroke background instead.
                if (s?.trim().isNullOrEmpty()) {
                    binding.message.setHintTextColor(
                        requireContext().getColorFromAttribute(R.attr.bgErrorColor)
                    )
                } else {
                    binding.message.setBackgroundResource(R.drawable.background_gray_stroke_2dp)
                }
                // Mirrors the email watcher from the other side: it uses the current email text
                // with this message, so editing either field re-evaluates the same condition.
                binding.contactButton.isEnabled =
                    isEmailValid(binding.email.text?.trim()?.toString()) && !s?.trim().isNullOrEmpty()
            }
        })

        binding.contactButton.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * TextUtils.isEmpty is true for null as well as for empty text, so a layout with no error
     * passes. The message is checked again after trimming because the button state alone is not
     * relied on here.
     */
    private fun onSubmitClick(view: View) {
        if (TextUtils.isEmpty(binding.firstName.error)
            && TextUtils.isEmpty(binding.lastName.error)
            && TextUtils.isEmpty(binding.emailLayout.error)
            && TextUtils.isEmpty(binding.mobilePhone.error)
            && TextUtils.isEmpty(binding.messageLayout.error)
            && !TextUtils.isEmpty(binding.message.text?.trim())
        ) {
            // Shown before the request. The response observer hides it on every emission.
            LoaderDialogFragment.showLoader(activity?.supportFragmentManager)
            writeToDealerViewModel.writeToDealer(
                formConverter.toDealerFormUi(
                    dealerBirdId, UserDetailsUiModel(
                        binding.firstNameValue.text.toString(),
                        binding.lastNameValue.text.toString(),
                        binding.email.text.toString(),
                        binding.mobilePhoneValue.text.toString(),
                        binding.message.text.toString()
                    ), carListCache.getCurrentCar()?.brand, carListCache.getCurrentCar()?.vin, country
                )
            )
        } else {
            // A whitespace-only message is cleared so that its empty hint becomes visible in the
            // error colour, matching what the message watcher does.
            if (TextUtils.isEmpty(binding.message.text?.trim())) {
                binding.message.text?.clear()
                binding.message.setHintTextColor(
                    requireContext().getColorFromAttribute(R.attr.bgErrorColor)
                )
            }
            snackBarHelper.error(
                binding.baseWriteDealerLayout,
                wording.getOrKey("generic_error_field_mandatory_empty")
            )
        }
    }

    /**
     * Null or empty input returns false without calling the validator. Anything else is judged by
     * the EMAIL rule using the remote config.
     */
    private fun isEmailValid(email: String?): Boolean {
        return if (email.isNullOrEmpty()) {
            false
        } else {
            ValidationManager.EMAIL.validate(remoteConfig, email)
        }
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    /**
     * The view model is scoped to this fragment through the injected factory. Both observers use
     * viewLifecycleOwner, so they stop once the view is destroyed and the binding has been
     * cleared.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        message = savedInstanceState?.getString("MESSAGE") ?: ""
        writeToDealerViewModel = ViewModelProvider(this, viewModelFactory)
            .get(DealerFormViewModel::class.java)

        // Each emission overwrites all four fields, using only the first email and the first
        // phone, with missing data becoming "". Setting the email text fires its watchers, so
        // prefilling re-runs validation and the button check.
        writeToDealerViewModel.personLiveData.observe(viewLifecycleOwner, { resource ->
            binding.firstNameValue.setText(resource.data?.firstName ?: "")
            binding.lastNameValue.setText(resource.data?.lastName ?: "")
            binding.email.setText(resource.data?.emails?.firstOrNull()?.emailValue ?: "")
            binding.mobilePhoneValue.setText(resource.data?.phones?.firstOrNull()?.phoneValue ?: "")
            binding.executePendingBindings()
        })

        writeToDealerViewModel.responseWriteFromServer.observe(
            viewLifecycleOwner,
            { resource ->
                LoaderDialogFragment.hideLoader(activity?.supportFragmentManager)
                // Statuses other than SUCCESS and ERROR only hide the loader.
                when (resource.status) {
                    Status.SUCCESS -> {
                        tracker.trackEvent(
                            category = "Leadform validations",
                            action = "Lead_apv",
                            label = "Dealer message"
                        )
                        // On success, the hosting activity gets RESULT_OK and is closed, which
                        // also removes this fragment.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                    Status.ERROR -> {
                        tracker.trackEvent(
                            category = "Form error",
                            action = "Dealer message"
                        )
                        snackBarHelper.error(
                            binding.baseWriteDealerLayout,
                            wording.getOrKey("contact_form_error")
                        )
                    }
                    else -> Unit
                }
            })

        // Called after both observers are registered so that the person result reaches the
        // observer above.
        writeToDealerViewModel.retrievePerson()

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // callback uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_write_to_dealer,
            container,
            false,
            null
        )
        dealerBirdId = this.arguments?.getString("DEALER_BIRD_ID") ?: ""
        // Needs both the binding and dealerBirdId to be set, which is why it comes after them.
        initForm()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field makes the binding getter throw if it is used after the view is gone,
        // instead of holding a stale view.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("MESSAGE", message)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen is tracked again each time the fragment becomes
        // visible.
        writeToDealerViewModel.trackScreenWriteToDealer()
    }
}
