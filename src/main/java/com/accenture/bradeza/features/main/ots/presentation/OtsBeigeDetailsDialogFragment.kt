/*
 * Shows a full-screen dialog with the details of an alert for one vehicle, whose VIN travels in
 * the arguments bundle under the key "vin". The companion builds the fragment and shows it
 * synchronously. The injected factory creates a view model shared with the host activity, so
 * injection in onAttach has to run before that view model is first read. onViewCreated binds the
 * child views by hand, sends an appearance tracking event and fills the views once from the view
 * model's current details state. Both the toolbar close and the know-more button hide the alert
 * for the VIN and then dismiss.
 */
package com.accenture.bradeza.features.main.ots.presentation

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.accenture.bradeza.features.main.ots.domain.otsalert.model.OtsType
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import javax.inject.Inject
import unnamed.DialogFragmentOtsBeigeDetailsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.OtsDetailsWording
import unnamed.BindingViews as ViewFinder

open class OtsBeigeDetailsDialogFragment : DialogFragment(R.layout.dialog_fragment_ots_beige_details) {

    companion object {
        /**
         * Shows the dialog
         *
         * @param fragmentManager from accessing the fragment manager and interacting with DialogFragment objects during runtime
         * @param vin unique identifier String
         */
        fun show(fragmentManager: FragmentManager, vin: String) {
            val modalBottomSheet = newInstance(vin)
            // showNow commits at once and throws IllegalStateException when the fragment manager
            // has already saved its state; in that case the exception is swallowed and the dialog
            // is simply not shown.
            try {
                modalBottomSheet.showNow(
                    fragmentManager,
                    OtsBeigeDetailsDialogFragment::class.java.name
                )
            } catch (e: java.lang.IllegalStateException) {
                // ignore
            }
        }

        /**
         * return the newInstance fun. for the {@link OtsBeigeDetailsDialogFragment}
         *
         * @param vin unique identifier String
         */
        fun newInstance(vin: String): OtsBeigeDetailsDialogFragment {
            val fragment = OtsBeigeDetailsDialogFragment()
            val bundle = Bundle()
            // onClickOnCloseCta reads this same "vin" key; if the key is absent, closing still
            // dismisses but skips the hide call.
            bundle.putString("vin", vin)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This must be set by injectMembers before viewModel is first read, or the lateinit access
     * throws.
     */
    @Inject
    open lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance. It is
     * created lazily on first access in onViewCreated, after onAttach has injected the factory.
     */
    private val viewModel: OtsViewModel by activityViewModels { factory }

    private var _binding: DialogFragmentOtsBeigeDetailsBinding? = null

    /**
     * This throws if read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Injection method of dependency injection with his api
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready before any later lifecycle
        // step can touch viewModel.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view references are dropped so the fragment does not keep the destroyed view
        // hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the required child views, failing with the id of the first missing one
        var missingId = R.id.alert_root_view
        if (ViewFinder.findChildViewById<ConstraintLayout>(R.id.alert_root_view, view) != null) {
            missingId = R.id.cta_know_more
            val ctaKnowMore = ViewFinder.findChildViewById<OneButton>(R.id.cta_know_more, view)
            if (ctaKnowMore != null) {
                missingId = R.id.separator
                if (ViewFinder.findChildViewById<View>(R.id.separator, view) != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewFinder.findChildViewById<Toolbar>(R.id.toolbar, view)
                    if (toolbar != null) {
                        missingId = R.id.tv_ots_description
                        val tvOtsDescription = ViewFinder.findChildViewById<TextView>(R.id.tv_ots_description, view)
                        if (tvOtsDescription != null) {
                            missingId = R.id.tv_page_title
                            val tvPageTitle = ViewFinder.findChildViewById<TextView>(R.id.tv_page_title, view)
                            if (tvPageTitle != null) {
                                _binding = DialogFragmentOtsBeigeDetailsBinding(
                                    view as ConstraintLayout,
                                    ctaKnowMore,
                                    toolbar,
                                    tvOtsDescription,
                                    tvPageTitle
                                )
                                // This is sent each time a view is created, including when the
                                // view is recreated.
                                viewModel.sendTrackingEvent(OtsType.E, OtsViewModel.OtsTrackingEvent.OnDetailsAppears)
                                // Only the current value is read and later changes are not
                                // observed. If it is null, the views keep their layout content and
                                // no click listeners are attached, including the toolbar close.
                                viewModel.otsDetailsUiState.value?.let { bindOtsDetails(it) }
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun bindOtsDetails(otsDetailsWording: OtsDetailsWording) {
        binding.apply {
            tvPageTitle.text = otsDetailsWording.title
            tvOtsDescription.text =
                Html.fromHtml(otsDetailsWording.description, Html.FROM_HTML_MODE_COMPACT)
            ctaKnowMore.apply {
                // A hidden button still gets its text and click listener.
                isVisible = otsDetailsWording.shouldShowKnowMoreCta
                text = otsDetailsWording.knowMoreTextCta
                setOnClickListener {
                    onClickOnKnowMoreCta(
                        otsDetailsWording.title,
                        otsDetailsWording.knowMoreRedirectionUrl
                    )
                }
            }
            toolbar.setNavigationOnClickListener { onClickOnCloseCta() }
        }
    }

    private fun onClickOnCloseCta() {
        arguments?.getString("vin")?.let {
            viewModel.onClickOnHideOtsAlert(it)
        }
        // Dismissing with state loss allowed avoids an exception when the host's state is already
        // saved.
        this.dismissAllowingStateLoss()
    }

    private fun onClickOnKnowMoreCta(title: String, knowMoreRedirectionUrl: String) {
        viewModel.sendTrackingEvent(OtsType.E, OtsViewModel.OtsTrackingEvent.OnDetailsKnowMore)
        // Without a context the redirection is skipped, but the alert is still hidden and the
        // dialog closed.
        context?.let {
            viewModel.onClickOnFullDescription(it, title, knowMoreRedirectionUrl)
        }
        onClickOnCloseCta()
    }
}
