/*
 * Shows a full-screen dialog with fixed maintenance-history information text taken from the view
 * model. Members are injected in onAttach before super, and onCreate then uses the injected
 * factory to get a dialog-scoped MaintenanceHistoryViewModel. onCreateView inflates the layout and
 * binds it, throwing if any required view is missing. onViewCreated copies the view model's
 * wording into the bound text views and makes the toolbar's navigation button dismiss the dialog.
 * The binding exists only between onCreateView and onDestroyView, and reading it outside that span
 * throws.
 */
package com.pelderio.maintenance.feature.maintenanceHistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import dagger.android.support.AndroidSupportInjection
import unnamed.MaintenanceHistoryInfoDialogBinding
import unnamed.MaintenanceHistoryInfoWording
import unnamed.BindingViews as ViewFinder

open class MaintenanceHistoryInfoDialog : DialogFragment() {

    /**
     * Holds the bound views only while the dialog's view exists; onDestroyView sets it back to
     * null.
     */
    private var _binding: MaintenanceHistoryInfoDialogBinding? = null
    /**
     * Reading this before onCreateView has bound the views, or after onDestroyView, throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Has to be set by injection before onCreate, because reading an unset lateinit property
     * throws.
     */
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    open lateinit var maintenanceHistoryViewModel: MaintenanceHistoryViewModel

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the factory is already set by the time onCreate asks for
        // the view model.
        injectMembers()
        super.onAttach(context)
    }

    /**
     * Being open, a subclass can replace how the members are injected.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using this dialog as the owner scopes the view model to this dialog rather than to its
        // host activity.
        maintenanceHistoryViewModel =
            ViewModelProvider(this, viewModelFactory).get(MaintenanceHistoryViewModel::class.java)
        // DialogFragment applies the style when it builds the dialog, which happens after
        // onCreate, so the full-screen theme takes effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_maintenance_history_info_dialog, container, false)
        // Bind the layout's views, failing on the first required one that is missing
        var missingId = R.id.img_maintenance_booklet
        // The image, root view and separator are only checked for presence and are not passed into
        // the binding.
        if (ViewFinder.find<ImageView>(R.id.img_maintenance_booklet, view) != null) {
            missingId = R.id.maintenance_info_details1
            val maintenanceInfoDetails1 = ViewFinder.find<TextView>(R.id.maintenance_info_details1, view)
            if (maintenanceInfoDetails1 != null) {
                missingId = R.id.maintenance_info_details2
                val maintenanceInfoDetails2 = ViewFinder.find<TextView>(R.id.maintenance_info_details2, view)
                if (maintenanceInfoDetails2 != null) {
                    missingId = R.id.maintenance_info_root_view
                    if (ViewFinder.find<ConstraintLayout>(R.id.maintenance_info_root_view, view) != null) {
                        missingId = R.id.maintenance_info_subtitle1
                        val maintenanceInfoSubtitle1 =
                            ViewFinder.find<TextView>(R.id.maintenance_info_subtitle1, view)
                        if (maintenanceInfoSubtitle1 != null) {
                            missingId = R.id.maintenance_info_subtitle2
                            val maintenanceInfoSubtitle2 =
                                ViewFinder.find<TextView>(R.id.maintenance_info_subtitle2, view)
                            if (maintenanceInfoSubtitle2 != null) {
                                // This id comes from the R class of the com.instabug.all package,
                                // not from the app's own R.
                                missingId = com.instabug.all.R.id.separator
                                if (ViewFinder.find<View>(com.instabug.all.R.id.separator, view) != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewFinder.find<Toolbar>(R.id.toolbar, view)
                                    if (toolbar != null) {
                                        missingId = R.id.tv_page_title
                                        val tvPageTitle = ViewFinder.find<TextView>(R.id.tv_page_title, view)
                                        if (tvPageTitle != null) {
                                            // The inflated root is cast to ConstraintLayout, so a
                                            // root of any other type throws ClassCastException
                                            // here.
                                            _binding = MaintenanceHistoryInfoDialogBinding(
                                                view as ConstraintLayout,
                                                maintenanceInfoDetails1,
                                                maintenanceInfoDetails2,
                                                maintenanceInfoSubtitle1,
                                                maintenanceInfoSubtitle2,
                                                toolbar,
                                                tvPageTitle
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_page_title is absent, missingId still holds R.id.tv_page_title and
        // the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed views be collected while the fragment instance
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val wording: MaintenanceHistoryInfoWording =
            maintenanceHistoryViewModel.maintenanceHistoryInfoWording
        binding.tvPageTitle.text = wording.maintenanceHistoryInfoTitle
        binding.maintenanceInfoSubtitle1.text = wording.maintenanceHistoryInfoSubTitle1
        binding.maintenanceInfoDetails1.text = wording.maintenanceHistoryInfoDetails1
        binding.maintenanceInfoSubtitle2.text = wording.maintenanceHistoryInfoSubTitle2
        binding.maintenanceInfoDetails2.text = wording.maintenanceHistoryInfoDetails2
        // Unlike dismiss, dismissAllowingStateLoss does not throw if the host's state has already
        // been saved.
        binding.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager
        ) {
            // Each call creates a new dialog tagged with the class name, and nothing here checks
            // for a dialog already shown under that tag.
            MaintenanceHistoryInfoDialog().show(fragmentManager, MaintenanceHistoryInfoDialog::class.java.name)
        }
    }
}
