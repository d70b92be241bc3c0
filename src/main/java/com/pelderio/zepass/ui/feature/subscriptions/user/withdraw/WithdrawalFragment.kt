/*
 * Shows a screen for withdrawing a subscription. Dependencies are injected on attach, and the view
 * is bound once it is created. A loader is then shown while the view model loads the subscription
 * named by the navigation argument typeLabel. The view model's state LiveData fills the two offer
 * cards, the texts and the withdraw button. Its event LiveData either opens a result dialog that
 * finishes the activity or shows an error banner. The loader is shown before each request and
 * hidden on every state or event that arrives. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.withdraw

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.fragment.ResultUiModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.OfferUiModel
import unnamed.ResultFragment
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.WithdrawUiModel
import unnamed.WithdrawalBinding
import unnamed.WithdrawalFragmentArgs
import unnamed.findActionBar

/**
 * The class and injectMembers are open so a subclass can supply its members without
 * AndroidSupportInjection.
 */
open class WithdrawalFragment : Fragment(R.layout.fragment_withdraw) {

    /**
     * The viewModels delegate reads this field lazily on first use of viewModel, so injection in
     * onAttach must set it before onViewCreated touches the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The typeLabel argument selects what to load and subscriptionId what to withdraw. Both are
     * read from the fragment's arguments on first access.
     */
    private val args: WithdrawalFragmentArgs by navArgs()

