/*
 * Hosts the interactive guide's navigation and chooses the screen it opens on. On first creation,
 * a user who is not logged in gets a graph starting at the downloaded-guides list if at least one
 * guide is downloaded, and at vehicle selection otherwise. For a logged user the view model is
 * asked to add or select a guide by VIN. The graph is then set only when a Confirm event arrives,
 * starting at the logged guide screen. Each path hides the progress bar as it assigns the graph.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.dacia.mydacia.one.fr.databinding.ActivityInteractiveGuideBinding
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AppActivity

class InteractiveGuideActivity : AppActivity(), HasAndroidInjector {

    /**
     * The factory is read lazily on first access, so the view model must not be used before
     * injection runs in onCreate.
     */
    private val interactiveGuideViewModel by viewModels<InteractiveGuideViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var binding: ActivityInteractiveGuideBinding

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Collection runs only while the activity is at least STARTED and restarts after each stop.
     * Events other than Confirm are ignored.
     */
    private fun initObserver() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                interactiveGuideViewModel.uiEvent.collect {
                    if (it is UiEvent.Confirm) {
                        setNavGraphForGuideLoggedFragment()
                    }
                }
            }
        }
    }

    fun setNavGraphForGuideLoggedFragment() {
        binding.progressbar.isVisible = false
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_graph_interactive_guide)

        navGraph.setStartDestination(R.id.interactiveGuideLoggedFragment)
        // Assigning the graph replaces any earlier one and navigates to its start destination.
        navController.graph = navGraph
    }

    private fun setStartDestination(hasDownloadedGuide: Boolean) {
        binding.progressbar.isVisible = false

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_graph_interactive_guide)

        navGraph.setStartDestination(
            if (hasDownloadedGuide) {
                R.id.downloadedGuidesFragment
            } else {
                R.id.vehicleSelectionGuideFragment
            }
        )

        navController.graph = navGraph
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is set before anything reads the
        // view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding = ActivityInteractiveGuideBinding.inflate(layoutInflater)
        // Observing before binding is assigned still works because the collector starts only at
        // STARTED, after onCreate returns.
        initObserver()
        setContentView(binding.root)
        this.binding = binding

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        interactiveGuideViewModel.activateCGU(!interactiveGuideViewModel.isLogged())

        // When the activity is recreated from saved state, the start destination is not chosen
        // again and no VIN request is made.
        if (savedInstanceState == null) {
            if (interactiveGuideViewModel.isLogged()) {
                interactiveGuideViewModel.addAndSelectOrSelectGuideWithVIN()
            } else {
                setStartDestination(interactiveGuideViewModel.hasAtLeastOneDownloadedGuide())
            }
        }
    }
}
