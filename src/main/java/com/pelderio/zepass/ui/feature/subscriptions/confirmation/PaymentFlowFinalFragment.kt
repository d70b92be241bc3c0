/*
 * Builds the final screen from two sources: its navigation arguments and the activity-scoped
 * PaymentViewModel shared with the flow's earlier screens. onViewCreated reads the state and the
 * finished flag, and works out which passes of a subscription flow were left out. It then asks
 * PaymentFlowFinalViewModel for the wording, wires the button and back to close, tracks the
 * screen, and starts the deletion of the left-out passes once.
 */
package com.pelderio.zepass.ui.feature.subscriptions.confirmation

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.PaymentFlowFinalFragmentArgs
import unnamed.PaymentViewModel
import unnamed.SnackBarHelper
import unnamed.onBackPressedCallBack

/**
 * The payment flow's final screen (payment_flow_graph): the outcome of a subscription once the flow is finished
 * (OrderSummaryFragmentNew), or the flow's failure (PaymentFlowFragment could not read the pass information).
 * After a subscription, the passes left out of it are deleted. Its button and back close the flow, with RESULT_OK
 * on success.
 */
class PaymentFlowFinalFragment : Fragment(R.layout.fragment_payment_flow_final) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Scoped to this fragment. The lazy delegate reads viewModelFactory on first access, so it
     * must not be touched before injection in onAttach.
     */
    private val viewModel by viewModels<PaymentFlowFinalViewModel> { viewModelFactory }

    /**
     * Scoped to the activity, so it holds the data that the flow's earlier screens filled in.
     */
    private val paymentFlowSharedViewModel by activityViewModels<PaymentViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the factory and the snack bar helper are set before
        // any later lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = PaymentFlowFinalFragmentArgs.fromBundle(requireArguments())
        val data = paymentFlowSharedViewModel.paymentFlowData
        // Ids of the passes already tied to the subscription; a null list counts as none.
        val subscribed = data.associatedPassesWithSubscription.orEmpty().map { it.zePassId }
        // Takes the passes of a Subscription flow minus the subscribed ones; any other flow value,
        // or null, gives an empty list. For example, passes A, B and C with A subscribed give B
        // and C.
        val passesWithoutSubscription = (paymentFlowSharedViewModel.paymentFlowLiveData.value as? PaymentFlow.Subscription)
            ?.passes.orEmpty().map { it.zePassId }.filterNot { it in subscribed }
        // Success needs both SUCCEED and a finished flow. SUCCEED with isFlowFinished false counts
        // as a failure for the result, the tracking and the deletion.
        val succeeded = args.state == State.SUCCEED && args.isFlowFinished
        // The first name comes from userInfoUiModel, else from the pass info's user, else it is
        // null.
        val wording = viewModel.getWording(args.state, args.isFlowFinished,
            (data.userInfoUiModel ?: data.zePassInfoUiModel?.user)?.firstName, passesWithoutSubscription.isNotEmpty())
        view.findViewById<TextView>(R.id.tv_title).text = wording.title
        view.findViewById<TextView>(R.id.tv_description).text = wording.description
        view.findViewById<TextView>(R.id.b_ok).run {
            text = wording.button
            setOnClickListener { close(succeeded) }
        }
        // Back closes the activity the same way the button does, so it also sets RESULT_OK on
        // success.
        onBackPressedCallBack { close(succeeded) }
        paymentFlowSharedViewModel.trackScreenSubscriptionConfirmation(args.state, args.isFlowFinished)
        if (succeeded) viewModel.trackSuccess() else viewModel.trackFailure()
        // Observed on the view's lifecycle, so the observer goes away with the view. Only an error
        // shows a snack bar; a successful deletion shows nothing.
        viewModel.deletePassesLiveData.observe(viewLifecycleOwner) {
            if (it is Result2.Error) snackBarHelper.error(view, wording.errorDeletePasses.orEmpty())
        }
        // A null savedInstanceState means the first creation, so a view rebuilt after recreation
        // does not start the deletion again. It also runs only on success and only when there are
        // passes to delete.
        if (succeeded && savedInstanceState == null && passesWithoutSubscription.isNotEmpty()) {
            viewModel.deletePassesWithoutSubscription(passesWithoutSubscription)
        }
    }

    private fun close(succeeded: Boolean) {
        // RESULT_OK is set only on success; otherwise no result is set here before finishing.
        if (succeeded) requireActivity().setResult(RESULT_OK)
        requireActivity().finish()
    }
}
