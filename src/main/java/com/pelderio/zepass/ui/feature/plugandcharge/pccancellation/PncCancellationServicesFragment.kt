/*
 * Hosts the Plug and Charge cancellation screen as a ComposeView inside a fragment. Injection
 * happens in onAttach, and the ViewModel is shared at activity scope. On each view creation, the
 * fragment passes the nav-arg vin to the ViewModel and sets the action bar subtitle. When the
 * composable reports a result, it navigates to the result destination with the success flag.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.pccancellation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import unnamed.CancellationResultDirections
import dagger.android.support.AndroidSupportInjection
import unnamed.PncCancellationServicesFragmentArgs
import unnamed.findActionBar

class PncCancellationServicesFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * activityViewModels ties the ViewModel to the host activity, so its state outlives this
     * fragment; the factory lambda runs on first access, which must come after injection.
     */
    private val viewModel by activityViewModels<PncCancellationServicesViewModel> { factory }

    private val args by navArgs<PncCancellationServicesFragmentArgs>()

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is set before the ViewModel can be
        // created.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val pncCancellationServicesComposeView = ComposeView(requireContext())
        // vin is a lateinit in the ViewModel, so it must be set before cancelService runs; it is
        // reassigned each time the view is created.
        viewModel.vin = args.vin
        // If no action bar is found, the subtitle is simply not set.
        findActionBar()?.subtitle = viewModel.wording.header
        pncCancellationServicesComposeView.setContent {
            PncCancellationServicesFragmentComposable(
                model = viewModel,
                navigateToResultScreen = { isSuccess ->
                    navigateToCancellationResult(isSuccess)
                }
            )
        }
        return pncCancellationServicesComposeView
    }

    private fun navigateToCancellationResult(isSuccess: Boolean) {
        findNavController().navigate(
            CancellationResultDirections(
                isSuccess
            )
        )
    }
}
