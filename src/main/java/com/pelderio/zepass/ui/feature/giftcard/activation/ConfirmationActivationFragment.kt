/*
 * Shows the confirmation screen after a gift card is activated, with the amount taken from the
 * navigation arguments. When the user taps the validate button, it asks
 * ConfirmationActivationViewModel to look up passes, using provider ids from remote config and the
 * voucher code. It then observes the resulting states: a loader is shown while loading and hidden
 * before each of the four possible navigations. Injection must run in onAttach before
 * onViewCreated reads the injected fields.
 */
package com.pelderio.zepass.ui.feature.giftcard.activation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.zepass.ui.models.ZePassUIModel
import com.pelderio.zepass.ui.models.ZePassesUIModelStates
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.ConfirmationActivationFragmentArgs
import unnamed.ConfirmationToMultiplePassesAction
import unnamed.ConfirmationToSwitchGiftCardDirections
import unnamed.DgMineFragmentCongratulationBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.RemoteConfig
import unnamed.Tracker

internal class ConfirmationActivationFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private var _viewBinding: DgMineFragmentCongratulationBinding? = null
    /**
     * Throws if read before onCreateView has assigned _viewBinding, so only view callbacks after
     * inflation may use it.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Read lazily from the fragment arguments, and supplies both the displayed amount and the
     * voucher code used by the lookup and by every outgoing navigation that carries it.
     */
    private val args by navArgs<ConfirmationActivationFragmentArgs>()

    lateinit var confirmationActivationViewModel: ConfirmationActivationViewModel

    companion object {
        @JvmStatic
        fun newInstance() = ConfirmationActivationFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is set by the time
        // onViewCreated uses it.
        injectMembers()

        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirmation_activation,
            container,
            false
        )
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The whole wording map is handed to the layout, which picks its own texts out of it.
        viewBinding.model = wording

        (activity as? BaseActivity)?.supportActionBar?.subtitle =
            wording.getOrKey("mobilize_gift_card_add_new_title")

        viewBinding.subtitle.text = args.amount

        tracker.screenView("gift cards | felicitation page", "gift cards")

        // Scoped to this fragment, so the same view model and its last posted state survive a view
        // recreation.
        confirmationActivationViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(ConfirmationActivationViewModel::class.java)

        // Tied to viewLifecycleOwner so states stop being delivered, and navigation stops being
        // triggered, once the view is destroyed.
        confirmationActivationViewModel.zePassLiveData.observe(viewLifecycleOwner) {
            handleZePasses(it)
        }

        // The passes are looked up only once the user confirms
        viewBinding.validateButton.setOnClickListener {
            // Each tap starts a new lookup, which first posts Loading and so shows the loader
            // again.
            confirmationActivationViewModel.getZePasses(
                remoteConfig.getStringList("ze_pass_order_service_provider_id"),
                args.voucherCode
            )
        }
        requireActivity().onBackPressedDispatcher.let {
            // The callback lives only as long as the view and replaces the default back behaviour
            // with a jump to the gift card list.
            it.addCallback(
                viewLifecycleOwner
            ) {
                findNavController().navigate(R.id.action_congratulationFragment_to_giftCardListFragment)
            }
        }
    }
    
    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }
    
    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    /**
     * Every branch except Loading hides the loader before navigating; Idle (a single pass was just
     * linked) and ErrorResult both lead to the gift card list.
     */
    private fun handleZePasses(passLookupResult: ZePassesUIModelStates) = when (passLookupResult) {
        is ZePassesUIModelStates.Loading -> showLoader()
        is ZePassesUIModelStates.NoPasses -> navigateToNoPassForAssociationFragment()
        is ZePassesUIModelStates.SinglePass -> navigateToSwitchGiftCardFragment(passLookupResult)
        is ZePassesUIModelStates.ManyPasses -> navigateToMultiplePassesForAssociationFragment(
            passLookupResult.passes
        )
        is ZePassesUIModelStates.Idle -> navigateToGiftCardListFragment()
        is ZePassesUIModelStates.ErrorResult -> navigateToGiftCardListFragment()
    }

    private fun navigateToGiftCardListFragment() {
        hideLoader()
        findNavController().navigate(R.id.action_congratulationFragment_to_giftCardListFragment)
    }

    private fun navigateToSwitchGiftCardFragment(singlePass: ZePassesUIModelStates.SinglePass) {
        hideLoader()
        // A null balance or credit card id is passed on as an empty string, because these
        // directions are built from non-null strings.
        val directions =
            ConfirmationToSwitchGiftCardDirections(
                singlePass.pass.formattedBalance ?: "",
                singlePass.pass.zePassId,
                singlePass.pass.associatedCreditCardId ?: "",
                args.voucherCode
            )
        findNavController().navigate(directions)
    }

    private fun navigateToMultiplePassesForAssociationFragment(passes: List<ZePassUIModel>) {
        hideLoader()
        val directions =
            ConfirmationToMultiplePassesAction(
                args.voucherCode
            )

        // The pass list is written to this screen's back stack entry before navigating, while that
        // entry is still current; any reader of that handle has to use this same key.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            "ACTIVE_ZE_PASSES_DATA",
            passes
        )

        findNavController().navigate(directions)
    }

    private fun navigateToNoPassForAssociationFragment() {
        hideLoader()
        // Reached when the lookup found zero active passes.
        findNavController().navigate(R.id.action_confirmationActivationFragment_to_noPassForAssociationFragment)
    }
}
