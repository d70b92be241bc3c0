/*
 * Shows the user's passes in a list and sends them into payment flows to activate, order or change
 * a pass. The pass data comes from an activity-scoped view model. onStart observes the list and
 * requests it, and onStop drops the observer, so each return to the screen fetches again. Results
 * arrive as one-shot events and show a loader, an error header with retry, or the list itself.
 * Card actions from the adapter go either to navigation destinations or to the payment activity,
 * and a second activity-scoped view model reports deletions so the list can be refreshed.
 */
package com.pelderio.zepass.ui.feature.passes.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.OneShotEvent
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import unnamed.PassesListWording
import com.pelderio.zepass.ui.feature.management.viewmodel.ZePassViewModel
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.models.ZePassUIModel
import javax.inject.Inject
import unnamed.ActionDeleteZepass
import unnamed.ActionEditZepassLabel
import unnamed.AnalyticsTracker
import unnamed.CardEventListener
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPassesListBinding
import unnamed.LoaderDialogFragment
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import unnamed.ZePassAdapter
import unnamed.ZePassDeleteViewModel
import unnamed.ZePassUiMapper2 as ZePassUiMapper
import unnamed.findActionBar
import unnamed.fromHtml

class PassesListFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so getBinding throws if
     * called outside that window.
     */
    private var binding: FragmentPassesListBinding? = null

    /**
     * Activity-scoped, so other fragments in the same activity share this instance; it is set in
     * onViewCreated, which runs before onStart reads it.
     */
    private lateinit var zePassViewModel: ZePassViewModel

    /**
     * Also activity-scoped; only its delete-success event is observed here.
     */
    private lateinit var sharedDeleteZePassViewModel: ZePassDeleteViewModel

    /**
     * Filled by injection in onAttach and used to build both view models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var zePassAdapter: ZePassAdapter

    lateinit var zePassHelper: ZePassUiMapper

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * This is set when a flow started through activityResultLauncher returns any result, and
     * nothing here resets it. After that, an empty list finishes the activity instead of
     * relaunching activation.
     */
    private var hasActivityResult: Boolean = false

    private inline fun getBinding() = binding!!

    /**
     * Registered as a property initializer because result callbacks must be registered before the
     * fragment is created; the result's content is ignored, and only the fact that one came back
     * is recorded.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        hasActivityResult = true
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are ready for every later
        // lifecycle callback.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPassesListBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy alive.
        binding = null
    }

    override fun onStop() {
        // Paired with the observe call in onStart; removing the observer here keeps one observer
        // at a time across stop and start cycles.
        zePassViewModel.zePassesLiveData.removeObservers(viewLifecycleOwner)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The observer is attached before the fetch is requested so that the loading and result
        // events from this fetch reach handleZePassResource.
        zePassViewModel.zePassesLiveData.observe(viewLifecycleOwner, ::handleZePassResource)
        zePassViewModel.getZEPasses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        zePassViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ZePassViewModel::class.java]
        val wording = zePassViewModel.screenWording

        setActionBarTitle(wording)
        initButtons(wording)
        initZePassList()
        sharedDeleteZePassViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[ZePassDeleteViewModel::class.java]
        zePassViewModel.trackScreenPassesList()
        // Each delete reported by the shared view model shows a message and refetches the list.
        sharedDeleteZePassViewModel.deleteZePassSuccessMsg.observe(
            viewLifecycleOwner,
            ::showDeleteSuccessMsg
        )
    }



    private fun handleZePassResource(resource: OneShotEvent<Resource<List<ZePassUIModel>>>) {
        // The event content can be read only once
        val content = resource.contentIfNotHandled ?: return
        when (content.status) {
            Status.LOADING -> showLoader()
            Status.SUCCESS -> {
                // Hides any error header left from an earlier failure, for example after a retry
                // succeeds.
                getBinding().headerModel.container.visibility = GONE
                hideLoader()
                loadList(content.data)
            }
            Status.ERROR -> {
                hideLoader()
                showErrorArea()
            }
            else -> Unit
        }
    }

    private fun initButtons(wording: PassesListWording) {
        with(getBinding().oneButton) {
            text = wording.activatePassButtonText
        }
        // The order button appears only when this remote config flag is true; otherwise it stays
        // hidden and gets no click listener.
        if (remoteConfig.getBoolean("mobilize_chargepass_order")) {
            with(getBinding().btOrderNewZePass) {
                visibility = VISIBLE
                text = wording.orderNewPassButtonText
                setOnClickListener(::onOrderPassClick)
            }
        } else {
            with(getBinding().btOrderNewZePass) {
                visibility = GONE
            }
        }

        getBinding().oneButton.setOnClickListener(::onActivatePassClick)
    }

    private fun initZePassList() {
        val wording = zePassViewModel.zePassAdapterWording
        // Routes the adapter's card actions: label edits and deletes go through navigation, and
        // card changes open the payment activity.
        val cardEvenListener = object : CardEventListener {
            override fun onModifiedLabel(zePassId: String, evcoId: String, label: String?) {
                // A null label is passed on as an empty string.
                findNavController().navigate(
                    ActionEditZepassLabel(
                        zePassId,
                        evcoId,
                        label.orEmpty(),
                    ),
                )
            }

            override fun onModifiedAssociatedCreditCard(zePassId: String, evcoId: String?) {
                // launch in update mode
                activity?.let {
                    // Started with startActivity rather than the result launcher, so returning
                    // from this flow does not set hasActivityResult.
                    startActivity(
                        Intent(it, PaymentFlowActivity::class.java).putExtra(
                            "payment_flow",
                            PaymentFlow.UpdatePassPaymentMethod(zePassId, evcoId),
                        ),
                    )
                }
            }

            override fun onDelete(zePassId: String) {
                findNavController().navigate(
                    ActionDeleteZepass(zePassId),
                )
            }
        }
        zePassAdapter = ZePassAdapter(wording, cardEvenListener)
        getBinding().zePassRecyclerView.let {
            it.adapter = zePassAdapter
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
            )
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            val drawable =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.custom_ze_pass_management_divider,
                )
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable)
            }
            it.addItemDecoration(dividerItemDecoration)
        }
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun launchActivatePassFlow() {
        val activatePassIntent = Intent(
            requireActivity(),
            PaymentFlowActivity::class.java,
        ).putExtra("payment_flow", PaymentFlow.ActivatePass())
        // Goes through the launcher, so its return sets hasActivityResult; requireActivity throws
        // if the fragment is detached.
        activityResultLauncher.launch(activatePassIntent)
    }

    private fun launchOrderPassFlow() {
        // Nothing is launched when the fragment is not attached to an activity.
        activity?.let {
            val payFlowIntent = Intent(it, PaymentFlowActivity::class.java)
                .putExtra(
                    "payment_flow",
                    PaymentFlow.OrderPass,
                )
            activityResultLauncher.launch(payFlowIntent)
        }
    }

    /**
     * A null or empty list never shows an empty screen. If a payment flow has already returned
     * a result, the host activity finishes. Otherwise the activation flow starts on its own.
     */
    private fun loadList(zePasses: List<ZePassUIModel>?) { if (zePasses.isNullOrEmpty()) {
        // Example: the first empty list launches activation; once that flow has returned and the
        // flag is set, a list that is still empty finishes the activity instead of launching
        // again.
        if (hasActivityResult) {
            requireActivity().finish()
        } else {
            launchActivatePassFlow()
        }
    } else {
        getBinding().zePassRecyclerView.visibility = VISIBLE
        handleButtonsVisibility(zePasses)
        zePassAdapter.submitList(zePasses)
        // The warning appears when at least one pass has an expired linked card, and is hidden
        // otherwise.
        if (zePasses.any { it.isLinkedCreditCardExpired }) {
            getBinding().headerExpiredZePass.text =
                zePassViewModel.screenWording.expirationWarningMessage.fromHtml()
            getBinding().headerExpiredZePass.visibility = VISIBLE
        } else {
            getBinding().headerExpiredZePass.visibility = GONE
        }
    } }

    private fun handleButtonsVisibility(zePasses: List<ZePassUIModel>) {
        // The bottom area shows only while there are fewer than two passes: one pass keeps it
        // visible, and two or more hide it.
        val isMaxZePassesReached = zePasses.size < 2
        getBinding().bottomArea.visibility = if (isMaxZePassesReached) VISIBLE else GONE
    }

    private fun setActionBarTitle(wording: PassesListWording) {
        findActionBar()?.title = wording.actionBarTitle
    }

    private fun showDeleteSuccessMsg(nothing: Void?) {
        // Refetching after the message lets the list drop the deleted pass.
        snackBarHelper.success(
            getBinding().layoutZepassSnackbar,
            zePassViewModel.screenWording.deleteSuccessMessage,
        )
        zePassViewModel.getZEPasses()
    }

    private fun showErrorArea() {
        // The list and bottom area are hidden so that only the error header and its retry button
        // remain.
        getBinding().zePassRecyclerView.visibility = GONE
        getBinding().bottomArea.visibility = GONE
        val wording = zePassViewModel.errorWording
        getBinding().headerModel.container.visibility = VISIBLE
        getBinding().headerModel.message.text = wording.errorMessage
        getBinding().headerModel.retryButton.text = wording.refreshButtonText
        getBinding().headerModel.retryButton.setOnClickListener(::onErrorRetryClick)
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun onActivatePassClick(view: View) {
        // Two tracking calls run before the launch, one through the view model and one directly on
        // the tracker.
        zePassViewModel.trackActivatePassEvent()
        tracker.trackEvent("Manage ze pass", "Activate ze pass")
        launchActivatePassFlow()
    }

    private fun onErrorRetryClick(view: View) {
        // Retries through the same fetch, so its events reach the observer attached in onStart.
        zePassViewModel.getZEPasses()
    }

    private fun onOrderPassClick(view: View) {
        tracker.trackEvent("Manage ze pass", "Order ze pass")
        launchOrderPassFlow()
    }

}
