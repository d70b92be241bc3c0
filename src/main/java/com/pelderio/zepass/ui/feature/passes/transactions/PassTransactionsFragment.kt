/*
 * Shows a paged list of pass transactions grouped by month and switches between loading, empty,
 * error and list layouts. Dependencies are injected in onAttach, and onCreate then builds the view
 * model from the injected factory. onViewCreated asks the view model to load, attaches the adapter
 * and starts two collectors tied to the view lifecycle: one passes paging data to the adapter, and
 * the other reads the adapter's load state to pick a layout. Tapping a transaction logs an
 * analytics event and navigates to its details screen.
 */
package com.pelderio.zepass.ui.feature.passes.transactions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.feature.zepasstransactions.ZePassTransactionsViewModel
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.MonthTransactionAdapter
import unnamed.PassTransactionsBinding
import unnamed.TransactionClickListener2 as TransactionClickListener
import unnamed.ActionPassTransactionsFragmentToPassTransactionDetailsFragment as TransactionDetailsDirections
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController

class PassTransactionsFragment : Fragment(),
        TransactionClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var transactionsVM: ZePassTransactionsViewModel

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var monthTransactionAdapter: MonthTransactionAdapter

    @Inject
    lateinit var tracker: AnalyticsTracker

    private var viewBinding: PassTransactionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because viewBinding is null
     * outside that window.
     */
    private val binding get() = viewBinding!!

    /**
     * Both jobs run in the view's lifecycleScope, so they are cancelled when the view is
     * destroyed.
     */
    private var monthTransactionsJob: Job? = null
    private var loadStateJob: Job? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory and the other fields are set
        // before onCreate reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives view recreation, for example
        // when returning from the details screen.
        transactionsVM = ViewModelProvider(this, viewModelFactory)
                .get(ZePassTransactionsViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = PassTransactionsBinding.inflate(inflater, container)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment sits on the back stack.
        viewBinding = null
    }

    override fun onItemClicked(transactionUI: TransactionUI) {
        tracker.trackEvent("Manage ze pass", "View history", "Charge")
        findNavController().navigate(
                TransactionDetailsDirections(transactionUI)
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so the screen is tracked again each
        // time.
        transactionsVM.trackScreenTransactions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findActionBar()?.subtitle = wording.getOrKey("mobilize_manage_transactions_history_screen_title")

        // This runs on each view creation, so rebuilding the view requests the month transactions
        // again.
        transactionsVM.getMonthTransactions()

        monthTransactionAdapter.setMonthTransactionsListener(this)
        binding.transactionsList.adapter = monthTransactionAdapter

        // Collection pauses while the view is below STARTED, and collectLatest drops an unfinished
        // submitData when newer paging data arrives.
        monthTransactionsJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            transactionsVM.monthTransactionsFlow.collectLatest {
                monthTransactionAdapter.submitData(it)
            }
        }

        loadStateJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            monthTransactionAdapter.loadStateFlow.collectLatest {
                // Branch order decides the layout. A Loading refresh always shows the spinner.
                // NotLoading with 0 items shows the empty text. An Error with 3 items skips the
                // error branch and shows the list.
                when {
                    it.refresh is LoadState.Loading -> showLoadingLayout()
                    it.refresh is LoadState.NotLoading && monthTransactionAdapter.itemCount == 0 -> showEmptyLayout()
                    it.refresh is LoadState.Error && monthTransactionAdapter.itemCount == 0 -> showErrorLayout()
                    monthTransactionAdapter.itemCount > 0 -> showTransactionsLayout()
                }
            }
        }
    }

    private fun showTransactionsLayout() {
        binding.progressIndicator.visibility = View.GONE
        binding.errorArea.container.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        binding.transactionsList.visibility = View.VISIBLE
    }

    private fun showLoadingLayout() {
        binding.progressIndicator.visibility = View.VISIBLE
        binding.transactionsList.visibility = View.GONE
        binding.errorArea.container.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }

    /**
     * Only the progress indicator is hidden here; the list and the empty text keep their previous
     * visibility.
     */
    private fun showErrorLayout() {
        binding.progressIndicator.visibility = View.GONE

        binding.errorArea.container.visibility = View.VISIBLE
        binding.errorArea.message.text = wording.getOrKey("ze_pass_mobilize_transactions_history_error_msg")
        binding.errorArea.retryButton.text = wording.getOrKey("generic_retry_cta")
        // Retrying starts a new refresh, which emits Loading and returns the screen to the
        // spinner.
        binding.errorArea.retryButton.setOnClickListener { monthTransactionAdapter.retry() }
    }

    private fun showEmptyLayout() {
        binding.progressIndicator.visibility = View.GONE

        binding.emptyText.visibility = View.VISIBLE
        binding.emptyText.text = wording.getOrKey("ze_pass_mobilize_transactions_history_empty_list")
    }

    companion object
}
