/*
 * Shows the plug-and-charge compatible vehicles screen as Compose content inside a fragment. The
 * injected factory builds an activity-scoped view model, and onCreateView sets the action bar,
 * starts the vehicle fetch and then switches between a loader and the vehicle list on the view
 * model's loading flag.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.compatiblevehicles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.composable.Loader
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.findActionBar

class PncCompatibleVehiclesFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity, so fragments there asking for this type share one instance.
     */
    private val viewModel: PncCompatibleVehiclesViewModel by activityViewModels { factory }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before viewModel is first read.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        findActionBar()?.subtitle = viewModel.getScreenUiModel().title
        findActionBar()?.setHomeAsUpIndicator(R.drawable.ic_cross_black)
        // The fetch runs on every view creation, including a return from the back stack.
        viewModel.getPnCVehicles()
        composeView.setContent {
            val loadingStatus by viewModel.loadingStatus.collectAsStateWithLifecycle()
            if (loadingStatus) {
                Loader()
            } else {
                PncCompatibleVehiclesFragmentComposable(viewModel = viewModel) {
                    // Closing goes through the back dispatcher, so any registered back callbacks
                    // run first.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        return composeView
    }
}
