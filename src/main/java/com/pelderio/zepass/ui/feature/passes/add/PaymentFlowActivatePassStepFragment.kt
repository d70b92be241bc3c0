/*
 * Runs the pass-activation step of a payment flow. The user types a pass number, it is checked on
 * each edit, and the trimmed value is written into the shared flow data before moving to the next
 * step. The fragment is injected in onAttach and binds its views in onViewCreated. It then takes
 * the shared view model from the hosting PaymentFlowActivity and fills the subtitle, texts, input
 * and button from that view model's wording. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.pelderio.zepass.ui.feature.passes.add

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.models.AssociatedZePassUiModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentAddZePassNewBinding as FragmentPaymentFlowBinding
import unnamed.PaymentViewModel
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar

/**
 * Declared open so a subclass can override injectMembers and supply its own dependencies.
 */
open class PaymentFlowActivatePassStepFragment : Fragment(R.layout.fragment_add_ze_pass_new) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only while the view exists; getBinding throws when it is null.
     */
    private var binding: FragmentPaymentFlowBinding? = null

    /**
     * Assigned only when the host activity is a PaymentFlowActivity whose shared view model is
     * non-null. Otherwise onStart and initScreen fail on the uninitialised property.
     */
    lateinit var paymentFlowSharedViewModel: PaymentViewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means viewModelFactory is set before any later lifecycle
        // callback runs.
        injectMembers()
        super.onAttach(context)
    }

    open fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the required child views; the id of the first missing one is reported
        var missingId = R.id.bt_activate_pass
        val button = ViewBindings.findChildViewById(view, R.id.bt_activate_pass) as OneButton?
        if (button != null) {
            missingId = R.id.edit_pass_number
            if ((ViewBindings.findChildViewById(view, R.id.edit_pass_number) as TextInputEditText?) != null) {
                missingId = R.id.img_pass_card
                if ((ViewBindings.findChildViewById(view, R.id.img_pass_card) as ImageView?) != null) {
                    missingId = R.id.input_pass_number
                    val passNumberLayout = ViewBindings.findChildViewById(view, R.id.input_pass_number) as TextInputLayout?
                    if (passNumberLayout != null) {
                        missingId = R.id.scroll_form
                        if ((ViewBindings.findChildViewById(view, R.id.scroll_form) as ScrollView?) != null) {
                            missingId = R.id.tv_instruction
                            val instructionText = ViewBindings.findChildViewById(view, R.id.tv_instruction) as TextView?
                            if (instructionText != null) {
                                missingId = R.id.tv_introduction
                                val introductionText = ViewBindings.findChildViewById(view, R.id.tv_introduction) as TextView?
                                if (introductionText != null) {
                                    binding = FragmentPaymentFlowBinding(
                                        view as ConstraintLayout,
                                        button,
                                        passNumberLayout,
                                        instructionText,
                                        introductionText
                                    )
                                    (activity as? PaymentFlowActivity)?.paymentFlowSharedViewModel?.let { paymentFlowSharedViewModel = it }

                                    // Runs only after both the binding and the shared view model
                                    // are set, because it reads from both.
                                    initScreen()
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id checked, so if img_pass_card is absent the exception names
        // img_pass_card rather than a later view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Throws NullPointerException if used before onViewCreated or after onDestroyView.
     */
    private fun getBinding() = binding!!

    private fun getPaymentFlowData() = paymentFlowSharedViewModel.paymentFlowData

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping references to a destroyed view
        // hierarchy.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart, so the event is sent each time the screen becomes visible, not only
        // when it is created.
        paymentFlowSharedViewModel.trackScreenActivatePass()
    }

    private fun initScreen() {
        val activatePassScreenWording = paymentFlowSharedViewModel.activatePassScreenWording
        findActionBar()?.subtitle = activatePassScreenWording.title
        with(getBinding()) {
            introductionText.text = activatePassScreenWording.introduction
            instructionText.text = activatePassScreenWording.instruction
            initInputText(activatePassScreenWording.inputHint, activatePassScreenWording.inputValue)
            initActivatePassCta(activatePassScreenWording.activateCta)
        }
    }

    private fun initActivatePassCta(ctaText: String) = with(getBinding()) {
        activatePassButton.text = ctaText
        activatePassButton.setOnClickListener { onActivatePassClicked(this@with, it) }
    }

    private fun onActivatePassClicked(binding: FragmentPaymentFlowBinding, view: View) {
        // The text is trimmed before navigation, so " AB12 " is stored as "AB12".
        binding.passNumberLayout.editText?.text.toString().trim().also { field -> navigateToNextScreen(field) }
    }

    private fun initInputText(hintText: String, textValue: String) = getBinding().passNumberLayout.run {
        hint = hintText
        editText?.setText(textValue)
        // Assigning filters replaces any existing ones. AllCaps upper-cases later input, but not
        // the value already set on the line above.
        editText?.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        // The watcher is added after setText, so the prefilled value does not pass through
        // validation here. Only later edits update the button and error.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(content: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {
                paymentFlowSharedViewModel.isPassValid(content.toString()).also { res ->
                    getBinding().activatePassButton.isEnabled = res.isValid
                    // Shows the validation result's error on the layout, next to the button state
                    // set from the same result.
                    error = res.errorWhenNotValid
                }
            }

            override fun afterTextChanged(e: Editable?) {}
        })
    }

    private fun navigateToNextScreen(passId: String) {
        // The same id goes into zePassId and into the associated model's evcoId. That model is
        // copied only when it is non-null.
        paymentFlowSharedViewModel.updatePaymentFlowData(
            getPaymentFlowData().copy(
                zePassId = passId,
                associatedZePassUiModel = getPaymentFlowData().associatedZePassUiModel?.copy(evcoId = passId)
            )
        )
        // Navigation comes after the data update, so the next step reads the new pass id.
        paymentFlowSharedViewModel.navigate(NavigationDirection.NEXT)
    }

    companion object
}
