/*
 * Hosts the logged-in interactive guide screen: it inflates its view binding and shares an
 * InteractiveGuideViewModel scoped to the nav_graph_interactive_guide graph. onAttach runs
 * injection first, which sets viewModelFactory before the lazily created viewModel can need it.
 * Once the view exists it tags the screen in the view model, refreshes the options menu and
 * collects the view model's UI events. A PopBack event finishes the host activity; other events
 * are ignored here.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.logged

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navGraphViewModels
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideViewModel
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.UiEvent
import com.dacia.mydacia.one.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.android.support.AndroidSupportInjection
import com.dacia.mydacia.one.fr.databinding.FragmentInteractiveGuideLoggedBinding
import unnamed.findActionBar

class InteractiveGuideLoggedFragment : Fragment() {

    /**
     * Set by injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentInteractiveGuideLoggedBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it. Reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Resolved lazily on first access, so it must not be read before onAttach injects the factory;
     * the factory is only used when the graph's instance does not exist yet.
     */
    internal val viewModel: InteractiveGuideViewModel by navGraphViewModels(R.id.nav_graph_interactive_guide) {
        viewModelFactory
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInteractiveGuideLoggedBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed, for
        // instance while it sits on the back stack.
        this._binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val screenTag = "interactive_guide_logged_fragment"
        // Set on every view creation, so the view model sees this tag each time this screen's view
        // is rebuilt.
        viewModel.currentScreenTag = screenTag

        // When findActionBar returns null, no menu refresh happens.
        findActionBar()?.invalidateOptionsMenu()

        initObserver()
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and restarted when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                withContext(Dispatchers.Main.immediate) {
                    viewModel.uiEvent.collect {
                        when (it) {
                            is UiEvent.PopBack -> activity?.finish()
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
