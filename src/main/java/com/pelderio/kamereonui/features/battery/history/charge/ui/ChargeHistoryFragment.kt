/*
 * Shows one month of charge history as a list under a summary header, using a view model shared
 * with the activity. After the view is created, the fragment reads the V2G flag from the activity
 * intent, observes uiState, builds the adapter, then requests the selected month. Each Pending,
 * Success or Failure result redraws the header and replaces the list, either with real rows or
 * with a single loading, no-data or error row. The month buttons move the view model's month,
 * reset the header and fetch again. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.kamereonui.features.battery.history.charge.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryDetailViewModel
import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState
import javax.inject.Inject
import unnamed.ChargeHistoryAdapter
import unnamed.ChargeHistoryItem
import unnamed.ContentData
import unnamed.FragmentChargeHistoryBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.Result4
import unnamed.SnackBarHelper
import unnamed.SpannableTextUtils

/*
Context: Charge history
 */
class ChargeHistoryFragment : Fragment() {

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the selected month and results outlive this fragment's view. The
     * factory is read on first access, so injection must have run by then.
     */
    private val viewModel: ChargeHistoryDetailViewModel by activityViewModels { viewModelFactory }

    private var adapter: ChargeHistoryAdapter? = null
    private var _binding: FragmentChargeHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentChargeHistoryBinding
        get() = _binding!!

    // Whether the vehicle is eligible for V2G, read from the activity's intent extras
    private var isEligibleV2G = false

    private fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Drops stale responses. If the user taps next month twice, a late Success for the first month
     * carries bounds that differ from the current ones, so it is ignored.
     */
    private fun checkResult(chargeDetailResult: ContentData): Boolean {
        val (start, end) = viewModel.getCurrentChargeDetailBounds()
        return chargeDetailResult.start == start && chargeDetailResult.end == end
    }

    override fun onAttach(context: Context) {
        // Fills snackBarHelper and viewModelFactory before anything uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        _binding = FragmentChargeHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter and binding so no reference to the destroyed views is kept. The
        // observer is tied to viewLifecycleOwner, so it stops too.
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing extras bundle or a missing key both give false.
        isEligibleV2G = requireActivity().intent.extras?.getBoolean(
            "IS_ELIGIBLE_V2G",
            false
        ) ?: false

        viewModel.trackChargeHistoryScreen()

        viewModel.uiState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result4.Pending -> {
                    updateUI()
                    // A single placeholder row stands in for the list while loading, and the
                    // header is drawn from an empty list.
                    adapter?.submitList(listOf(ChargeHistoryItem(itemState = HistoryItemState.LOADING)))
                }

                is Result4.Success -> {
                    if (checkResult(result.data)) {
                        // A null or empty item list becomes one NO_DATA row. The header is then
                        // computed from that placeholder.
                        val result = if (result.data.items
                                .isNullOrEmpty()
                        ) listOf(ChargeHistoryItem(itemState = HistoryItemState.NO_DATA)) else result.data.items
                        updateUI(result)
                        adapter?.submitList(result)
                    }
                }

                is Result4.Failure -> {
                    // Unlike Success, a Failure is not checked against the current bounds, so an
                    // error from any request is shown.
                    updateUI(listOf(ChargeHistoryItem(itemState = HistoryItemState.ERROR)))
                    adapter?.submitList(listOf(ChargeHistoryItem(itemState = HistoryItemState.ERROR)))
                    snackBarHelper.error(
                        binding.root,
                        viewModel.chargeHistoryWording.chargeHistoryErrorBannerMessage
                    )
                }
            }
        }
        initView()
        initData()
    }

    private fun initData() {
        // Draws the header with no items before the request, so the month title and arrows appear
        // at once.
        updateUI()
        getChargeDetail()
    }

    private fun initView() {
        adapter = ChargeHistoryAdapter(viewModel.chargeHistoryWording).apply {
            // A refresh from the list asks for the same month again.
            onRefresh = {
                getChargeDetail()
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    internal fun getChargeDetail() {
        viewModel.getChargeDetail(isEligibleV2G)
    }

    private fun updateUI(items: List<ChargeHistoryItem> = emptyList()) {
        val chargeHistoryHeader = viewModel.toChargeHistoryHeaderUiModel(items)

        binding.headerExpandView.txtDateTitle.text = chargeHistoryHeader.dateTitle

        binding.headerExpandView.txtTotalNumberOfCharges.text = chargeHistoryHeader.totalNumberOfCharges
        binding.headerExpandView.txtTotalChargeNumberLabel.text =
            viewModel.chargeHistoryHeaderWording.totalChargeNumberLabel

        binding.headerExpandView.txtTotalEnergy.text = SpannableTextUtils.spannableTextBuilder(
            binding.headerExpandView.txtTotalEnergy.context,
            chargeHistoryHeader.totalEnergyOfCharges,
            R.attr.t2GrasInverse,
            viewModel.chargeHistoryHeaderWording.energyUnit,
            R.attr.t4GrasInverse,
            true
        )

        binding.headerExpandView.txtEnergyStockedLabel.text =
            viewModel.chargeHistoryHeaderWording.energyStockedLabel
        // The extra header section is hidden on every redraw.
        binding.headerExpandView.headerExtraView.isVisible = false

        // isInvisible keeps the button's space in the layout, so the title does not shift when an
        // arrow hides at either end of the range.
        binding.headerExpandView.btnPreviousMonth.isInvisible = !viewModel.hasPreviousItem()
        binding.headerExpandView.btnNextMonth.isInvisible = !viewModel.hasNextItem()

        // Listeners are set again on every redraw; each call replaces the previous listener.
        binding.headerExpandView.btnPreviousMonth.setOnClickListener {
            onPreviousCalendarDate()
        }

        binding.headerExpandView.btnNextMonth.setOnClickListener {
            onNextCalendarDate()
        }
    }

    private fun onNextCalendarDate() {
        // The month must change first, so that the header shows the new month's arrows and the
        // request uses the bounds that checkResult will later match.
        viewModel.nextMonth()
        updateUI()
        getChargeDetail()
        viewModel.trackChargeHistoryNextMonth()
    }

    private fun onPreviousCalendarDate() {
        viewModel.previousMonth()
        updateUI()
        getChargeDetail()
        viewModel.trackChargeHistoryPreviousMonth()
    }
}
