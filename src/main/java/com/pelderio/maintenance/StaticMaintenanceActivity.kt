/*
 * Shows a vehicle's static maintenance schedule in three expandable sections (services, operations
 * and fluids), each listed through its own RecyclerView adapter. onCreate injects dependencies,
 * binds the layout and wording, wires the lists and the section headers, and then starts loading
 * by handing the stored VIN to the view model. A successful resource is pushed into the binding
 * and all three adapters, while an error or a null resource shows a snackbar. The selectedItem
 * field holds which section is open, and header clicks change it and rebind the layout.
 */
package com.pelderio.maintenance

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.ActivityStaticMaintenanceBinding
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.FluidsAdapter
import dagger.android.AndroidInjection
import unnamed.OperationsAdapter
import unnamed.Preferences
import unnamed.SpinnerRecyclerBinding as RenewNavServicesTableBinding
import unnamed.ServicesAdapter
import unnamed.SnackBarHelper
import unnamed.SpinnerArrayAdapter
import unnamed.WordingUtils
import unnamed.setToolbar

class StaticMaintenanceActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun onExpandCollapseClick(activity: StaticMaintenanceActivity, view: View) {
            // The tag is set on each header in initExpandCollapseMechanism, and the cast depends
            // on it.
            val item = view.tag as StaticMaintenanceItem
            // Only switching from one expanded section to another brings the clicked header into view
            var scrollToView = true
            // With nothing open, a tap opens the tapped section. A tap on the open section
            // collapses everything to NONE. A tap on any other section switches to it, so if
            // SERVICES is open and FLUIDS is tapped, FLUIDS opens and its header is scrolled to.
            if (activity.selectedItem == StaticMaintenanceItem.NONE) {
                activity.selectedItem = item
                scrollToView = false
            } else if (activity.selectedItem == item) {
                activity.selectedItem = StaticMaintenanceItem.NONE
                scrollToView = false
            } else {
                activity.selectedItem = item
            }
            activity.binding.mainContent.setItem(activity.selectedItem)
            // The binding is applied at once so the new open or closed state is laid out before
            // the focus request below.
            activity.binding.executePendingBindings()
            if (scrollToView) {
                // Asking the parent to focus the header brings it into view.
                view.parent.requestChildFocus(view, view)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefs: Preferences

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    private lateinit var binding: ActivityStaticMaintenanceBinding
    private lateinit var staticMaintenanceViewModel: StaticMaintenanceViewModel
    private val disposables = CompositeDisposable()
    /**
     * The adapters are lazy, so fluidsAdapter is only built on first use, after injection has set
     * wording.
     */
    private val servicesAdapter by lazy {
        ServicesAdapter()
    }
    private val fluidsAdapter by lazy {
        FluidsAdapter(wording)
    }
    private val operationsAdapter by lazy {
        OperationsAdapter()
    }
    /**
     * SERVICES is open when the page first shows.
     */
    private var selectedItem = StaticMaintenanceItem.SERVICES

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that wording, tracker, prefs and the factory are set before any
        // later step here reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_maintenance) as ActivityStaticMaintenanceBinding
        setToolbar(binding.toolbarLayout.toolbar, WordingUtils.getOrKey(wording, "static_maintenance_page_title"))
        binding.mainContent.setStrings(wording)
        binding.mainContent.setItem(selectedItem)
        binding.executePendingBindings()
        tracker.screenView("static maintenance page", "my car")
        // The lists and headers are wired before observeStaticMaintenance so the adapters are
        // attached when data arrives.
        initServices()
        initOperations()
        initFluids()
        initExpandCollapseMechanism()
        observeStaticMaintenance()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * A null result still reaches the binding, but the adapters keep their old data. The services
     * table is shown only when the maintenance list is non-null and has at least one entry.
     */
    private fun applyStaticMaintenance(staticMaintenance: StaticMaintenance?) {
        binding.mainContent.setMaintenance(staticMaintenance)
        binding.executePendingBindings()
        if (staticMaintenance != null) {
            servicesAdapter.setData(staticMaintenance)
            operationsAdapter.setData(staticMaintenance)
            fluidsAdapter.setData(staticMaintenance)
        }
        binding.mainContent.servicesSection.contentServicesTable.root.visibility =
            if (staticMaintenance?.maintenance?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }

    private fun initExpandCollapseMechanism() {
        val onClicked = View.OnClickListener { view -> onExpandCollapseClick(this, view) }
        binding.mainContent.servicesButton.titleView.apply {
            tag = StaticMaintenanceItem.SERVICES
            setOnClickListener(onClicked)
        }
        binding.mainContent.operationsButton.titleView.apply {
            tag = StaticMaintenanceItem.OPERATIONS
            setOnClickListener(onClicked)
        }
        binding.mainContent.fluidsButton.titleView.apply {
            tag = StaticMaintenanceItem.FLUIDS
            setOnClickListener(onClicked)
        }
    }

    private fun initFluids() {
        with(binding.mainContent.fluidsSection.rvFluidsStaticMaintenance) {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = fluidsAdapter
        }
    }

    private fun initOperations() {
        with(binding.mainContent.operationsSection.rvOperationStaticMaintenance) {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = operationsAdapter
        }
    }

    private fun initServices() {
        val servicesBinding: RenewNavServicesTableBinding = binding.mainContent.servicesSection.contentServicesTable
        with(servicesBinding.recyclerView) {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            isNestedScrollingEnabled = false
            adapter = servicesAdapter
        }
        // The spinner offers two periods: position 0 is years 1-6 and position 1 is years 7-12.
        // The position is passed straight to servicesAdapter.selectPeriod.
        val years = WordingUtils.getOrKey(wording, "static_maintenance_years")
        val periodAdapter = SpinnerArrayAdapter(
            this,
            R.layout.spinner_row_dark,
            R.id.text_spinner,
            arrayListOf(years + " 1-6", years + " 7-12")
        )
        servicesBinding.spinner.apply {
            adapter = periodAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Nothing is done here, so the last selected period stays in force.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    servicesAdapter.selectPeriod(position)
                }
            }
        }
    }

    private fun observeStaticMaintenance() {
        // The view model comes from the activity's ViewModelProvider, so it outlives configuration
        // changes and keeps its VIN and result.
        staticMaintenanceViewModel = ViewModelProviders.of(this, viewModelFactory)[StaticMaintenanceViewModel::class.java]
        staticMaintenanceViewModel
            .staticMaintenance
            .observe(this) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> applyStaticMaintenance(resource.data)
                    Status.ERROR -> {
                        resource.throwable
                        showError()
                    }
                    null -> showError()
                    else -> {}
                }
            }
        // The VIN is set after the observer is attached. Setting the same VIN again does not
        // refetch, so a recreated activity gets the last cached result instead.
        staticMaintenanceViewModel.setVin(prefs.getString("com.accenture.renault.CURRENT_CAR_VIN"))
    }

    private fun showError() {
        snackBarHelper.error(binding.root, WordingUtils.getOrKey(wording, "banner_title_oups"))
    }
}
