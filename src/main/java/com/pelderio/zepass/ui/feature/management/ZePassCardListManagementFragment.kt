/*
 * Shows the user's list of passes and routes each action on it to another screen. The
 * activity-scoped ZePassViewModel supplies the list as a Resource, which moves the screen between
 * loader, error area and list. An empty list sends the user straight to the add-pass flow. Row
 * actions (rename, change linked card, delete) navigate with directions built from the row's ids.
 * The order button asks the fragment-scoped ZePassInfoViewModel for pass info and picks an order
 * or activate destination from the reply. A delete-success signal on the shared
 * ZePassDeleteViewModel shows a snackbar and reloads the list.
 */
package com.pelderio.zepass.ui.feature.management

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.zepass.ui.feature.add.viewmodel.ZePassInfoViewModel
import com.pelderio.zepass.ui.feature.management.viewmodel.ZePassViewModel
import com.pelderio.zepass.ui.models.ZePassInfoUiModel
import com.pelderio.zepass.ui.models.ZePassUIModel
import javax.inject.Inject
import unnamed.OneShotEvent
import unnamed.CardEventListener as ItineraryClickListener
import unnamed.ZePassDeleteViewModel
import unnamed.ZePassAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.navigateSafe
import unnamed.SnackBarHelper
import unnamed.LoaderDialogFragment
import unnamed.RenameZePassDirections
import unnamed.ZePassStatusValidator
import unnamed.ZePassAdapterWording
import unnamed.DeleteZePassDirections
import unnamed.ModifyAssociatedCreditCardDirections
import unnamed.RemoteConfig
import unnamed.FragmentZePassCardManagementBinding
import unnamed.ZePassUiMapper2 as ZePassHelper

class ZePassCardListManagementFragment : Fragment() {

    /**
     * One factory builds all three view models, both the activity-scoped and the fragment-scoped
     * ones.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var zePassInfoViewModel: ZePassInfoViewModel

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var zePassHelper: ZePassHelper

    @Inject
    lateinit var zePassValidator: ZePassStatusValidator

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    lateinit var sharedDeleteZePassViewModel: ZePassDeleteViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no destroyed
     * view.
     */
    private var _binding: FragmentZePassCardManagementBinding? = null

    /**
     * Throws if read outside that window, so view access must stay inside the view lifecycle.
     */
    private val binding get() = _binding!!

    private lateinit var zePassViewModel: ZePassViewModel

