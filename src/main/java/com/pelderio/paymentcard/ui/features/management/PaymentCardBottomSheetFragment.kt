/*
 * Shows a bottom sheet with rename and delete actions for one payment card, passed in as a
 * parcelable in the arguments. `setupDialog` inflates the layout, reads the card model back from
 * the arguments, hides the rename row for expired cards, and prepares the delete confirmation
 * dialog. The delete action shows that confirmation and the rename action opens
 * `UpdateCardLabelFragment`, and both close the sheet afterwards. A fragment-scoped controller is
 * created in `onCreate` and used for screen tracking in `onStart`.
 */
package com.pelderio.paymentcard.ui.features.management

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import javax.inject.Inject
import unnamed.CardExpiryChecker
import dagger.android.support.AndroidSupportInjection
import unnamed.ParcelableBundleUtils
import unnamed.TrackScreenBottomSheetCardController
import unnamed.WordingUtils

class PaymentCardBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    lateinit var viewModel: TrackScreenBottomSheetCardController

    private lateinit var paymentCardUiModel: PaymentCardUiModel
    private var deleteConfirmationDialog: DeletePaymentCardConfirmationDialogFragment? = null

    fun injectMember() {
        AndroidSupportInjection.inject(this)
    }

    @Suppress("DEPRECATION")
    override fun onAttach(context: Context) {
        injectMember()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the tracking controller lasts only as long
        // as this sheet.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModel =
            viewModelProvider.get(TrackScreenBottomSheetCardController::class.java)
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreenBottomSheetCard()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // The content is built on the dialog directly instead of through `onCreateView`, and it is
        // inflated with no parent because `setContentView` attaches it.
        val contentView = View.inflate(context, R.layout.fragment_bottom_sheet, null)
        dialog.setContentView(contentView)

        val updateLayout = contentView.findViewById<LinearLayout>(R.id.linearLayout_update)
        val deleteLayout = contentView.findViewById<LinearLayout>(R.id.linearLayout_delete)

        val bundle = arguments

        // The typed parcelable lookup is only available from API 33 on
        paymentCardUiModel = bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableBundleUtils.getPaymentCardUiModel(it) as PaymentCardUiModel?
            } else {
                // Older versions use the untyped lookup with a safe cast, so a value of another
                // type becomes null and then triggers the exception below.
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PAYMENT_CARD_UI_MODEL_KEY) as? PaymentCardUiModel
            }
        } ?: throw IllegalArgumentException("PaymentCardUiModel is null")

        // Expired cards cannot be renamed, because hiding the update row also makes its click
        // listener unreachable.
        updateLayout.visibility = if (CardExpiryChecker.hasCardExpired(paymentCardUiModel.expiryDate)) View.GONE else View.VISIBLE

        contentView.findViewById<TextView>(R.id.textView_bottomSheet_delete).text = WordingUtils.getOrKey(wording, "generic_delete")
        contentView.findViewById<TextView>(R.id.textView_bottomSheet_update).text = WordingUtils.getOrKey(wording, "rename_creditCard_cta")

        // The confirmation dialog is created ahead of time with the card's id, and a null label is
        // passed as an empty string.
        deleteConfirmationDialog =
            DeletePaymentCardConfirmationDialogFragment.newInstance(
                paymentCardUiModel.cardId,
                paymentCardUiModel.label ?: ""
            )

        deleteLayout.setOnClickListener { onDeleteClick(it) }
        updateLayout.setOnClickListener { onUpdateClick(it) }
    }

    private fun onDeleteClick(v: View) {
        // `showNow` commits at once to the activity's fragment manager, so the confirmation is
        // attached before this sheet is dismissed. It is not a child of this sheet, so dismissing
        // the sheet does not remove it.
        deleteConfirmationDialog?.showNow(requireActivity().supportFragmentManager, "PaymentCardDeleteConfirmationDialogFragment")
        dismiss()
    }

    private fun onUpdateClick(v: View) {
        // The rename screen gets the whole card model and a title from wording, and it is shown
        // through the activity's manager so it outlives this sheet.
        UpdateCardLabelFragment.display(
            requireActivity().supportFragmentManager,
            WordingUtils.getOrKey(wording, "rename_creditCard_title"),
            paymentCardUiModel
        )
        dismiss()
    }

    companion object Factory {

        private const val PAYMENT_CARD_UI_MODEL_KEY = "payment_card_ui_model_key"

        fun newInstance(cardUiModel: PaymentCardUiModel) = PaymentCardBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // `setupDialog` reads the model back under this same key and throws if it is
                // missing.
                putParcelable(PAYMENT_CARD_UI_MODEL_KEY, cardUiModel)
            }
        }
    }

}
