/*
 * Shows a car's static maintenance data in three collapsible sections, services, operations and
 * fluids, with at most one section open at a time. onCreate injects the fields, inflates the
 * data-binding layout and sets the page title. It then wires the three RecyclerViews and the
 * header clicks, and only after that observes the view model and hands it the stored VIN. Each
 * successful emission goes into the binding and into all three adapters. A null resource, a
 * missing status or ERROR shows an error banner. The period spinner in the services table passes
 * its position to servicesAdapter to choose the year range.
 */
package com.accenture.bradeza.features.maintenancestatic

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Status
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance
import com.pelderio.myrui.snackbar.RenaultSnackBar

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import unnamed.ActivityInjector2
import unnamed.ActivityStaticMaintenanceBinding
import androidx.databinding.DataBindingUtil as DataBindingHelper
import unnamed.FluidsAdapter
import unnamed.OperationsAdapter
import unnamed.PeriodSpinnerAdapter
import unnamed.Prefs
import unnamed.ServicesAdapter
import unnamed.Tracker
import unnamed.getOrKey
import unnamed.setToolbar

class StaticMaintenanceActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    private lateinit var staticMaintenanceViewModel: StaticMaintenanceViewModel

    /**
     * Labels are read with getOrKey, both by this activity and by the binding and fluidsAdapter.
     */
    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var binding: ActivityStaticMaintenanceBinding

    @Inject
    lateinit var prefs: Prefs

    /**
     * Cleared in onStop.
     */
    private val disposables = CompositeDisposable()

    private val servicesAdapter: ServicesAdapter by lazy { ServicesAdapter() }
    /**
     * The adapters are lazy, so fluidsAdapter is built on first use in initFluids, after injection
     * has set wording.
     */
    private val fluidsAdapter: FluidsAdapter by lazy { FluidsAdapter(wording) }
    private val operationsAdapter: OperationsAdapter by lazy { OperationsAdapter() }

    /**
     * The services section starts open, and NONE means every section is collapsed.
     */
    private var selectedItem: StaticMaintenanceItem =
        StaticMaintenanceItem.SERVICES

    override fun onCreate(savedInstanceState: Bundle?) {
        (ActivityInjector2::inject)(this)
        // Injection runs before super.onCreate, so wording, tracker and prefs are set before
        // anything below reads them.
        super.onCreate(savedInstanceState)
        binding = DataBindingHelper.setContentView(
            this,
            R.layout.activity_static_maintenance
        ) as ActivityStaticMaintenanceBinding
        setToolbar(
            binding.toolbarLayout.toolbar,
            getOrKey(
                wording,
                "static_maintenance_page_title"
            )
        )
        binding.mainContent.wording = wording
        binding.mainContent.selectedItem = selectedItem
        // Applies wording and the open section right away instead of on the next frame.
        binding.executePendingBindings()
        tracker.screenView("static maintenance page", "my car")
        initServices()
        initOperations()
        initFluids()
        initExpandCollapseMechanism()
        // Called last, so every adapter and listener is in place before data can arrive.
        observeStaticMaintenance()
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    private fun applyStaticMaintenance(staticMaintenance: StaticMaintenance?) {
        // A null result clears the bound maintenance and hides the table, but the adapters keep
        // their last data.
        binding.mainContent.maintenance = staticMaintenance
        binding.executePendingBindings()
        // Load data into list
        staticMaintenance?.let {
            servicesAdapter.setData(it)
            operationsAdapter.setData(it)
            fluidsAdapter.setData(it)
        }

        // Show services table if necessary
        val table = binding.mainContent.servicesContent.contentServicesTable.root
        val visibility =
            if (staticMaintenance?.maintenance?.isNotEmpty() == true) View.VISIBLE else View.GONE
        table.visibility = visibility
    }

    private fun initExpandCollapseMechanism() {
        // One listener serves all three headers and learns which section was tapped from the view
        // tag set below. Tapping the open header closes it: SERVICES open and SERVICES tapped
        // gives NONE. From NONE, tapping OPERATIONS opens it with expanding still false. With
        // SERVICES open, tapping FLUIDS switches to FLUIDS with expanding true.
        val listener =
            View.OnClickListener { view ->
                val staticMaintenanceItem =
                    view.tag as StaticMaintenanceItem

                var expanding: Boolean = false
                selectedItem =
                    when (selectedItem) {
                        StaticMaintenanceItem.NONE -> {
                            staticMaintenanceItem
                        }
                        staticMaintenanceItem -> {
                            StaticMaintenanceItem.NONE
                        }
                        else -> {
                            expanding = true
                            staticMaintenanceItem
                        }
                    }.also {
                        binding.mainContent.selectedItem = it
                        binding.executePendingBindings()
                    }

                if (expanding) {
                    // Only on a direct switch between sections does the header's parent get told
                    // that this header wants focus.
                    view.parent.requestChildFocus(view, view)
                }
            }

        binding.mainContent.servicesHeader.title.apply {
            tag = StaticMaintenanceItem.SERVICES
            setOnClickListener(listener)
        }
        binding.mainContent.operationsHeader.title.apply {
            tag = StaticMaintenanceItem.OPERATIONS
            setOnClickListener(listener)
        }
        binding.mainContent.fluidsHeader.title.apply {
            tag = StaticMaintenanceItem.FLUIDS
            setOnClickListener(listener)
        }
    }

    private fun initFluids() {
        binding.mainContent.fluidsContent.rvFluidsStaticMaintenance.apply {
            layoutManager = LinearLayoutManager(context)
            // With nested scrolling off, the list does not scroll on its own but moves with the
            // scrolling container around it.
            isNestedScrollingEnabled = false
            adapter = fluidsAdapter
        }
    }

    private fun initOperations() {
        binding.mainContent.operationsContent.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = operationsAdapter
        }
    }

    private fun initServices() {
        binding.mainContent.servicesContent.contentServicesTable.rvServicesTableStaticMaintenance.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = servicesAdapter
        }
        val yearKey = getOrKey(wording, "static_maintenance_years")
        // Two period labels share the same wording prefix: position 0 is years 1-6 and position 1
        // is years 7-12.
        val years = mutableListOf<String>().apply {
            add("$yearKey 1-6")
            add("$yearKey 7-12")
        }
        binding.mainContent.servicesContent.contentServicesTable.spinner
            .apply {
                adapter = PeriodSpinnerAdapter(
                    this@StaticMaintenanceActivity,
                    R.layout.spinner_row_dark,
                    R.id.text_spinner,
                    years
                )
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                        // The spinner position is passed unchanged as the period index.
                        servicesAdapter.selectPeriod(p2)
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }
            }
    }

    private fun observeStaticMaintenance() {
        // Scoped to this activity, so the view model and its loaded data survive configuration
        // changes.
        staticMaintenanceViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )
            .get(StaticMaintenanceViewModel::class.java)

        staticMaintenanceViewModel
            .staticMaintenance
            .observe(this) { resource ->
                val status = resource?.status
                // A missing resource or status is handled like an error.
                if (resource == null || status == null) {
                    showError()
                } else {
                    when (status) {
                        Status.SUCCESS -> applyStaticMaintenance(resource.data)
                        Status.ERROR -> {
                            resource.throwable
                            showError()
                        }
                        else -> {}
                    }
                }
            }
        // The VIN is passed only after the observer is attached, so the observer is already in
        // place when the view model starts publishing results for it.
        staticMaintenanceViewModel.setVin(prefs.vin)
    }

    private fun showError() {
        // The banner is attached to the root view and uses the banner_title_oups wording.
        RenaultSnackBar.error(
            binding.root,
            getOrKey(wording, "banner_title_oups")
        )
    }
}
