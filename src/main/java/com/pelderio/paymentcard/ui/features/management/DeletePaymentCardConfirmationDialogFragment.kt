/*
 * Shows a confirmation dialog that asks whether to delete one payment card, and on "yes" asks the
 * shared view model to delete it. `newInstance` stores the card id and label in the arguments
 * bundle, and `onViewCreated` reads them back to build the text and the button handlers. Members
 * are injected in `onAttach`, and the view model is fetched in `onActivityCreated` before
 * `onStart` uses it for screen tracking.
 */
package com.pelderio.paymentcard.ui.features.management

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.StringUtils
import unnamed.WordingUtils

class DeletePaymentCardConfirmationDialogFragment : DialogFragment() {

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var paymentCardManagementViewModel: PaymentCardManagementViewModel

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        // Injection has to come before `super.onAttach` so the wording map and factory are set
        // before any later callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the provider to the activity gives this dialog the same view model instance as
        // anything else using the activity scope, so the delete request reaches that shared
        // instance.
        paymentCardManagementViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PaymentCardManagementViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // close it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_delete_payment_card_confirmation_dialog, container, false)

    override fun onStart() {
        super.onStart()
        // This runs each time the dialog starts, so tracking can fire more than once if the dialog
        // is stopped and restarted.
        paymentCardManagementViewModel.trackScreenConfirmDeleteCreditCard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id falls back to the empty string, and that empty string is what gets passed
        // to `deletePaymentCard`.
        val cardId = arguments?.getString(CARD_ID_KEY) ?: ""
        // Two line breaks around a space put the label in its own paragraph below the confirmation
        // question.
        val cardLabel = StringUtils.concat("\n \n", arguments?.getString(CARD_LABEL_KEY))

        val descriptionStringBuilder = SpannableStringBuilder(WordingUtils.getOrKey(wording, "delete_creditCard_confirmation"))
        val boldStringBuilder =
            SpannableStringBuilder(cardLabel)

        // The bold span covers the whole label string, including the leading line breaks, while
        // the description builder has no span, so after appending only the label part is bold.
        boldStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, cardLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<TextView>(R.id.tv_description).text = descriptionStringBuilder.append(boldStringBuilder)

        view.findViewById<OneButton>(R.id.bt_ok).apply {
            text = WordingUtils.getOrKey(wording, "generic_yes")
            setOnClickListener { onDeleteConfirmClick(cardId, it) }
        }
        view.findViewById<OneTextView>(R.id.bt_cancel).apply {
            text = WordingUtils.getOrKey(wording, "generic_no")

            setOnClickListener { onCancelClick(it) }
        }
    }

    private fun onDeleteConfirmClick(cardId: String, v: View) {
        paymentCardManagementViewModel.deletePaymentCard(cardId)
        // This form of dismiss still closes the dialog when the fragment state has already been
        // saved, where `dismiss` would throw.
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    companion object Factory {
        private const val CARD_ID_KEY = "card_id"
        private const val CARD_LABEL_KEY = "card_label"

        @JvmStatic
        fun newInstance(cardId: String, cardLabel: String) = DeletePaymentCardConfirmationDialogFragment().apply {
            arguments = Bundle().apply {
                putString(CARD_ID_KEY, cardId)
                putString(CARD_LABEL_KEY, cardLabel)
            }
        }
    }
}
