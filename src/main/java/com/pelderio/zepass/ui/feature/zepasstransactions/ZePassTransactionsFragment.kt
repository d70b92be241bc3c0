/*
 * Shows a paged list of transactions grouped by month and opens a detail screen for a tapped
 * transaction. The ViewModel is built in onCreate from the injected factory. onViewCreated asks it
 * to load, attaches the injected adapter, and starts two coroutines tied to the view lifecycle.
 * One coroutine feeds PagingData from monthTransactionsFlow into the adapter. The other turns the
 * adapter's load states into one of four layouts: loading, empty, error or list. Taps come back
 * through TransactionClickListener2 and lead to navigation with the transaction under the
 * "transaction" key, which is the key DetailsTransactionFragment reads its argument from.
 */
package com.pelderio.zepass.ui.feature.zepasstransactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI

import javax.inject.Inject

import kotlinx.coroutines.Job

import unnamed.AnalyticsTracker as AnalyticsTracker6
import unnamed.MonthTransactionAdapter
import unnamed.TransactionClickListener2
import unnamed.ZePassTransactionsBinding
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.collectLatest
import dagger.android.support.AndroidSupportInjection
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import androidx.paging.LoadState as jx6
import androidx.lifecycle.lifecycleScope
import unnamed.navigateSafe

class ZePassTransactionsFragment : Fragment(), TransactionClickListener2 {
    private var _viewBinding: ZePassTransactionsBinding? = null
    /**
     * The getter force-unwraps, so it is only valid between onCreateView and onDestroyView.
     */
    private val viewBinding: ZePassTransactionsBinding
        get() = _viewBinding!!

    lateinit var transactionsVM: ZePassTransactionsViewModel
    /**
     * Both jobs are launched in the view lifecycle scope, so they are cancelled when the view is
     * destroyed.
     */
    private var transactionsJob: Job? = null
    private var loadStateJob: Job? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var monthTransactionAdapter: MonthTransactionAdapter

    @Inject
    lateinit var tracker: AnalyticsTracker6

    @Inject
    lateinit var wording: Map<String, String>

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the provider is scoped to this fragment, the same ViewModel instance is returned
        // across configuration changes.
        transactionsVM = ViewModelProvider(this, viewModelFactory).get(ZePassTransactionsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = ZePassTransactionsBinding.inflate(inflater, container)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected adapter is a fragment field that outlives the view, so it is detached here
        // to break the RecyclerView's link to it.
        viewBinding.transactionsList.adapter = null
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.screenView("ze pass history", "ze pass")
        // This is called on every view creation, including when the fragment comes back from the
        // back stack.
        transactionsVM.getMonthTransactions()

        // The listener is set before the adapter is attached, so taps reach onItemClicked from the
        // first bind.
        monthTransactionAdapter.setMonthTransactionsListener(this)
        viewBinding.transactionsList.adapter = monthTransactionAdapter

        // launchWhenStarted pauses collection while the view is below STARTED. collectLatest
        // cancels a pending submitData when newer PagingData arrives.
        transactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            transactionsVM.monthTransactionsFlow.collectLatest {
                monthTransactionAdapter.submitData(it)
            }
        }

        loadStateJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            monthTransactionAdapter.loadStateFlow.collectLatest { loadStates ->
                when {
                    loadStates.refresh is jx6.Loading -> showLoadingLayout()
                    loadStates.refresh is jx6.NotLoading && monthTransactionAdapter.itemCount == 0 -> showEmptyLayout()
                    loadStates.refresh is jx6.Error && monthTransactionAdapter.itemCount == 0 -> showErrorLayout()
                    monthTransactionAdapter.itemCount > 0 -> showTransactionsLayout()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onItemClicked(transactionUI: TransactionUI) {
        // The event is tracked before navigating, so it is recorded even if navigation does not
        // happen.
        tracker.trackEvent("Manage ze pass", "View history", "Charge")

        // The tapped transaction goes into the arguments under "transaction", the same key the
        // detail dialog reads.
        findNavController(this).navigateSafe(R.id.mainZePassFragment,
            R.id.action_mainZePassFragment_to_detailTransaction,
            bundleOf("transaction" to transactionUI)
        )
    }

    private fun showLoadingLayout() {
        viewBinding.also {
            it.loader.visibility = View.VISIBLE
            it.transactionsList.visibility = View.GONE
            it.errorLayout.errorContainer.visibility = View.GONE
            it.emptyText.visibility = View.GONE
        }
    }

    /**
     * Only the loader and the empty text are changed here; the list and error container keep the
     * visibility from the previous state, which is gone after showLoadingLayout.
     */
    private fun showEmptyLayout() {
        viewBinding.apply {
            loader.visibility = View.GONE
            emptyText.apply {
                visibility = View.VISIBLE
                text = wording.getOrKey("ze_pass_mobilize_transactions_history_empty_list")
            }
        }
    }

    private fun showErrorLayout() {
        viewBinding.loader.visibility = View.GONE
        viewBinding.errorLayout.apply {
            errorContainer.visibility = View.VISIBLE
            errorMessage.text = wording.getOrKey("ze_pass_mobilize_transactions_history_error_msg")
            retryButton.text = wording.getOrKey("generic_retry_cta")
            retryButton.setOnClickListener {
                // Retry asks the adapter to reload; the Loading state that follows passes back
                // through the when above and shows the loader.
                monthTransactionAdapter.retry()
            }
        }
    }

    private fun showTransactionsLayout() {
        viewBinding.apply {
            loader.visibility = View.GONE
            errorLayout.errorContainer.visibility = View.GONE
            emptyText.visibility = View.GONE
            transactionsList.visibility = View.VISIBLE
        }
    }

    companion object
}
