/*
 * Lists a subscription's invoices for the currency given as a navigation argument and lets the
 * user email one of them. onViewCreated builds the binding by hand, observes three view model
 * streams, asks for the subtitle wording, tracks the screen and then loads the invoices. Loading
 * states show a loader dialog. A Success fills the RecyclerView with an adapter whose row callback
 * tracks the action and requests the email. An invoice Error shows a no-invoices panel, a sent
 * email navigates to a confirmation screen, and a send error shows a snackbar.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dacia.mydacia.one.fr.R
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesState as SubscriptionInvoicesResult
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesState.Error as SubscriptionInvoicesErrorState
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesState.SubscriptionInvoicesLoadingState
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SubscriptionInvoicesState.Success as SubscriptionInvoicesSuccessState
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SendInvoiceByEmailState as SendInvoiceResult
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SendInvoiceByEmailState.Error as SendInvoiceError
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SendInvoiceByEmailState.SendInvoiceSending
import com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list.SendInvoiceByEmailState.SendInvoiceSent
import unnamed.InvoiceItemUiModel as InvoiceItemWordingUiModel
import unnamed.InvoiceReference
import unnamed.InvoiceUiModel as SubscriptionInvoicesWordingUiModel
import unnamed.LoaderDialogFragment
import unnamed.SnackBarHelper
import unnamed.SubscriptionInvoiceAdapter
import unnamed.SubscriptionInvoicesBinding
import unnamed.findActionBar
import unnamed.getResIdFromAttribute

open class SubscriptionInvoicesFragment :
    Fragment(R.layout.fragment_subscription_invoices) {
    /**
     * Set in onViewCreated and cleared in onDestroyView; requireBinding throws outside that
     * window, so every handler that uses it must run only while the view exists.
     */
    private var binding: SubscriptionInvoicesBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Assigned by injectMembers during onAttach; being open, a subclass can override injectMembers
     * and assign these fields itself.
     */
    open lateinit var factory: ViewModelProvider.Factory
    /**
     * Lazy, so factory is first read when onViewCreated touches viewModel, after onAttach has
     * injected it.
     */
    private val viewModel by viewModels<SubscriptionInvoicesViewModel> { factory }

    open lateinit var snackBarHelper: SnackBarHelper

    private val args by navArgs<SubscriptionInvoicesFragmentArgs>()

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both lateinit fields are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be collected while the fragment itself
        // stays on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every view of the layout is required
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val imvNoInvoices = ViewBindings.findChildViewById<ImageView>(view, R.id.imv_no_invoices)
            ?: missingView(R.id.imv_no_invoices)
        val llNoInvoices = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_no_invoices)
            ?: missingView(R.id.ll_no_invoices)
        val recyclerSubscriptionInvoices =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_subscription_invoices)
                ?: missingView(R.id.recycler_subscription_invoices)
        val tvNoInvoicesDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_no_invoices_desc)
            ?: missingView(R.id.tv_no_invoices_desc)
        val tvNoInvoicesSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_no_invoices_subtitle)
            ?: missingView(R.id.tv_no_invoices_subtitle)
        // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        binding = SubscriptionInvoicesBinding(
            view as ConstraintLayout,
            imvNoInvoices,
            llNoInvoices,
            recyclerSubscriptionInvoices,
            tvNoInvoicesDesc,
            tvNoInvoicesSubtitle,
        )

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, which keeps
        // requireBinding valid inside the handlers.
        viewModel.subscriptionInvoicesLiveData.observe(
            viewLifecycleOwner,
            ::handleGetSubscriptionInvoices,
        )

        viewModel.sendInvoiceByEmailLiveData.observe(
            viewLifecycleOwner,
            ::handleSendInvoiceByEmail,
        )

        viewModel.titleWordingLiveData.observe(viewLifecycleOwner, ::initPageWording)
        // The title observer is registered first, so the wording produced by this call reaches
        // initPageWording.
        viewModel.initPageTitleWording()
        viewModel.trackScreenView()

        // Runs on every onViewCreated, so the list is fetched again each time the view is
        // recreated, for example on return from the confirmation screen.
        getSubscriptionInvoices()
    }

    private fun getSubscriptionInvoices() {
        viewModel.getSubscriptionInvoices(args.currency)
    }

    @VisibleForTesting
    internal fun handleGetSubscriptionInvoices(state: SubscriptionInvoicesResult) {
        // Loading shows the loader. Success hides it inside getSubscriptionInvoicesSucceed. Error
        // hides it itself and fills the no-invoices panel, which this handler fills in only on
        // Error.
        when (state) {
            is SubscriptionInvoicesLoadingState -> showLoader()
            is SubscriptionInvoicesSuccessState -> getSubscriptionInvoicesSucceed(state.data, state.uiWording)
            is SubscriptionInvoicesErrorState -> {
                hideLoader()
                showNoInvoice(state.subscriptionInvoicesWordingUiModel)
            }
        }
    }

    @VisibleForTesting
    internal fun handleSendInvoiceByEmail(state: SendInvoiceResult) {
        // The loader shown while sending is hidden by both outcomes: by sendInvoiceByEmailSucceed
        // on success and by showError on failure.
        when (state) {
            is SendInvoiceSending -> showLoader()
            is SendInvoiceSent -> sendInvoiceByEmailSucceed()
            is SendInvoiceError -> showError(state.message)
        }
    }

    private fun getSubscriptionInvoicesSucceed(list: List<InvoiceReference>?, uiWording: InvoiceItemWordingUiModel) {
        hideLoader()

        // A fresh adapter is built for each Success, carrying that state's wording; a row click
        // first fires the tracking event and then asks the view model to email that invoice id.
        val rvAdapter = SubscriptionInvoiceAdapter(
            uiWording,
        ) { invoiceId: String ->
            viewModel.trackSendInvoiceByEmailActionEvent()
            sendInvoiceByEmail(invoiceId)
        }
        requireBinding.recyclerSubscriptionInvoices.adapter = rvAdapter
        rvAdapter.submitList(list)
    }

    private fun sendInvoiceByEmail(invoiceId: String) {
        viewModel.sendInvoiceByEmail(invoiceId)
    }

    private fun sendInvoiceByEmailSucceed() {
        hideLoader()
        // The loader is hidden before navigating, so the dialog in childFragmentManager does not
        // stay up over the transition.
        findNavController().navigate(R.id.action_subscriptionInvoicesFragment_to_sendInvoiceByEmailConfirmationFragment)
    }

    private fun showNoInvoice(wordingUiModel: SubscriptionInvoicesWordingUiModel) {
        requireBinding.apply {
            // The list is hidden and the panel shown together, so only one of the two is visible.
            // The icon goes through getResIdFromAttribute before setImageResource.
            recyclerSubscriptionInvoices.visibility = View.GONE
            llNoInvoices.visibility = View.VISIBLE
            imvNoInvoices.setImageResource(
                requireContext().getResIdFromAttribute(wordingUiModel.invoiceIcon),
            )
            tvNoInvoicesSubtitle.text = wordingUiModel.noInvoicesSubTitle
            tvNoInvoicesDesc.text = wordingUiModel.noInvoicesDesc
        }
    }

    private fun showLoader() {
        // Show and hide both go through childFragmentManager; they must use the same manager for
        // hide to find the dialog.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    internal fun initPageWording(title: String) {
        // If findActionBar returns null, the subtitle is silently left unset.
        findActionBar()?.subtitle = title
    }

    private fun showError(message: String) {
        hideLoader()
        // The snackbar is anchored to the binding's root layout, so this must only run while the
        // view exists.
        snackBarHelper.error(requireBinding.root, message)
    }
}
