/*
 * Shows a recharge screen in Compose, backed by a view model scoped to the host activity: onAttach
 * runs Dagger injection first, then onCreateView titles the action bar and hosts the composable.
 */
package com.pelderio.zepass.ui.feature.plugandcharge.recharge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import unnamed.findActionBar
import dagger.android.support.AndroidSupportInjection

class PncRechargeFragment : Fragment() {

    lateinit var factory: ViewModelProvider.Factory
    /**
     * The factory lambda is read only on first access, so factory must be set by then or the
     * lateinit read throws.
     */
    private val viewModel: PncRechargeViewModel by activityViewModels { factory }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    private fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        findActionBar()?.subtitle = viewModel.screenWording.title
        findActionBar()?.setHomeAsUpIndicator(com.dacia.mydacia.one.fr.R.drawable.ic_cross_black)
        setContent {
            // The button goes back through the activity's back dispatcher.
            PnCRechargeFragmentComposable(viewModel = viewModel, onButtonClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        }
    }
}
