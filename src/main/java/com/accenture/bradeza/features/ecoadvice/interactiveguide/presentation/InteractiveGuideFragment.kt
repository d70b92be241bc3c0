/*
 * Shows the interactive guide screen and turns one-time commands from its view model into
 * navigation. Injection in onAttach fills viewModelFactory, which the lazy view model delegate
 * reads on first access inside initObserver, so injection must come first. The view binding exists
 * only between onCreateView and onDestroyView. Events are collected only while the view is at
 * least STARTED, and collection restarts each time it returns to that state.
 */
package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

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
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.android.support.AndroidSupportInjection
import com.dacia.mydacia.one.fr.databinding.FragmentInteractiveGuideBinding
import unnamed.findActionBar

class InteractiveGuideFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection.inject in onAttach; it must be set before viewModel is first read,
     * because the factory lambda reads it then.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Backing field for binding; null before onCreateView and after the view is destroyed.
     */
    private var _binding: FragmentInteractiveGuideBinding? = null
    /**
     * Throws if read while the view does not exist, so it is only safe between onCreateView and
     * onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * Scoped to the interactive guide navigation graph, so every destination in that graph gets
     * the same instance; it is created lazily on the first read.
     */
    val viewModel: InteractiveGuideViewModel by navGraphViewModels(
        R.id.nav_graph_interactive_guide
    ) {
        viewModelFactory
    }

    private fun initObserver() {
        // Uses the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and launched again when it
            // returns, so events are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Main.immediate runs the block at once when already on the main thread instead of
                // posting it.
                withContext(Dispatchers.Main.immediate) {
                    viewModel.uiEvent.collect { event ->
                        when (event) {
                            is UiEvent.PopBack -> {
                                findNavController().popBackStack()
                                // Shows the action bar again when leaving this screen.
                                findActionBar()?.show()
                            }

                            is UiEvent.Navigate -> {
                                // Goes to the downloaded guides screen and pops this fragment too
                                // (inclusive), so Back does not return here.
                                findNavController().navigate(
                                    R.id.downloadedGuidesFragment,
                                    null,
                                    NavOptions.Builder()
                                        .setPopUpTo(R.id.interactiveGuideFragment, true)
                                        .build()
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Must run before super.onAttach so viewModelFactory is set before anything reads
        // viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the fragment manager attaches the returned root.
        _binding = FragmentInteractiveGuideBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findActionBar()?.invalidateOptionsMenu()
        initObserver()
    }
}
