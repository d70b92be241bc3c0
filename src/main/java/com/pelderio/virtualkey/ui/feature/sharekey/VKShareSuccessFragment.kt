/*
 * Shows the confirmation screen at the end of the share-key flow, with its texts taken from a view
 * model scoped to the share_key_workflow graph. The view model factory is injected in onAttach.
 * onViewCreated then checks that every view is present, builds the binding by hand and calls
 * initScreen. initScreen fills the action bar subtitle, the title and the button. The button's
 * only action is to restart the virtual key graph.
 */
package com.pelderio.virtualkey.ui.feature.sharekey

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import dagger.android.support.AndroidSupportInjection
import unnamed.ShareVkSuccessBinding
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar

open class VKShareSuccessFragment : Fragment(R.layout.fragment_share_vk_success) {
    /**
     * The instance is shared with the other destinations of share_key_workflow while that graph is
     * on the back stack, and it is created lazily, so factory must be set before the first read.
     */
    private val viewModel: VKShareFormsViewModel by navGraphViewModels(R.id.share_key_workflow) { factory }

    open lateinit var factory: ViewModelProvider.Factory

    private var binding: ShareVkSuccessBinding? = null
    /**
     * This throws if read before onViewCreated sets binding or after onDestroyView clears it.
     */
    private val fbinding get() = binding!!

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that factory is ready before anything reads the
        // lazily created viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view of the layout must be present; otherwise the first missing id is reported
        var missingId = R.id.btn_ok
        val button = ViewBindings.findChildViewById(view, R.id.btn_ok) as OneButton?
        if (button != null) {
            missingId = R.id.guide_line_begin
            if (ViewBindings.findChildViewById(view, R.id.guide_line_begin) as Guideline? != null) {
                missingId = R.id.guide_line_end
                if (ViewBindings.findChildViewById(view, R.id.guide_line_end) as Guideline? != null) {
                    missingId = R.id.iv_share_vk_success
                    if (ViewBindings.findChildViewById(view, R.id.iv_share_vk_success) as ImageView? != null) {
                        missingId = R.id.tv_share_vk_success_title
                        val title = ViewBindings.findChildViewById(view, R.id.tv_share_vk_success_title) as TextView?
                        if (title != null) {
                            // The binding keeps only the root, button and title; the guidelines
                            // and image are checked but not stored.
                            binding = ShareVkSuccessBinding(view as ConstraintLayout, button, title)
                            initScreen()
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun goBack() {
        // This pops up to and including virtual_key_nav_graph and then navigates to it again, so
        // the flow restarts from that graph's start with the share screens gone from the back
        // stack.
        findNavController().popBackStack(R.id.virtual_key_nav_graph, true)
        findNavController().navigate(R.id.virtual_key_nav_graph)
    }

    private fun initScreen() {
        findActionBar()?.subtitle = viewModel.wording.title

        fbinding.run {
            title.text = viewModel.wording.successShareVkTitle
            val ctaWording = viewModel.wording.successShareVkCta
            button.run {
                text = ctaWording
                setOnClickListener { goBack() }
            }
        }
    }
}