    private val viewModel: WithdrawalViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * The binding is null before onViewCreated and after onDestroyView. requireBinding throws a
     * NullPointerException if it is used outside that window.
     */
    private var binding: WithdrawalBinding? = null
    private val requireBinding get() = binding!!
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle callback.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment keeps no view references after its view is
        // destroyed. Observers are tied to viewLifecycleOwner, so they stop before this point and
        // cannot reach the cleared binding.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create generated binding
        var missingId = R.id.btn_withdraw_subscription
        val btnWithdrawSubscription =
            ViewBindings.findChildViewById(view, R.id.btn_withdraw_subscription) as OneButton?
        if (btnWithdrawSubscription != null) {
            missingId = R.id.guide_line_begin
            if ((ViewBindings.findChildViewById(view, R.id.guide_line_begin) as Guideline?) != null) {
                missingId = R.id.guide_line_end
                if ((ViewBindings.findChildViewById(view, R.id.guide_line_end) as Guideline?) != null) {
                    missingId = R.id.iv_right_arrow
                    val ivRightArrow =
                        ViewBindings.findChildViewById(view, R.id.iv_right_arrow) as ImageView?
                    if (ivRightArrow != null) {
                        missingId = R.id.ll_mobilize_offer_container
                        if ((ViewBindings.findChildViewById(view, R.id.ll_mobilize_offer_container)
                                    as LinearLayout?) != null
                        ) {
                            missingId = R.id.mobilize_active
                            val mobilizeActive =
                                ViewBindings.findChildViewById(view, R.id.mobilize_active) as OfferView?
                            if (mobilizeActive != null) {
                                missingId = R.id.mobilize_basic
                                val mobilizeBasic =
                                    ViewBindings.findChildViewById(view, R.id.mobilize_basic) as OfferView?
                                if (mobilizeBasic != null) {
                                    missingId = R.id.tv_retraction_intro
                                    val tvRetractionIntro =
                                        ViewBindings.findChildViewById(view, R.id.tv_retraction_intro) as TextView?
                                    if (tvRetractionIntro != null) {
                                        missingId = R.id.tv_retraction_subnote
                                        val tvRetractionSubnote =
                                            ViewBindings.findChildViewById(view, R.id.tv_retraction_subnote)
                                                    as TextView?
                                        if (tvRetractionSubnote != null) {
                                            missingId = R.id.tv_retraction_subtitle
                                            val tvRetractionSubtitle =
                                                ViewBindings.findChildViewById(view, R.id.tv_retraction_subtitle)
                                                        as TextView?
                                            if (tvRetractionSubtitle != null) {
                                                // The cast fails with ClassCastException if the
                                                // fragment layout's root is not a ConstraintLayout.
                                                binding = WithdrawalBinding(
                                                    view as ConstraintLayout,
                                                    btnWithdrawSubscription,
                                                    ivRightArrow,
                                                    mobilizeActive,
                                                    mobilizeBasic,
                                                    tvRetractionIntro,
                                                    tvRetractionSubnote,
                                                    tvRetractionSubtitle
                                                )

                                                // The loader stays up until the first state or event
                                                // arrives, because both bindWithdrawalScreen and
                                                // handleEvents hide it.
                                                showLoader()

                                                // This runs on every onViewCreated, so recreating
                                                // the view, for example after a return from the back
                                                // stack, requests the subscription again.
                                                viewModel.getSubscription(args.typeLabel)
                                                viewModel.trackScreenWithdraw()

                                                // A LiveData observer tied to viewLifecycleOwner
                                                // receives values only while the view is at least
                                                // started. On a new view it also receives the latest
                                                // value again.
                                                viewModel.withdrawalUiState.observe(
                                                    viewLifecycleOwner,
                                                    ::bindWithdrawalScreen
                                                )
                                                viewModel.uiEvents.observe(viewLifecycleOwner, ::handleEvents)
                                                // Returning here skips the exception below, which is
                                                // reached only when a lookup failed.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun bindWithdrawalScreen(uiModel: WithdrawUiModel) {
        hideLoader()

        // When findActionBar returns null, the subtitle is simply not set.
        findActionBar()?.subtitle = uiModel.title
        requireBinding.apply {
            // Both offer cards, the arrow and the button are made visible each time a state is
            // bound.
            mobilizeActive.visibility = View.VISIBLE
            mobilizeBasic.visibility = View.VISIBLE
            ivRightArrow.visibility = View.VISIBLE
            btnWithdrawSubscription.visibility = View.VISIBLE
            tvRetractionSubtitle.text = uiModel.areYouSureTitle
            tvRetractionIntro.text = uiModel.withdrawIntro
            // The first card shows the user's current offer. The second card's title and price
            // come from the model, but its image is a fixed resource.
            mobilizeActive.setContentView(
                OfferUiModel(
                    imageResId = uiModel.currentOfferImage,
                    title = uiModel.currentOfferLabel,
                    price = uiModel.currentOfferPrice
                )
            )
            mobilizeBasic.setContentView(
                OfferUiModel(
                    // drawable resource of the basic offer
                    imageResId = 2131232651,
                    title = uiModel.basicLabel,
                    price = uiModel.basicPrice
                )
            )
            tvRetractionSubnote.text = uiModel.subNote

            btnWithdrawSubscription.text = uiModel.withdrawCta
            // Each state emission replaces the listener, so exactly one listener is active at a
            // time. A click shows the loader, records the tracking event and then requests
            // withdrawal by subscriptionId. The loader is next hidden when the resulting state or
            // event arrives.
            btnWithdrawSubscription.setOnClickListener {
                showLoader()
                viewModel.trackWithdrawSubscriptionEvent()
                viewModel.withdrawSubscription(args.subscriptionId)
            }
        }
    }

    private fun handleEvents(event: UiEvent) {
        // The loader is hidden for every event, including kinds the when below ignores.
        hideLoader()
        when (event) {
            is UiEvent.OnDisplayResultScreen -> openResultFragment(event.uiModel)
            is UiEvent.OnDisplayRedBanner -> snackBarHelper.error(
                requireBinding.root,
                event.uiModel.error
            )
            else -> Unit
        }
    }

    private fun hideLoader() {
        // The loader lives in this fragment's child fragment manager, so showLoader and hideLoader
        // must use the same manager to find it.
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun openResultFragment(model: ResultUiModel) {
        // The dialog is shown on the parent fragment manager. Its action finishes the host
        // activity, which ends the whole withdrawal flow rather than just closing the dialog.
        ResultFragment.show(
            parentFragmentManager,
            model,
            callback = object : ResultFragment.ResultListener {
                override fun onAction() {
                    requireActivity().finish()
                }
            }
        )
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }
}
