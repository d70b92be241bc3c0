/*
 * Hosts the cancellation result screen in a ComposeView. It takes the success flag from the
 * navigation arguments, passes it to the activity-scoped CancellationResultViewModel and renders
 * ResultScreen from the model it exposes. Both the system back press and the screen's button
 * finish the host activity instead of popping back.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.pccancellation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ComposeView
import com.pelderio.myrui.composable.ResultScreen
import javax.inject.Inject
import unnamed.CancellationResultViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.PncCancellationResultFragmentArgs
import unnamed.findActionBar
import unnamed.onBackPressedCallBack

/**
 * Fragment showing the result of the plug & charge cancellation flow.
 */
internal class PncCancellationResultFragment : Fragment() {

    /**
     * Filled by Dagger in onAttach; it must be set before viewModel is first read, since
     * activityViewModels resolves lazily through it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel: CancellationResultViewModel by activityViewModels { factory }

    private val args by navArgs<PncCancellationResultFragmentArgs>()

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach follows the Dagger Android convention and guarantees
        // factory is set before any later viewModel access.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            this@PncCancellationResultFragment.findActionBar()?.invalidateOptionsMenu()
            // Runs once per view creation with the argument flag, before composition reads the
            // model below.
            viewModel.getUiModel(args.isSuccess)

            setContent {
                onBackPressedCallBack {
                    handleNavigation()
                }

                // Nothing is drawn while the model's value is null.
                viewModel.getUiModel().value?.let {
                    ResultScreen(
                        uiModel = it,
                        onButtonClick = { handleNavigation() }
                    )
                }
            }
        }

    /**
     * Closes the whole activity rather than navigating back within it.
     */
    private fun handleNavigation() {
        activity?.finish()
    }
}
