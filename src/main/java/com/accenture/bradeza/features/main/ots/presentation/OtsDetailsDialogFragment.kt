/*
 * Shows a full-screen dialog with an alert's details for one vehicle, plus an appointment button
 * and a row that hides the alert. The calls depend on lifecycle order. onAttach injects the
 * factory, onCreate gets the activity-scoped view model and copies the "vin" argument into a
 * field, onCreateView inflates the layout and binds views by hand, and onViewCreated fills them
 * once from the view model's current state. The appointment button either triggers in-app
 * navigation and dismisses, or opens a URL in a web view and leaves the dialog open.
 */
package com.accenture.bradeza.features.main.ots.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.InformationWithActionView
import javax.inject.Inject
import unnamed.DialogFragmentOtsDetailsBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.OtsDetailsWording
import unnamed.FileDownloader
import unnamed.getColorFromAttribute
import unnamed.BindingViews as ViewFinder

open class OtsDetailsDialogFragment : DialogFragment() {

    companion object {
        /**
         * Shows the dialog
         *
         * @param fragmentManager from accessing the fragment manager and interacting with DialogFragment objects during runtime
         * @param vin unique identifier String
         */
        fun show(fragmentManager: FragmentManager, vin: String) {
            val modalBottomSheet = newInstance(vin)
            try {
                // showNow throws IllegalStateException when the manager's state is already saved;
                // the exception is swallowed, so nothing is shown.
                modalBottomSheet.showNow(fragmentManager, OtsDetailsDialogFragment::class.java.name)
            } catch (e: java.lang.IllegalStateException) {
                // ignore
            }
        }

        /**
         * return the newInstance fun. for the {@link OtsDetailsDialogFragment}
         *
         * @param vin unique identifier String
         */
        fun newInstance(vin: String): OtsDetailsDialogFragment {
            val fragment = OtsDetailsDialogFragment()
            val bundle = Bundle()
            bundle.putString("vin", vin)
            // onCreate copies this "vin" value into the vin field.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Target ViewModelProvider.Factory instance
     */
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate from the activity-scoped provider, so it is the same instance the
     * activity and its other fragments use.
     */
    private lateinit var otsViewModel: OtsViewModel
    /**
     * Set only when the "vin" argument exists. Otherwise the hide action's read of vin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vin: String

    private var _binding: DialogFragmentOtsDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Injection method of dependency injection with his api
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is built so the full-screen theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)

        // requireActivity is valid here because onCreate runs after onAttach.
        otsViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(OtsViewModel::class.java)

        arguments?.apply {
            getString("vin")?.let { vin = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the dialog fragment attaches the
        // returned view itself.
        val view = inflater.inflate(R.layout.dialog_fragment_ots_details, container, false)
        // Binds the required child views, failing with the id of the first missing one
        var missingId = R.id.alert_root_view
        if (ViewFinder.findChildViewById<ConstraintLayout>(R.id.alert_root_view, view) != null) {
            missingId = R.id.cta_appointment
            val ctaAppointment = ViewFinder.findChildViewById<OneButton>(R.id.cta_appointment, view)
            if (ctaAppointment != null) {
                missingId = R.id.hide_alert_information_view
                val hideAlertInformationView =
                    ViewFinder.findChildViewById<InformationWithActionView>(R.id.hide_alert_information_view, view)
                if (hideAlertInformationView != null) {
                    missingId = R.id.separator
                    if (ViewFinder.findChildViewById<View>(R.id.separator, view) != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewFinder.findChildViewById<Toolbar>(R.id.toolbar, view)
                        if (toolbar != null) {
                            missingId = R.id.tv_ots_alert_description
                            val tvOtsAlertDescription =
                                ViewFinder.findChildViewById<TextView>(R.id.tv_ots_alert_description, view)
                            if (tvOtsAlertDescription != null) {
                                missingId = R.id.tv_ots_description
                                val tvOtsDescription =
                                    ViewFinder.findChildViewById<TextView>(R.id.tv_ots_description, view)
                                if (tvOtsDescription != null) {
                                    missingId = R.id.tv_page_title
                                    val tvPageTitle = ViewFinder.findChildViewById<TextView>(R.id.tv_page_title, view)
                                    if (tvPageTitle != null) {
                                        _binding = DialogFragmentOtsDetailsBinding(
                                            view as ConstraintLayout,
                                            ctaAppointment,
                                            hideAlertInformationView,
                                            toolbar,
                                            tvOtsAlertDescription,
                                            tvOtsDescription,
                                            tvPageTitle
                                        )
                                        // Returned only once all seven views were found; every
                                        // other path falls through to the throw.
                                        return binding.root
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

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the views. Anything that reads binding after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the state has no value yet, nothing is bound and the toolbar and appointment button
        // get no click listeners.
        otsViewModel.otsDetailsUiState.value?.let { bindOtsDetails(it) }
        // Runs after bindOtsDetails, so this flag decides the appointment button's final
        // visibility, even when bindOtsDetails hid it for empty text.
        binding.ctaAppointment.isVisible = otsViewModel.isCtaVisible
    }

    private fun bindOtsDetails(otsDetailsWording: OtsDetailsWording) {
        binding.apply {
            tvPageTitle.text = otsDetailsWording.title
            tvOtsAlertDescription.text = otsDetailsWording.alertDescription
            tvOtsDescription.apply {
                // An empty description hides the view; otherwise it is shown again with the new
                // text.
                if (otsDetailsWording.description.isEmpty()) isVisible = false
                else {
                    isVisible = true
                    text = otsDetailsWording.description
                }
            }
            ctaAppointment.apply {
                // Empty text hides the button; non-empty text only replaces the label and leaves
                // visibility as it was.
                if (otsDetailsWording.takeAppointmentTextCta.isEmpty()) isVisible = false
                else text = otsDetailsWording.takeAppointmentTextCta
            }
            hideAlertInformationView.apply {
                // The label color is resolved from the current theme attribute through the view's
                // context.
                setInformationWithActionView(otsDetailsWording.hideTextExplanation,
                    color = context.getColorFromAttribute(R.attr.labelPrimaire4Color),
                    actionText = otsDetailsWording.hideTextCta)
                // Hiding uses the vin field from onCreate, then closes the dialog even if the
                // state is already saved.
                onActionClickListener = {
                    otsViewModel.onClickOnHideOtsAlert(vin)
                    dismissAllowingStateLoss()
                }
            }

            // Function references with a View parameter match the click listener signatures; the
            // views themselves are not used.
            ctaAppointment.setOnClickListener(::onAppointmentClick)
            toolbar.setNavigationOnClickListener(::onCloseClick)
        }
    }

    /**
     * Dismiss Ots Details modal on toolbar navigation click
     */
    private fun onCloseClick(view: View) {
        // Only closes the dialog; unlike the hide action, it does not hide the alert.
        dismissAllowingStateLoss()
    }

    /**
     *  Internal navigation to appointment page if the redirection URL is empty, then dismiss the modal
     *
     *  Otherwise opens the redirection URL, if any, in a web view
     */
    private fun onAppointmentClick(view: View) {
        // The URL is read twice. For "" the app navigates internally and dismisses. For a
        // non-empty URL a web view opens and the dialog stays. For null neither branch acts,
        // because the let below is skipped.
        if (otsViewModel.getOtsTakeAppointmentUrl()?.isEmpty() == true) {
            otsViewModel.onClickOnTakeAppointment()
            dismissAllowingStateLoss()
        } else {
            otsViewModel.getOtsTakeAppointmentUrl()?.let {
                FileDownloader.callWebView(
                    requireContext(),
                    it
                )
            }
        }
    }
}
