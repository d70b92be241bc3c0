/*
 * Shows a ResultScreen built from a view model shared at activity scope and leaves the screen
 * through one navigation routine. Injection in onAttach must come before the view model is first
 * read, and both the back handler and the screen's navigation intent call handleNavigation.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.pncnotavailable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelderio.myrui.composable.ResultScreen
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.MapSearchViewModelKey
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController
import unnamed.onBackPressedCallBack

class PnCNotAvailableFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is resolved lazily with the injected factory on first access, so factory must
     * already be set by then.
     */
    private val viewModel by activityViewModels<MapSearchViewModelKey> { factory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is set before any later lifecycle
        // step reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        findActionBar()?.invalidateOptionsMenu()
        // Runs each time the view is created, so a recreated view requests the ui model again.
        viewModel.loadUiModel()
        setContent {
            onBackPressedCallBack {
                handleNavigation()
            }
            val model = viewModel.uiModel.value
            // Nothing is drawn while the model is null.
            model?.let {
                ResultScreen(
                    resultScreenUiModel = model,
                    onNavigationIntent = { handleNavigation() },
                )
            }
        }
    }

    private fun handleNavigation() {
        // Pops this fragment off the back stack first, then opens the options menu when an action
        // bar is found.
        findNavController().popBackStack()
        findActionBar()?.openOptionsMenu()
    }
}
