/*
 * Shows a confirmation screen whose texts come from an injected wording map, picking one of two
 * titles from a boolean fragment argument, tracking the screen on each start, and closing the host
 * activity with RESULT_OK on button tap or back press. Injection happens in onAttach, before the
 * view model or views read the factory or wording. The binding exists only from onCreateView to
 * onDestroyView.
 */
package com.pelderio.zepass.ui.feature.passes.order

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.ButtonTextBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.WithdrawalViewModelKey
import unnamed.findActionBar
import unnamed.fromHtml
import unnamed.getOrKey
import unnamed.onBackPressedCallBack

internal class CongratulationZePassFragmentNew : Fragment() {
    private var _binding: ButtonTextBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the factory and wording map before any later
        // lifecycle step reads them.
        injectMembers()

        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    /**
     * Created lazily on first access, in onStart, with the injected factory.
     */
    private val congratulationZePassViewModel by viewModels<WithdrawalViewModelKey> { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ButtonTextBinding.inflate(inflater, container, false)
        setActionBarTitle()
        binding.subtitleView.text =
            wording.getOrKey("ze_pass_order_congratulations_title").fromHtml()
        // selon l'endroit du lancement de l'activité, affichage du wording approprié
        if(arguments?.getBoolean(PROCESS_PATH) == true) {
            binding.titleView.text =
                wording.getOrKey("ze_pass_order_congratulations_description").fromHtml()
        } else {
            // Reached when arguments is null or the flag is false; newInstance() with its default
            // gives true.
            binding.titleView.text =
                wording.getOrKey("ze_pass_activate_congratulations").fromHtml()
        }
        binding.button.text = wording.getOrKey("generic_understood_cta")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until the view is recreated.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen tracks it again.
        congratulationZePassViewModel.trackScreenCongratulationActivateChargePass()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { goBackToProfile() }
        // Back press ends the same way as the button.
        onBackPressedCallBack {
            goBackToProfile()
        }
    }

    private fun goBackToProfile() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(RESULT_OK)
        requireActivity().finish()
    }

    private fun setActionBarTitle() {
        findActionBar()?.subtitle = wording.getOrKey("ze_pass_order_congratulations_title")
    }

    companion object {

        // constantes et méthode pour spécifier le cas de lancement de l'activité
        private const val PROCESS_PATH = "PROCESS_PATH"

        fun newInstance(isFromProfile: Boolean = true) = CongratulationZePassFragmentNew().apply {
            // Reuses an existing arguments bundle if present, otherwise creates one.
            arguments = (arguments ?: Bundle()).apply {
                putBoolean(PROCESS_PATH, isFromProfile)
            }
        }
    }
}
