/*
 * Shows an information screen about the maintenance booklet and lets the user save the booklet as
 * a PDF. Tapping the button tracks an event and opens the system create-document picker through
 * the launcher registered in onCreate. When the picker returns OK, the callback shows a snackbar
 * and the loader and asks the view model to write the PDF to the chosen Uri. The view model
 * reports back through maintenanceBookletPdfLiveData, which is observed in onViewCreated. The
 * observer toggles the loader, shows an error snackbar, or opens the saved file in a viewer
 * chooser, and every text shown comes from the injected wording map by key.
 */
package com.pelderio.resale.ui.features.maintenancebooklet

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.facade.Status
import unnamed.getOrKey
import com.pelderio.myrui.buttons.OneButton
import androidx.activity.result.ActivityResultLauncher as ActivityLauncher
import unnamed.ActivityResultIntentContract
import unnamed.AnalyticsTracker6
import dagger.android.support.AndroidSupportInjection
import androidx.core.text.HtmlCompat
import unnamed.HtmlUtils
import unnamed.LoaderDialogFragment
import unnamed.MaintenanceBookletDetailsBinding
import unnamed.Preferences2
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings

class MaintenanceBookletDetailsFragment : Fragment() {
    /**
     * The binding is set only in onCreateView, once every required view is found, and
     * requireBinding throws while it is null.
     */
    private var binding: MaintenanceBookletDetailsBinding? = null
    private val requireBinding: MaintenanceBookletDetailsBinding
        get() = checkNotNull(binding)

    lateinit var wording: Map<String, String>

    lateinit var snackBarHelper: SnackBarHelper

    lateinit var tracker: AnalyticsTracker6

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var prefs: Preferences2

    private lateinit var maintenanceBookletViewModel: MaintenanceBookletViewModel

    /**
     * This is registered in onCreate because registerForActivityResult must be called before the
     * fragment starts. Because it is nullable, createFileIntent launches nothing while it is
     * unset.
     */
    var createPdfResultLauncher: ActivityLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is logged once per fragment creation, not each time the screen becomes
        // visible.
        tracker.screenView(ScreenView.MaintenanceBookletDetails)
        maintenanceBookletViewModel = ViewModelProvider(this, viewModelFactory).get(MaintenanceBookletViewModel::class.java)
        createPdfResultLauncher = registerForActivityResult(
            ActivityResultIntentContract()
        ) {
            // A cancelled picker returns a result that is not OK, so nothing is shown or
            // downloaded.
            if (it.resultCode == Activity.RESULT_OK) {
                snackBarHelper.success(
                    requireView(),
                    getOrKey(
                        wording,
                        "resale_assistance_success_download_pdf"
                    )
                )
                showLoader()
                // The chosen document Uri can be null when the result carries no data, and it is
                // passed to the view model as it is.
                val uri: Uri? = it.data?.data
                // The car key is the value stored in preferences under the current-car key.
                maintenanceBookletViewModel.downloadMaintenanceBookletPDF(
                    prefs.getString(
                        "com.accenture.renault.CURRENT_CAR_VIN"
                    ), uri, wording
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_maintenance_booklet_details, container, false)
        // Tracks the id of the next required view so a missing one can be reported.
        var missingId = R.id.button_download
        // Views are checked in a fixed order, and missingId always names the first one not found.
        // For example, if the button exists but the image does not, the error reports
        // img_maintenance_booklet. The image and the scroll view are only checked for presence and
        // are not stored in the binding.
        val button = ViewBindings.findChildViewById<OneButton>(view, R.id.button_download)
        if (button != null) {
            missingId = R.id.img_maintenance_booklet
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.img_maintenance_booklet) != null) {
                missingId = R.id.maintenance_booklet_details_description_1
                val description1 = ViewBindings.findChildViewById<TextView>(
                    view, R.id.maintenance_booklet_details_description_1
                )
                if (description1 != null) {
                    missingId = R.id.maintenance_booklet_details_description_2
                    val description2 = ViewBindings.findChildViewById<TextView>(
                        view, R.id.maintenance_booklet_details_description_2
                    )
                    if (description2 != null) {
                        missingId = R.id.maintenance_booklet_details_subtitle
                        val subtitle = ViewBindings.findChildViewById<TextView>(
                            view, R.id.maintenance_booklet_details_subtitle
                        )
                        if (subtitle != null) {
                            missingId = R.id.maintenance_booklet_details_title
                            val title = ViewBindings.findChildViewById<TextView>(
                                view, R.id.maintenance_booklet_details_title
                            )
                            if (title != null) {
                                missingId = R.id.scroll_view
                                if (ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll_view) != null) {
                                    binding = MaintenanceBookletDetailsBinding(
                                        view as ConstraintLayout, button, description1, description2, subtitle, title
                                    )
                                    return requireBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the checks above failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        maintenanceBookletViewModel.maintenanceBookletPdfLiveData.observe(viewLifecycleOwner) {
            // The event hands out its content only once, so it is read a single time.
            val content = it.contentIfNotHandled
            // When content is null, its status is null and the else branch does nothing.
            when (content?.status) {
                Status.LOADING -> showLoader()
                Status.SUCCESS -> {
                    hideLoader()
                    // The success Uri is opened only when data is present, but the loader is
                    // hidden either way.
                    content?.data?.let { uri ->
                        openFileWithIntent(uri)
                    }
                }
                Status.ERROR -> {
                    hideLoader()
                    // The error message is itself used as a wording key, and "banner_title_oups"
                    // is used instead when the message is null.
                    snackBarHelper.error(requireView(), getOrKey(wording, content?.message ?: "banner_title_oups"))
                }
                else -> Unit
            }
        }
    }

    /**
     * The picker is asked for an openable document whose MIME type MimeTypeMap gives for "pdf".
     * The suggested name is the current time in milliseconds, for example "1700000000000".
     */
    private fun createFileIntent() {
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
            putExtra(Intent.EXTRA_TITLE, System.currentTimeMillis().toString())
        }
        createPdfResultLauncher?.launch(intent)
    }

    /**
     * All five texts are looked up by key and parsed as HTML in legacy mode before they are set.
     */
    private fun initViews() = requireBinding.run {
        title.text = HtmlUtils.fromHtml(getOrKey(wording, "maintenance_booklet_details_title"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        subtitle.text = HtmlUtils.fromHtml(getOrKey(wording, "maintenance_booklet_details_subtitle"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        description1.text = HtmlUtils.fromHtml(getOrKey(wording, "maintenance_booklet_details_description_1"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        description2.text = HtmlUtils.fromHtml(getOrKey(wording, "maintenance_booklet_details_description_2"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        button.text = HtmlUtils.fromHtml(getOrKey(wording, "generic_purchase_download"), HtmlCompat.FROM_HTML_MODE_LEGACY)
        button.setOnClickListener {
            tracker.trackEvent(TrackEvent.MAINTENANCE_BOOKLET_DOWNLOAD_PDF)
            createFileIntent()
        }
    }

    /**
     * The read-URI grant is set on both the view intent and the chooser, so the app the user picks
     * can read the content Uri. NO_HISTORY keeps the viewer out of the back stack.
     */
    private fun openFileWithIntent(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
        // The chooser has an empty title.
        val chooser = Intent.createChooser(intent, "")
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            e.toString()
        }
    }

    private fun showLoader() {
        // The loader lives in childFragmentManager, so it is tied to this fragment.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() = LoaderDialogFragment.hideLoader(childFragmentManager)

    companion object {
        @JvmStatic
        fun newInstance() = MaintenanceBookletDetailsFragment()
    }
}
