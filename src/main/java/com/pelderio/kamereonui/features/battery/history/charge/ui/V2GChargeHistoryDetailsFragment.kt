/*
 * Shows one month of V2G charge history: a header with monthly totals and month navigation, an
 * information banner, and a list of sessions. onCreateView binds the views by hand. onViewCreated
 * then requests data and observes two view-model streams: the reports stream fills the header
 * through updateUI, and the sessions stream feeds the adapter. The view model is shared at
 * activity scope and built with the injected factory, so injection in onAttach must finish before
 * viewModel is first read. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package com.pelderio.kamereonui.features.battery.history.charge.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryDetailViewModel
import com.pelderio.kamereonui.features.battery.history.models.HistoryItemState
import com.pelderio.myrui.widget.InformationView
import unnamed.ChargeHistoryV2GAdapter as ChargeHistoryAdapter2
import unnamed.ChargeHistoryHeaderBinding
import unnamed.ChargeReportsState
import unnamed.ChargeReportsUiModel
import dagger.android.support.AndroidSupportInjection
import unnamed.SnackBarHelper
import unnamed.SpannableTextUtils as SpannableHelper
import unnamed.V2gChargeHistoryDetailsBinding
import unnamed.V2GChargeSessionUiModel as V2gChargeSessionUiModel
import androidx.viewbinding.ViewBindings
import javax.inject.Inject

class V2GChargeHistoryDetailsFragment : Fragment() {

    /**
     * Null outside the view lifecycle, so reading binding before onCreateView or after
     * onDestroyView throws.
     */
    private var _binding: V2gChargeHistoryDetailsBinding? = null
    private val binding get() = _binding!!
    private var chargeHistoryAdapter: ChargeHistoryAdapter2? = null
    /**
     * Created lazily on first access, so it is shared with other fragments of the same activity
     * and needs viewModelFactory injected by then.
     */
    private val viewModel: ChargeHistoryDetailViewModel by activityViewModels { viewModelFactory }
    @Inject
    lateinit var snackBarHelper: SnackBarHelper
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected members are set before any later lifecycle
        // code reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, so the returned root is handed to the fragment
        // manager as is.
        val view = inflater.inflate(R.layout.fragment_v2g_charge_history_details_fragment, null, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.charge_history_header
        // Each required child is looked up in turn, and missingId is advanced just before each
        // lookup. If the header is found but informationViewV2g is not, missingId still names
        // informationViewV2g when the exception is thrown.
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.charge_history_header)
        if (headerView != null) {
            val header = ChargeHistoryHeaderBinding.bind(headerView)
            missingId = R.id.informationViewV2g
            val informationView =
                ViewBindings.findChildViewById(view, R.id.informationViewV2g) as InformationView?
            if (informationView != null) {
                missingId = R.id.recyclerViewV2gDetails
                val recyclerView =
                    ViewBindings.findChildViewById(view, R.id.recyclerViewV2gDetails) as RecyclerView?
                if (recyclerView != null) {
                    // The layout root must be a ConstraintLayout, otherwise this cast throws.
                    _binding = V2gChargeHistoryDetailsBinding(
                        view as ConstraintLayout,
                        header,
                        informationView,
                        recyclerView
                    )
                    return binding.root
                }
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric id into a
        // readable message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers attach. LiveData still delivers the latest value
        // once each observer becomes active, and viewLifecycleOwner removes the observers when the
        // view is destroyed.
        viewModel.getChargeDetail(true)
        // Must run before the session observer fires so the adapter exists; the adapter calls
        // below use ?. to tolerate a null adapter.
        initView()

        // Every state except Default carries its own header model. Default falls back to the view
        // model's default header, so the header is always filled.
        viewModel.uiReportsState.observe(viewLifecycleOwner, Observer { uiReportsState ->
            when (uiReportsState) {
                is ChargeReportsState.Default -> updateUI(viewModel.defaultChargeHeaderUiModel())
                is ChargeReportsState.Loading -> updateUI(uiReportsState.data)
                is ChargeReportsState.Success -> updateUI(uiReportsState.data)
                is ChargeReportsState.Error -> updateUI(uiReportsState.data)
            }
        })

        viewModel.uiSessionsState.observe(viewLifecycleOwner, Observer { v2gUiModel ->
            when (v2gUiModel) {
                is Result2.Loading -> {
                    // The banner is shown only alongside a non-empty session list and is hidden in
                    // every other case.
                    binding.informationViewV2g.visibility = View.GONE
                    // A single placeholder item whose itemState tells the adapter to draw a
                    // loading row in place of real sessions.
                    chargeHistoryAdapter?.submitList(
                        listOf(V2gChargeSessionUiModel(itemState = HistoryItemState.LOADING))
                    )
                }
                is Result2.Success -> {
                    // An empty success is shown as a NO_DATA placeholder row rather than a blank
                    // list.
                    if (v2gUiModel.data.isNotEmpty()) {
                        binding.informationViewV2g.visibility = View.VISIBLE
                        chargeHistoryAdapter?.submitList(v2gUiModel.data)
                    } else {
                        binding.informationViewV2g.visibility = View.GONE
                        chargeHistoryAdapter?.submitList(
                            listOf(
                                V2gChargeSessionUiModel(
                                    itemState = HistoryItemState.NO_DATA
                                )
                            )
                        )
                    }
                }
                is Result2.Error -> {
                    // On error the list shows an ERROR placeholder row, and a snackbar anchored on
                    // the root shows the wording's error banner message.
                    binding.informationViewV2g.visibility = View.GONE
                    chargeHistoryAdapter?.submitList(
                        listOf(
                            V2gChargeSessionUiModel(
                                itemState = HistoryItemState.ERROR
                            )
                        )
                    )
                    snackBarHelper.error(
                        binding.root,
                        viewModel.chargeHistoryWording.chargeHistoryErrorBannerMessage
                    )
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released together with the binding because it belongs to the old view's
        // RecyclerView.
        chargeHistoryAdapter = null
        _binding = null
    }

    private fun initView() {
        // The refresh callback reloads the data with the same argument that the initial load and
        // the month changes use.
        chargeHistoryAdapter = ChargeHistoryAdapter2(
            viewModel.chargeHistoryWording
        ).apply { onRefresh = { viewModel.getChargeDetail(true) } }
        binding.recyclerViewV2gDetails.adapter = chargeHistoryAdapter
        binding.recyclerViewV2gDetails.layoutManager = LinearLayoutManager(context)
        binding.informationViewV2g.setInformationView(
            viewModel.chargeHistoryWording.chargeHistoryInformationDelay,
            type = InformationView.Type.INFORMATION
        )
    }

    private fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * The month is moved before loading so getChargeDetail fetches the new month; tracking runs
     * afterwards.
     */
    private fun onPreviousCalendarDate() {
        viewModel.previousMonth()
        viewModel.getChargeDetail(true)
        viewModel.trackChargeHistoryPreviousMonth()
    }

    private fun onNextCalendarDate() {
        viewModel.nextMonth()
        viewModel.getChargeDetail(true)
        viewModel.trackChargeHistoryNextMonth()
    }

    /**
     * Called on every reports state change. It rewrites each header text and replaces the click
     * listeners, so the listeners are not stacked up.
     */
    private fun updateUI(reports: ChargeReportsUiModel) {
        binding.chargeHistoryHeader.yearMonth.text = reports.yearMonth

        binding.chargeHistoryHeader.totalChargeSessionNumber.text =
            reports.totalChargeSessionNumber.toString()

        binding.chargeHistoryHeader.totalChargeNumberLabel.text =
            viewModel.chargeHistoryHeaderWording.totalChargeNumberLabel

        // Each value/suffix pair is styled with two theme attributes, one for the value and one
        // for the suffix. Energy pairs the total with the unit, and duration pairs hours with
        // minutes.
        binding.chargeHistoryHeader.txtTotalEnergy.text = SpannableHelper.spannableTextBuilder(
            binding.chargeHistoryHeader.txtTotalEnergy.context,
            reports.totalEnergyStocked,
            R.attr.t2GrasInverse,
            viewModel.chargeHistoryHeaderWording.energyUnit,
            R.attr.t4GrasInverse,
            true
        )

        binding.chargeHistoryHeader.energyStockedLabel.text =
            viewModel.chargeHistoryHeaderWording.energyStockedLabel

        binding.chargeHistoryHeader.totalChargeNumberLabel.text =
            viewModel.chargeHistoryHeaderWording.totalChargeNumberLabel

        binding.chargeHistoryHeader.v2gChargeDurationLabel.text =
            viewModel.chargeHistoryHeaderWording.v2gChargeDurationLabel

        binding.chargeHistoryHeader.txtTotalDuration.text = SpannableHelper.spannableTextBuilder(
            binding.chargeHistoryHeader.txtTotalDuration.context,
            reports.totalHoursDuration,
            R.attr.t2GrasInverse,
            reports.totalMinutesDuration,
            R.attr.t4GrasInverse,
            false
        )

        // The money suffix joins the fraction and the currency with a space, so a fraction of "50"
        // and a currency of "EUR" give "50 EUR" after the whole part.
        binding.chargeHistoryHeader.txtTotalEarnedMoney.text = SpannableHelper.spannableTextBuilder(
            binding.chargeHistoryHeader.txtTotalEarnedMoney.context,
            reports.totalMoneyEarned,
            R.attr.t2GrasInverse,
            "${reports.totalFractionEarnedMoney} ${reports.moneyCurrency}",
            R.attr.t4GrasInverse,
            false
        )

        binding.chargeHistoryHeader.earnedMoneyV2G.text =
            viewModel.chargeHistoryHeaderWording.earnedMoneyV2G

        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // when the first or last month is reached.
        binding.chargeHistoryHeader.previousButton.visibility =
            if (viewModel.hasPreviousItem()) View.VISIBLE else View.INVISIBLE
        binding.chargeHistoryHeader.nextButton.visibility =
            if (viewModel.hasNextItem()) View.VISIBLE else View.INVISIBLE
        binding.chargeHistoryHeader.previousButton.setOnClickListener { onPreviousCalendarDate() }
        binding.chargeHistoryHeader.nextButton.setOnClickListener { onNextCalendarDate() }
    }
}
