/*
 * Shows a frameless, rounded dialog that confirms an invoice was sent by email, using wording
 * supplied by an injected view model. Dagger injection in onAttach fills the factory that the lazy
 * viewModel delegate needs. onViewCreated binds the views by hand, observes the wording LiveData,
 * asks the view model to initialize and track the screen, and wires the OK button to close the
 * dialog. The binding exists only between onViewCreated and onDestroyView.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.invoices.sentbyemailconfirmation

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import unnamed.ContentScreenWording
import dagger.android.support.AndroidSupportInjection
import unnamed.SendInvoiceByEmailConfirmationBinding
import unnamed.SendInvoiceByEmailViewModel
import androidx.viewbinding.ViewBindings

class SendInvoiceByEmailConfirmationDialogFragment : DialogFragment(R.layout.fragment_send_invoice_by_email_confirmation) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on first access, so injection in onAttach must have already run.
     */
    private val viewModel by viewModels<SendInvoiceByEmailViewModel> { factory }

    private var _binding: SendInvoiceByEmailConfirmationBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated binds the views or after
     * onDestroyView clears them.
     */
    val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so factory is set before any later lifecycle step
        // reads viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the required views; the id of the first missing one is reported below
        var missingId = R.id.btn_send_invoice_ok
        // Example: if the button is found but tv_description is absent, missingId ends as
        // R.id.tv_description and the exception names that resource.
        val button = ViewBindings.findChildViewById(view, R.id.btn_send_invoice_ok) as OneButton?
        if (button != null) {
            missingId = R.id.image_email
            if (ViewBindings.findChildViewById(view, R.id.image_email) as ImageView? != null) {
                missingId = R.id.tv_description
                val description = ViewBindings.findChildViewById(view, R.id.tv_description) as TextView?
                if (description != null) {
                    missingId = R.id.tv_title
                    val title = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                    if (title != null) {
                        // The root view must be a ConstraintLayout. The image view is checked for
                        // presence but not kept in the binding.
                        _binding = SendInvoiceByEmailConfirmationBinding(view as ConstraintLayout, button, description, title)

                        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed
                        // and never reach the cleared binding.
                        viewModel.contentScreenWordingLiveData.observe(viewLifecycleOwner) {
                            initPageWording(it)
                        }

                        viewModel.initScreen()
                        viewModel.trackScreenView()

                        initConfirmationOkAction()
                        return
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form used in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun initConfirmationOkAction() {
        // dismissAllowingStateLoss avoids an IllegalStateException if the click arrives after the
        // fragment's state is saved.
        binding.btnSendInvoiceOk.setOnClickListener { dismissAllowingStateLoss() }
    }

    fun initPageWording(text: ContentScreenWording) {
        binding.tvTitle.setText(text.title)
        // The description is parsed as HTML in compact mode, so markup in the wording renders as
        // styled text. The title and button are set as plain text.
        binding.tvDescription.setText(
            Html.fromHtml(
                text.description,
                Html.FROM_HTML_MODE_COMPACT
            )
        )
        binding.btnSendInvoiceOk.setText(text.btnSendInvoiceOk)
    }
}