    private lateinit var zePassAdapter: ZePassAdapter

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ze_pass_card_management,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so other destinations in the same activity share this instance
        // and its list.
        zePassViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ZePassViewModel::class.java]

        // Activity scope lets a delete screen reached from here post to deleteZePassSuccessMsg,
        // which this fragment observes.
        sharedDeleteZePassViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ZePassDeleteViewModel::class.java]

        // Scoped to this fragment, so the order-info request lives only as long as this screen.
        zePassInfoViewModel = ViewModelProvider(this, viewModelFactory)[ZePassInfoViewModel::class.java]

        // Registered before initZePassList, which is fine: LiveData dispatches only once the view
        // owner is started, after zePassAdapter exists.
        zePassViewModel.zePassesLiveData.observe(viewLifecycleOwner) { zePassResource ->
            handleZePassResource(zePassResource)
        }

        initZePassList()
        initButtons()

        zePassViewModel.trackScreenPassesList()

        // getContentIfNotHandled is used here, while the list stream uses peekContent, so each
        // info result drives navigation at most once.
        zePassInfoViewModel.zePassesInfoLiveData.observe(viewLifecycleOwner) { zePassInfoEvent ->
            zePassInfoEvent.getContentIfNotHandled()?.let { zePassInfoResource ->
                handleZePassInfo(zePassInfoResource)
            }
        }

        sharedDeleteZePassViewModel.deleteZePassSuccessMsg.observe(viewLifecycleOwner) {
            showDeleteSuccessMsg()
        }

    }

    private fun handleZePassResource(event: OneShotEvent<Resource<List<ZePassUIModel>>>) {
        // peekContent is used, so the list is rendered again from the same event, for example
        // after the view is rebuilt.
        val zePassResource = event.peekContent()
        when (zePassResource.status) {
            Status.LOADING -> showLoader()

            Status.ERROR -> {
                hideLoader()
                showErrorArea()
            }

            Status.SUCCESS -> {
                // Clears a leftover error area from an earlier failed load, such as one followed
                // by a retry.
                binding.errorArea.root.visibility = View.GONE
                hideLoader()
                loadList(zePassResource.data)
            }
        }
    }

    private fun initButtons() {
        with(zePassViewModel.screenWording) {
            binding.activateButton.text = activatePassButtonText
            // A remote-config flag decides whether ordering is offered; when it is off, the button
            // is hidden and gets no listener.
            if (remoteConfig.getBoolean(FIREBASE_ORDER)) {
                binding.btOrderNewZePass.visibility = View.VISIBLE
                binding.btOrderNewZePass.text = orderNewPassButtonText
                binding.btOrderNewZePass.setOnClickListener {
                    zePassViewModel.trackOrderNewPass()
                    // The reply arrives through zePassesInfoLiveData and is handled in
                    // handleZePassInfo.
                    zePassInfoViewModel.getZEPassInfo(true)
                }
            } else {
                binding.btOrderNewZePass.visibility = View.GONE
            }
            binding.activateButton.setOnClickListener {
                zePassViewModel.trackActivatePass()
                findNavController().navigate(
                    R.id.action_mainZePassFragment_to_addZePass,
                    bundleOf(ZE_PASS_MUST_QUIT to false)
                )
            }
        }
    }

    private fun initZePassList() {
        val wording: ZePassAdapterWording = zePassViewModel.zePassAdapterWording
        zePassAdapter = ZePassAdapter(wording, object : ItineraryClickListener {

            // A null label is sent as an empty string.
            override fun onModifiedLabel(zePassId: String, evcoId: String, label: String?) = findNavController().navigate(
                RenameZePassDirections(zePassId, evcoId, label ?: "")
            )

            override fun onModifiedAssociatedCreditCard(zePassId: String, paymentCardId: String?) {
                val modifyAssociatedCreditCardDirections = ModifyAssociatedCreditCardDirections().apply {
                    argumentMap["zePassId"] = zePassId
                    argumentMap["isUpdateAssociatedLinkedCard"] = true
                    // A null payment card id is sent as an empty string.
                    argumentMap["associatedCreditCardId"] = paymentCardId ?: ""
                }
                findNavController().navigate(modifyAssociatedCreditCardDirections)
            }

            override fun onDelete(zePassId: String) = findNavController().navigate(DeleteZePassDirections(zePassId))
        })
        binding.zePassList.adapter = zePassAdapter
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_ze_pass_management_divider)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable)
        }
        binding.zePassList.addItemDecoration(dividerItemDecoration)
    }

    private fun loadList(list: List<ZePassUIModel>?) {
        // Null and empty lists are treated alike: there is nothing to manage, so the add-pass flow
        // is opened with must_quit set to true.
        if (list.isNullOrEmpty()) {
            // Called with this screen's destination id as well as the action id.
            findNavController().navigateSafe(
                R.id.zePassCardManagement,
                R.id.action_mainZePassFragment_to_addZePass,
                bundleOf(ZE_PASS_MUST_QUIT to true)
            )
        } else {
            binding.zePassContainer.visibility = View.VISIBLE
            handleButtonsVisibility(list)
            zePassAdapter.submitList(list)
            // The warning header is shown if any one pass has an expired linked credit card.
            if (list.any { passUIModel -> passUIModel.isLinkedCreditCardExpired }) {
                binding.headerExpiredZePass.text = zePassViewModel.screenWording.expirationWarningMessage
                binding.headerExpiredZePass.visibility = View.VISIBLE
            }
        }
    }

    private fun handleZePassInfo(zePassInfoResource: Resource<ZePassInfoUiModel>) {
        when (zePassInfoResource.status) {
            Status.LOADING -> showLoader()
            Status.ERROR -> {
                hideLoader()
                // Failures in the order-info request show a snackbar and leave the list in place,
                // unlike list failures, which replace it with the error area.
                snackBarHelper.error(binding.layoutZepassSnackbar, zePassViewModel.errorWording.genericErrorMessage)
            }

            Status.SUCCESS -> {
                hideLoader()
                manageZePassData(zePassInfoResource.data)
            }
        }
    }

    private fun manageZePassData(zePassInfoUiModel: ZePassInfoUiModel?) {
        val action = retrieveAction(zePassInfoUiModel)
        if (action == -1) {
            snackBarHelper.error(binding.layoutZepassSnackbar, zePassViewModel.errorWording.genericErrorMessage)
        } else {
            // The non-null assertion holds because retrieveAction returns -1 for a null model, and
            // that case is handled above.
            findNavController().navigate(action, zePassHelper.prepareBundleInfoOrder(zePassInfoUiModel!!))
        }
    }

    /**
     * Returns -1 as a no-destination value. A null model or one that fails the validator gives -1.
     * One with at least one card goes to the order screen. One whose cards are null or empty goes
     * to the activate dialog.
     */
    private fun retrieveAction(zePassInfo: ZePassInfoUiModel?): Int {
        return if (zePassInfo == null || zePassValidator.isInvalidInOrderProcess(zePassInfo)) {
            -1
        } else if (!zePassInfo.cards.isNullOrEmpty()) {
            R.id.action_mainZePassFragment_to_orderZePassFragment
        } else {
            R.id.action_mainZePassFragment_to_activateZePassDialog
        }
    }

    private fun showDeleteSuccessMsg() {
        snackBarHelper.success(binding.layoutZepassSnackbar, zePassViewModel.screenWording.deleteSuccessMessage)
        // The list is reloaded so the deleted pass leaves the screen; the result flows back
        // through zePassesLiveData.
        zePassViewModel.getZEPasses()
    }

    private fun showLoader() {
        // The loader lives in the child fragment manager, so show and hide calls must use the same
        // manager.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    // The bottom action area is only shown while fewer than two passes are listed
    private fun handleButtonsVisibility(list: List<ZePassUIModel>) {
        binding.bottomArea.visibility = if (list.size < 2) View.VISIBLE else View.GONE
    }

    private fun showErrorArea() {
        // The list and bottom area are hidden so the error area is the only content.
        binding.zePassContainer.visibility = View.GONE
        binding.bottomArea.visibility = View.GONE
        with(binding.errorArea) {
            root.visibility = View.VISIBLE
            message.text = zePassViewModel.errorWording.errorMessage
            retryButton.text = zePassViewModel.errorWording.refreshButtonText
            retryButton.setOnClickListener {
                // Retry reloads through the same list stream, and a later success hides this area
                // again.
                zePassViewModel.getZEPasses()
            }
        }
    }

    companion object {
        /**
         * Remote-config key read in initButtons to gate the order button.
         */
        private const val FIREBASE_ORDER = "mobilize_chargepass_order"
        /**
         * Bundle key for the add-pass flow: false from the activate button, true when the list is
         * empty.
         */
        private const val ZE_PASS_MUST_QUIT = "must_quit"
    }

}
