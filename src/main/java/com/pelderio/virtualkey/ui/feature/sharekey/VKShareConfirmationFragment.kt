/*
 * Fragment for the key-sharing confirmation screen. It binds its views by hand, fills the labels
 * from the view model's wording and uiState, and connects the confirm and cancel buttons. Confirm
 * sends tracking and a ShareFormEvent to a view model that is shared across the share_key_workflow
 * graph. Cancel resets navigation to the virtual key graph. Loading state and a one-shot events
 * flow are observed to show the loader, navigate or show errors. Injection must finish before the
 * view model is first read.
 */
package com.pelderio.virtualkey.ui.feature.sharekey

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.virtualkey.domain.usecase.sharekey.tracking.ConfirmationShareKeyEvent
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentShareVkConfirmationBinding
import unnamed.NavigationEvent
import unnamed.SnackBarHelper
import unnamed.ViewUtils
import unnamed.findActionBar
import unnamed.hideLoading
import unnamed.showLoading

internal class VKShareConfirmationFragment : Fragment(R.layout.fragment_share_vk_confirmation) {
    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Because the view model is scoped to the share_key_workflow graph, every screen in that graph
     * gets the same instance. The factory lambda only runs on first access, so the injected
     * factory must already be set by then.
     */
    private val viewModel: VKShareFormsViewModel by navGraphViewModels(R.id.share_key_workflow) {
        factory
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var binding: FragmentShareVkConfirmationBinding? = null
    /**
     * This throws if it is read before onViewCreated finishes binding or after onDestroyView
     * clears it.
     */
    private val requireBinding: FragmentShareVkConfirmationBinding
        get() = binding!!

    private fun initScreen() {
        // Title
        findActionBar()?.subtitle = viewModel.wording.title
        with(requireBinding) {
            // Labels
            val emailTextView =
                "${viewModel.uiState.value?.name} ${viewModel.uiState.value?.lastname}\n${viewModel.uiState.value?.email}"
            tvShareConfirmTitle.text = viewModel.wording.shareConfirmationTitle
            tvShareConfirmSubtitle.text = viewModel.wording.shareConfirmationSubTitle
            tvShareDelegatedEmail.text = emailTextView
            tvShareAreYouSure.text = viewModel.wording.shareConfirmationAreYouSureText
            btnShareConfirm.text = viewModel.wording.confirmShareVkCta
            btnShareCancel.text = viewModel.wording.cancelShareVkCta

            // Buttons
            btnShareConfirm.setOnClickListener {
                // The tracking call runs before the event, so the choice is recorded before the
                // view model acts on it.
                viewModel.trackEventConfirmation(ConfirmationShareKeyEvent.CONFIRM)
                // Whatever results from confirming comes back through the events flow that
                // observeState collects.
                viewModel.onEvent(ShareFormEvent.Empty)
            }
            btnShareCancel.setOnClickListener {
                viewModel.trackEventConfirmation(ConfirmationShareKeyEvent.CANCEL)
                // The inclusive pop removes virtual_key_nav_graph and everything above it, which
                // takes the share flow off the back stack. The navigate call then opens that graph
                // again from its start.
                findNavController().popBackStack(R.id.virtual_key_nav_graph, true)
                findNavController().navigate(R.id.virtual_key_nav_graph)
            }
        }
    }

    private fun observeState() {
        // Because the observer is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed, not when the fragment is.
        viewModel.loadingState.observe(viewLifecycleOwner) { showLoader ->
            if (showLoader) {
                showLoading(fragmentManager = parentFragmentManager)
            } else {
                hideLoading(parentFragmentManager)
            }
        }
        // launchWhenStarted suspends collection while the view is below STARTED, so no navigation
        // or snackbar runs in the background. The job is cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                if (event is NavigationEvent.NavigateToRoute) {
                    findNavController().navigate(event.route)
                } else if (event is NavigationEvent.ShowError) {
                    showError(event.message)
                }
            }
        }
    }

    private fun showError(message: String) {
        // The snackbar is anchored to the root view, so this depends on binding being set. The
        // collector only calls it while the view exists.
        snackBarHelper.error(requireBinding.root, message)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so factory and snackBarHelper are set before
        // anything can use them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so these views are not kept after the view is gone, since the
        // fragment can live longer than its view.
        binding = null
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout views, reporting the first one that is missing
        var missingId = R.id.btn_share_cancel
        val btnShareCancel = ViewUtils.findChildViewById(R.id.btn_share_cancel, view) as OneTextView?
        if (btnShareCancel != null) {
            missingId = R.id.btn_share_confirm
            val btnShareConfirm = ViewUtils.findChildViewById(R.id.btn_share_confirm, view) as OneButton?
            if (btnShareConfirm != null) {
                missingId = R.id.tv_share_are_you_sure
                val tvShareAreYouSure = ViewUtils.findChildViewById(R.id.tv_share_are_you_sure, view) as TextView?
                if (tvShareAreYouSure != null) {
                    missingId = R.id.tv_share_confirm_subtitle
                    val tvShareConfirmSubtitle =
                        ViewUtils.findChildViewById(R.id.tv_share_confirm_subtitle, view) as TextView?
                    if (tvShareConfirmSubtitle != null) {
                        missingId = R.id.tv_share_confirm_title
                        val tvShareConfirmTitle =
                            ViewUtils.findChildViewById(R.id.tv_share_confirm_title, view) as TextView?
                        if (tvShareConfirmTitle != null) {
                            missingId = R.id.tv_share_delegated_email
                            val tvShareDelegatedEmail =
                                ViewUtils.findChildViewById(R.id.tv_share_delegated_email, view) as TextView?
                            if (tvShareDelegatedEmail != null) {
                                // The root view is cast to ConstraintLayout, so a layout with a
                                // different root type throws ClassCastException here.
                                binding = FragmentShareVkConfirmationBinding(
                                    view as ConstraintLayout,
                                    btnShareCancel,
                                    btnShareConfirm,
                                    tvShareAreYouSure,
                                    tvShareConfirmSubtitle,
                                    tvShareConfirmTitle,
                                    tvShareDelegatedEmail
                                )
                                // Both calls read requireBinding, so they must come after binding
                                // is assigned. The return skips the exception below.
                                initScreen()
                                observeState()
                                return
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into a readable resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
