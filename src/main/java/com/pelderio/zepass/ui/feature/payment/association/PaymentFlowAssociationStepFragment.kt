/*
 * Shows the pass-selection step of a payment flow, where the user picks two passes to link to a
 * subscription. After injection in onAttach, onViewCreated binds the views by hand, takes the
 * shared view model from the host activity, creates a tracker view model scoped to this fragment,
 * and fills in the texts and the list divider. handlePaymentFlow then reads the current flow once.
 * For a Subscription with more than two passes, it preselects the first two and lists all of them.
 * The validate button stores the chosen passes in the shared flow data and moves to the next step.
 * onResume sets the action bar subtitle for the subscription flow.
 */
package com.pelderio.zepass.ui.feature.payment.association

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowActivity
import com.pelderio.zepass.ui.models.ZePassUIModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentPaymentFlowAssociationStepBinding
import unnamed.PassListAdapter
import unnamed.PaymentViewModel
import unnamed.SnackBarHelper
import unnamed.ValidatePassesTracker
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar

class PaymentFlowAssociationStepFragment :
    Fragment(R.layout.fragment_payment_flow_association_step) {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private var binding: FragmentPaymentFlowAssociationStepBinding? = null
    /**
     * Throws if read while binding is null, that is, before onViewCreated assigns it or after
     * onDestroyView clears it.
     */
    private val currentBinding: FragmentPaymentFlowAssociationStepBinding
        get() = binding!!

    /**
     * Assigned only when the host is a PaymentFlowActivity with a non-null shared view model.
     * Otherwise the lateinit read in handlePaymentFlow or onResume throws.
     */
    lateinit var paymentFlowSharedViewModel: PaymentViewModel
    lateinit var associationStepViewModel: ValidatePassesTracker

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so wording, factory and snackBarHelper are set before any
        // later callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. Any later currentBinding read throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so the shared view model has already been assigned here
        // whenever the host provided it.
        refreshPageWordingAccordingToPaymentFlow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = bindViews(view)
        (activity as? PaymentFlowActivity)?.paymentFlowSharedViewModel?.let {
            paymentFlowSharedViewModel = it
        }
        // Scoped to this fragment, so the tracker lives as long as the fragment and is not shared
        // with other steps.
        associationStepViewModel = ViewModelProvider(this, factory)[ValidatePassesTracker::class.java]
        with(currentBinding) {
            tvSubtitle.text = wording.getOrKey("mobilize_subscribe_select_pass_subtitle")
            tvWarning.text = wording.getOrKey("mobilize_subscribe_select_pass_warning_info")
            btnValidate.text = wording.getOrKey("mobilize_subscribe_select_pass_cta_btn")
        }
        setItemDivider()
        handlePaymentFlow()
    }

    /**
     * Looks up every required child view and builds the binding, failing with the
     * resource name of the first view that is missing.
     */
    private fun bindViews(view: View): FragmentPaymentFlowAssociationStepBinding {
        // missingId is moved forward before each lookup, so the exception names the first view
        // that is not found.
        var missingId = R.id.bottom_area
        if (ViewBindings.findChildViewById(view, R.id.bottom_area) as LinearLayout? != null) {
            missingId = R.id.btn_validate
            val btnValidate = ViewBindings.findChildViewById(view, R.id.btn_validate) as OneButton?
            if (btnValidate != null) {
                val root = view as ConstraintLayout
                missingId = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.tv_subtitle
                    val tvSubtitle = ViewBindings.findChildViewById(view, R.id.tv_subtitle) as TextView?
                    if (tvSubtitle != null) {
                        missingId = R.id.tv_warning
                        val tvWarning = ViewBindings.findChildViewById(view, R.id.tv_warning) as TextView?
                        if (tvWarning != null) {
                            return FragmentPaymentFlowAssociationStepBinding(
                                root,
                                btnValidate,
                                recyclerView,
                                tvSubtitle,
                                tvWarning
                            )
                        }
                    }
                }
            }
        }
        // For example, when bottom_area and btn_validate exist but recycler_view does not, the
        // message carries the resource name of recycler_view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun refreshPageWordingAccordingToPaymentFlow() {
        // Uses the LiveData value only at the moment of the call. A null value leaves the subtitle
        // unchanged.
        paymentFlowSharedViewModel.paymentFlowLiveData.value?.let {
            when (it) {
                is PaymentFlow.Subscription -> handleSubscriptionCase()
                is PaymentFlow.ActivatePass -> {}
                is PaymentFlow.OrderPass -> {}
                is PaymentFlow.UpdatePassPaymentMethod -> {}
                is PaymentFlow.AddPaymentMethod -> {}
            }
        }
    }

    private fun handlePaymentFlow() {
        paymentFlowSharedViewModel.paymentFlowLiveData.value?.let { paymentFlow ->
            when (paymentFlow) {
                is PaymentFlow.Subscription -> {
                    // With three passes, the first two are preselected and the button is enabled.
                    // With two or fewer, only the error banner is shown and no adapter is set.
                    if (paymentFlow.passes.size > 2) {
                        with(currentBinding) {
                            // Called before the adapter is attached, so the button already
                            // reflects the two preselected passes. The adapter gets the same
                            // function as its callback.
                            handleChosenPasses(paymentFlow.passes.take(2))
                            recyclerView.adapter = PassListAdapter(
                                paymentFlow.passes,
                                wording.getOrKey("mobilize_subscribe_select_pass_prefix_label"),
                                ::handleChosenPasses
                            )
                        }
                    } else {
                        showError()
                    }
                }

                else -> {}
            }
        }
    }

    private fun handleSubscriptionCase() {
        findActionBar()?.subtitle =
            wording.getOrKey("mobilize_subscribe_select_pass_screen_title")
    }

    // Validation is only possible once exactly two passes are chosen.
    protected fun handleChosenPasses(chosenPasses: List<ZePassUIModel>) {
        currentBinding.btnValidate.run {
            // With one or three passes chosen, the button is disabled. Only a list of exactly two
            // enables it.
            isEnabled = chosenPasses.size == 2
            // Each call replaces the previous listener, so a click always submits the list from
            // the most recent call.
            setOnClickListener {
                associationStepViewModel.trackValidatePasses()
                // copy keeps every other field of the current flow data and only replaces the
                // associated passes. The data is updated before navigate is called.
                paymentFlowSharedViewModel.updatePaymentFlowData(
                    paymentFlowSharedViewModel.paymentFlowData.copy(associatedPassesWithSubscription = chosenPasses)
                )
                paymentFlowSharedViewModel.navigate(NavigationDirection.NEXT)
            }
        }
    }

    private fun setItemDivider() {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.list_divider_default,
            requireContext().theme
        )?.let {
            // Sets the drawable's bounds to its own intrinsic size before it is handed to the
            // vertical divider decoration.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                setDrawable(it)
                currentBinding.recyclerView.addItemDecoration(this)
            }
        }
    }

    /**
     * The error banner is anchored to the root view of this screen.
     */
    private fun showError() {
        snackBarHelper.error(
            currentBinding.root,
            wording.getOrKey("banner_title_oups")
        )
    }
}
