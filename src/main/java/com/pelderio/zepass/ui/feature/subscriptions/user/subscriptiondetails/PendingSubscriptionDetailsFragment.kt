/*
 * Shows the pending subscription details screen. onAttach injects the ViewModel factory, and
 * onViewCreated binds the layout's views and then observes the wording so that it can fill the
 * subtitle and the status text. The binding exists only between a successful onViewCreated and
 * onDestroyView.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.subscriptiondetails

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import dagger.android.support.AndroidSupportInjection
import unnamed.PendingSubscriptionDetailsBinding
import unnamed.PendingSubscriptionWording
import unnamed.BindingViews as ViewFinder
import unnamed.findActionBar

open class PendingSubscriptionDetailsFragment :
        Fragment(R.layout.fragment_pending_subscription_details) {
    /**
     * initPageWording reads this field with !!, so it must not be null while wording can be
     * delivered.
     */
    private var binding: PendingSubscriptionDetailsBinding? = null

    /**
     * This must be set by injectMembers before viewModel is first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var factory: ViewModelProvider.Factory

    /**
     * The ViewModel is created lazily on its first access in onViewCreated.
     */
    private val viewModel: PendingSubscriptionDetailsViewModel by viewModels { factory }

    private fun initPageWording(pe: PendingSubscriptionWording) {
        // The subtitle is set only when an action bar is found.
        findActionBar()?.let { it.subtitle = pe.screenTitle }
        binding!!.statusDescription.setText(pe.statusDescription)
    }

    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any later lifecycle
        // step can touch viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout's views, failing with the name of the first missing one
        var id = R.id.image_pending
        // The image is only checked for presence and is not kept in the binding.
        if ((ViewFinder.findChildViewById(R.id.image_pending, view) as ImageView?) != null) {
            id = R.id.tv_pending_status_description
            val statusDescription = ViewFinder.findChildViewById(R.id.tv_pending_status_description, view) as TextView?
            if (statusDescription != null) {
                // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
                binding = PendingSubscriptionDetailsBinding(view as ConstraintLayout, statusDescription)
                // Tying the observer to viewLifecycleOwner stops delivery once the view is
                // destroyed, which keeps binding!! non-null inside initPageWording.
                viewModel.screenWordingLiveData.observe(viewLifecycleOwner, ::initPageWording)
                return
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views of the destroyed layout while the fragment
        // instance itself lives on.
        binding = null
    }
}
