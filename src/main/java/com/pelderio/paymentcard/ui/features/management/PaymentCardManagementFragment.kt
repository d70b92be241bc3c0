/*
 * Shows the user's saved payment cards in a list and lets them delete or rename a card from a
 * bottom sheet, reacting to three view-model streams. onCreateView inflates the binding and sets
 * up the list. onActivityCreated then gets an activity-scoped view model, subscribes to the
 * delete, rename and card-list streams, and starts the first fetch. Every stream drives the same
 * loader dialog in the child fragment manager and reports results through snackbars or the error
 * area. A successful delete that leaves no cards finishes the activity with a result code.
 */
package com.pelderio.paymentcard.ui.features.management

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel
import com.pelderio.shared.exceptions.NoNetworkException
import javax.inject.Inject
import unnamed.CardIconResolver
import androidx.databinding.DataBindingUtil
import unnamed.DefaultsBase
import unnamed.EmptyState
import unnamed.EmptyState2
import unnamed.EmptyValue
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentCardManagementBinding
import unnamed.LoaderDialogFragment
import unnamed.LabelUpdating as Loading
import unnamed.PaymentCardAdapter
import unnamed.SnackBarHelper
import unnamed.Unset

class PaymentCardManagementFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Text lookup used for every label and snackbar; all reads go through getOrKey.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * after it is destroyed; viewBinding throws if read outside that window.
     */
    private var binding: FragmentPaymentCardManagementBinding? = null

    private val viewBinding: FragmentPaymentCardManagementBinding get() = binding!!

    private lateinit var paymentCardViewModel: PaymentCardManagementViewModel

    private lateinit var adapter: PaymentCardAdapter

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentPaymentCardManagementBinding>(
            inflater,
            R.layout.fragment_payment_card_management,
            container,
            false,
            null
        )
        // This needs the binding just inflated and the injected wording, so it cannot move before
        // the inflate or before injection.
        initCardUIList()
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so any caller using the same activity and factory gets this same
        // instance.
        paymentCardViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                PaymentCardManagementViewModel::class.java
            )
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before
        // binding is nulled.
        paymentCardViewModel.deleteUserPaymentResponse.observe(
            viewLifecycleOwner,
            Observer(::onCreditCardDeleted)
        )

        paymentCardViewModel.updatePaymentCardLabelResponse.observe(
            viewLifecycleOwner,
            Observer(::onCreditCardLabelUpdated)
        )

        paymentCardViewModel.listPaymentCards.observe(
            viewLifecycleOwner,
            Observer(::onCreditCardsFetched)
        )
        // Must run before the click below, because it installs the listener that the click
        // triggers.
        initErrorLayout()
        // The refresh button's listener starts the initial card fetch
        viewBinding.btRefresh.performClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts; the view model is already assigned because
        // onActivityCreated comes before onStart.
        paymentCardViewModel.trackScreenManageCreditCards()
    }

    private fun initCardUIList() {
        // The adapter's callback passes the tapped card's model to the bottom-sheet launcher.
        adapter = PaymentCardAdapter(wording, CardIconResolver(requireContext())) {
            onItemActionClick(it)
        }
        viewBinding.cardList.adapter = adapter
        viewBinding.cardList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
    }

    private fun initErrorLayout() {
        viewBinding.btRefresh.text = wording.getOrKey("generic_refresh_cta")
        viewBinding.errorText.text = wording.getOrKey("error_banner_get_credit_card")
        viewBinding.btRefresh.setOnClickListener {
            paymentCardViewModel.retrievePaymentCards()
        }
    }

    /**
     * Handles delete results; on success a null or empty list means no cards remain, so the
     * activity closes instead of showing an empty list.
     */
    private fun onCreditCardDeleted(resource: Resource<List<PaymentCardUiModel>>) {
        val models = resource.data
        when (resource.status) {
            Status.SUCCESS -> {
                removeLoader()
                showSuccess("delete_creditCard_banner_success")
                if (models.isNullOrEmpty()) {
                    quitActivity()
                } else {
                    adapter.submitList(models)
                }
            }

            Status.ERROR -> {
                // A NoNetworkException selects the no-data text; any other failure selects the
                // generic delete error.
                val msg = if (resource.throwable is NoNetworkException) {
                    wording.getOrKey("generic_nodata")
                } else {
                    wording.getOrKey("delete_creditCard_banner_error")
                }
                snackBarHelper.error(viewBinding.cardList, wording.getOrKey(msg))
                removeLoader()
            }

            Status.LOADING -> showLoading()
        }
    }

    /**
     * Maps each rename result subtype to UI: loading shows the loader, EmptyValue counts as
     * success, Unset as no network, EmptyState2 as a duplicate label and EmptyState as a generic
     * failure; any other subtype is ignored.
     */
    private fun onCreditCardLabelUpdated(response: DefaultsBase) {
        when (response) {
            is Loading -> showLoading()

            is EmptyValue -> {
                removeLoader()
                showSuccess("rename_creditCard_banner_success")
                // Success refetches the whole list so the adapter shows the new label.
                paymentCardViewModel.retrievePaymentCards()
            }
            is Unset -> {
                removeLoader()
                showNoInternetError()
            }
            is EmptyState2 -> {
                removeLoader()
                showLabelCardAlreadyExistError()
            }
            is EmptyState -> {
                removeLoader()
                showRenameCreditCardError(response.toString())
            }
            else -> Unit
        }
    }

    /**
     * Handles the card list; a null or empty success shows the error area with the no-card message
     * and hides the refresh button, while a non-empty one hides the error area and submits the
     * cards.
     */
    private fun onCreditCardsFetched(resource: Resource<List<PaymentCardUiModel>>) {
        val cards = resource.data
        when (resource.status) {
            Status.SUCCESS -> {
                if (cards.isNullOrEmpty()) {
                    viewBinding.errorArea.visibility = View.VISIBLE
                    viewBinding.btRefresh.visibility = View.GONE
                    viewBinding.errorText.text = wording.getOrKey("no_credit_card_message")
                } else {
                    viewBinding.errorArea.visibility = View.GONE
                    adapter.submitList(cards)
                }
                LoaderDialogFragment.hideLoader(childFragmentManager)
            }
            Status.LOADING -> LoaderDialogFragment.showLoader(childFragmentManager)
            Status.ERROR -> {
                // On error, the error area is shown, but the refresh button's visibility and text
                // are left as they are.
                viewBinding.errorArea.visibility = View.VISIBLE
                LoaderDialogFragment.hideLoader(childFragmentManager)
            }
        }
    }

    private fun onItemActionClick(model: PaymentCardUiModel) {
        // The sheet is shown on the parent fragment manager, with this class's simple name as its
        // tag.
        PaymentCardBottomSheetFragment.newInstance(model)
            .show(
                requireFragmentManager(),
                PaymentCardManagementFragment::class.java.simpleName
            )
    }

    private fun quitActivity() {
        // The result code, 1, is set before finish so the calling activity receives it.
        requireActivity().setResult(RESULT_DELETE_LAST_CREDIT_CARD)
        requireActivity().finish()
    }

    private fun removeLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun showLabelCardAlreadyExistError() {
        snackBarHelper.error(
            viewBinding.cardList,
            wording.getOrKey("rename_creditCard_already_existing")
        )
    }

    private fun showLoading() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun showNoInternetError() {
        snackBarHelper.error(viewBinding.cardList, wording.getOrKey("generic_nodata"))
    }

    private fun showRenameCreditCardError(errorMessage: String) {
        snackBarHelper.error(
            viewBinding.cardList,
            wording.getOrKey("rename_creditCard_banner_error")
        )
    }

    /**
     * The argument is a wording key, not display text.
     */
    private fun showSuccess(message: String) {
        snackBarHelper.success(viewBinding.cardList, wording.getOrKey(message))
    }

    companion object {
        private const val RESULT_DELETE_LAST_CREDIT_CARD = 1
        private const val REDIRECT_FROM_ADD_CREDIT_CARD_SUCCESS =
            "redirect_from_add_card_success"

        @JvmStatic
        fun newInstance(redirectFromAddingCardSuccess: Boolean) =
            PaymentCardManagementFragment().apply {
                // Stores the flag in the fragment arguments under
                // REDIRECT_FROM_ADD_CREDIT_CARD_SUCCESS.
                arguments = bundleOf(
                    REDIRECT_FROM_ADD_CREDIT_CARD_SUCCESS to redirectFromAddingCardSuccess
                )
            }
    }
}
