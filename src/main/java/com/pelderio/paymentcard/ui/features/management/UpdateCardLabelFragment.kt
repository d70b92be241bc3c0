/*
 * Shows a full-screen dialog in which the user renames one payment card. display packs a title and
 * the card into the arguments. onCreate reads them back and builds the form labels from the
 * injected wording map. onCreateView places the form layout inside a generic dialog frame and
 * binds it, and onViewCreated wires the validate button to the activity-scoped
 * PaymentCardManagementViewModel. The dialog sends the rename and dismisses itself at once, so the
 * result is left in the shared ViewModel.
 */
package com.pelderio.paymentcard.ui.features.management

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.paymentcard.ui.features.management.view.FormUpdatePaymentCardView
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.KeyboardHelper
import unnamed.UpdatePaymentCardBinding
import unnamed.getOrKey

internal class UpdateCardLabelFragment : DialogFragment() {

    private var toolbar: Toolbar? = null

    private var wrapperLayout: FrameLayout? = null

    private lateinit var screenTitle: String

    private lateinit var paymentCardUiModel: PaymentCardUiModel

    private var binding: UpdatePaymentCardBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var info: FormUpdatePaymentCardView.Info

    private lateinit var paymentCardManagementViewModel: PaymentCardManagementViewModel

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and wording are set before
        // onCreate reads the wording map.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // A missing title falls back to an empty string rather than failing.
        screenTitle = arguments?.getString(SCREEN_TITLE)?: ""
        // The typed getParcelable overload is only available from API 33 on
        paymentCardUiModel = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // If the card argument is absent, or is not a PaymentCardUiModel, the chain yields
                // null and onCreate throws IllegalArgumentException.
                args.getParcelable(PAYMENT_CARD_UI_MODEL_ARGUMENT, PaymentCardUiModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(PAYMENT_CARD_UI_MODEL_ARGUMENT) as? PaymentCardUiModel
            }
        } ?: throw IllegalArgumentException("PaymentCardUiModel is null")
        // The three form labels are looked up in the wording map under these keys, once per
        // creation.
        info = FormUpdatePaymentCardView.Info(
                buttonValidateLabel = wording.getOrKey("generic_validate_cta"),
                textViewTitleLabel = wording.getOrKey(RENAME_CARD_WORDING_KEY),
                textViewMandatoryLabel = wording.getOrKey(RENAME_CARD_MANDATORY_LABEL_WORDING_KEY)
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        val root = inflater.inflate(R.layout.layout_full_screen_dialog, container, false)
        toolbar = root.findViewById(R.id.toolbar)
        wrapperLayout = root.findViewById(R.id.wrapperLayout)
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        val updatePaymentCardView = inflater.inflate(
                R.layout.layout_update_payment_card, container, false)
        wrapperLayout?.addView(updatePaymentCardView, params)
        // The lookup goes through root and only finds the form because the update layout was added
        // to wrapperLayout on the line before.
        val formUpdatePaymentCardView = root.findViewById<View>(R.id.formUpdatePaymentCardView)
        binding = DataBindingUtil.bind(formUpdatePaymentCardView)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // References to the destroyed view hierarchy are dropped here, so binding is null from now
        // until the next onCreateView.
        binding = null
        toolbar = null
        wrapperLayout = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to the activity, so this dialog shares one instance with other
        // users of that scope, and the rename result stays there after the dialog closes.
        paymentCardManagementViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentCardManagementViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        KeyboardHelper.toggleKeyboard(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.setNavigationOnClickListener { dismiss() }
        toolbar?.title = screenTitle

        // binding is non-null only between onCreateView and onDestroyView, which is always the
        // case inside onViewCreated.
        binding!!.paymentCardUiModel = paymentCardUiModel
        binding!!.info = info
        // onViewCreated runs before onActivityCreated, but this lambda reads the lateinit
        // ViewModel only when the button is clicked, after both have run. The dialog closes
        // without waiting for the update to finish.
        binding!!.formUpdatePaymentCardView.onValidateButtonClicked = { newLabel ->
            paymentCardManagementViewModel.updatePaymentCardLabel(paymentCardUiModel.cardId, newLabel)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the rename screen is tracked again each time the dialog becomes
        // visible.
        paymentCardManagementViewModel.trackScreenRenameCreditCard()
    }

    override fun dismiss() {
        // requireView throws IllegalStateException if there is no view, so dismiss works only
        // while the view hierarchy exists.
        KeyboardHelper.hideKeyboard(requireContext(), requireView())
        super.dismiss()
    }

    companion object {

        /**
         * These two keys tie display to onCreate. Changing one side alone breaks reading the
         * arguments.
         */
        private const val PAYMENT_CARD_UI_MODEL_ARGUMENT = "payment_card_ui_model_key"

        private const val SCREEN_TITLE = "screen_title"

        const val RENAME_CARD_MANDATORY_LABEL_WORDING_KEY: String = "rename_creditCard_mandatory_label"
        const val RENAME_CARD_WORDING_KEY: String = "rename_creditCard"

        fun display(
                fragmentManager: FragmentManager,
                screenTitle: String,
                paymentCardUiModel: PaymentCardUiModel
        ) {
            // Shown under the tag update_card_label_fragment, and the arguments are set before
            // show so onCreate can read them.
            UpdateCardLabelFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putString(SCREEN_TITLE, screenTitle)
                            putParcelable(PAYMENT_CARD_UI_MODEL_ARGUMENT, paymentCardUiModel)
                        }
                    }.show(fragmentManager, "update_card_label_fragment")
        }
    }
}
