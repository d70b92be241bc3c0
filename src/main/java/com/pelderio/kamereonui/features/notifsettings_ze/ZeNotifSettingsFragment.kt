/*
 * Shows and edits the ZE notification settings for one vehicle, identified by a VIN taken from the
 * fragment arguments. The view model is set up in onCreate, after injection. It feeds two LiveData
 * streams, one for loading the list and one for posting it, into one shared result handler.
 * onViewCreated fills the texts, builds the list adapter and starts the load. The Validate button
 * posts the adapter's current data. Each result either updates the list and error views or shows a
 * snackbar, and it always hides the progress bar.
 */
package com.pelderio.kamereonui.features.notifsettings_ze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelderio.core.facade.Status
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.shared.facades.UiResource
import com.dacia.mydacia.one.fr.R
import java.util.Locale
import renault.glue.kamareon.data.models.Kamereon2Resource
import renault.glue.kamareon.data.models.notifsettings.ZeNotifSettings
import unnamed.AnalyticsTracker
import unnamed.BackPressHandler
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.ViewModelProviderResources
import unnamed.WordingUtils
import unnamed.ZeNotifSettingsAdapter
import unnamed.ZeNotifSettingsBinding
import unnamed.ZeNotifSettingsViewModel

class ZeNotifSettingsFragment : Fragment(), BackPressHandler {

    /**
     * Gives every on-screen text through WordingUtils.getOrKey, and is passed to the adapter.
     */
    lateinit var wording: MutableMap<String, String>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var tracker: AnalyticsTracker

    lateinit var remoteConfig: RemoteConfig

    lateinit var snackBarHelper: SnackBarHelper

    lateinit var viewModel: ZeNotifSettingsViewModel
    lateinit var adapter: ZeNotifSettingsAdapter
    /**
     * Holds a value only between onCreateView and onDestroyView; outside that window
     * requireBinding throws a NullPointerException.
     */
    private var binding: ZeNotifSettingsBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Set from the arguments in onViewCreated and passed unchanged to both the load and the post,
     * even when null.
     */
    private var vin: String? = null

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before it is used
        // to build the provider below.
        injectMembers()
        super.onCreate(savedInstanceState)
        val zeNotifSettingsViewModelProvider =
                ViewModelProviderResources.getProviderResource(this, viewModelFactory).provider
        viewModel = zeNotifSettingsViewModelProvider.get(ZeNotifSettingsViewModel::class.java)

        // Both streams are observed for the fragment's own lifecycle, and both go to one handler;
        // the flag is false for a load and true for a post.
        viewModel.zeNotifSettings.observe(this, FunctionObserver { uiResource ->
            handleZeNotifSettingsResponse(uiResource as UiResource<Kamereon2Resource<ZeNotifSettings>>?, false)
        })
        viewModel.zePostNotifSettings.observe(this, FunctionObserver { uiResource ->
            handleZeNotifSettingsResponse(uiResource as UiResource<Kamereon2Resource<ZeNotifSettings>>?, true)
        })
    }

    /**
     * Null resource or null status: error. ERROR: error. SUCCESS with data: success. SUCCESS
     * without data: error. Any other status is ignored, so the progress bar stays visible.
     * Example: a post that returns SUCCESS with data leaves the list as it is and shows the
     * success snackbar.
     */
    private fun handleZeNotifSettingsResponse(uiResource: UiResource<Kamereon2Resource<ZeNotifSettings>>?, isPost: Boolean) {
        when {
            uiResource != null && uiResource.status != null -> {
                when (uiResource.status) {
                    Status.SUCCESS -> {
                        if (uiResource.data != null) {
                            if (!isPost) {
                                // Missing attributes or settings give an empty list, so the old
                                // rows are cleared rather than kept.
                                adapter.data = uiResource.data?.attributes?.settings ?: ArrayList()
                            }
                            showResult(false, isPost)
                        } else {
                            showResult(true, isPost)
                        }
                    }
                    Status.ERROR -> {
                        showResult(true, isPost)
                    }
                    else -> {
                        // nothing
                    }
                }
            }
            else -> {
                showResult(true, isPost)
            }
        }
    }

    /**
     * A post result shows a snackbar anchored on the Validate button. A load result switches
     * between the error image and text on one side and the label on the other. Both paths hide the
     * progress bar.
     */
    private fun showResult(isError: Boolean, isPost: Boolean) {
        if (isPost) {
            if (isError) {
                snackBarHelper.error(requireBinding.btnValidate, WordingUtils.getOrKey(wording, "banner_title_oups"))
            } else {
                snackBarHelper.success(requireBinding.btnValidate, WordingUtils.getOrKey(wording, "alerts_channel_register_success"))
                // The button stays disabled until the adapter callback set in onViewCreated
                // enables it again.
                requireBinding.btnValidate.isEnabled = false
            }
        } else {
            val isEmptyVisibility = if (isError) View.VISIBLE else View.GONE
            requireBinding.imgError.visibility = isEmptyVisibility
            requireBinding.notifsTextError.visibility = isEmptyVisibility
            requireBinding.notifsLabel.visibility = if (isError) View.GONE else View.VISIBLE
        }
        requireBinding.notifsProgressBar.visibility = View.GONE
    }

    /**
     * Builds the binding by hand. It looks up each required child view in a fixed order and stops
     * at the first one missing; that view's resource name goes into the exception message.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.ze_notif_settings_fragment, null, false)
        var missingId: String? = null
        val btnValidate = ViewBindings.findChildViewById<OneButton>(root, R.id.btn_validate)
        if (btnValidate == null) {
            missingId = root.resources.getResourceName(R.id.btn_validate)
        } else {
            val guideline = ViewBindings.findChildViewById<Guideline>(root, R.id.guideline)
            if (guideline == null) {
                missingId = root.resources.getResourceName(R.id.guideline)
            } else {
                val imgError = ViewBindings.findChildViewById<ImageView>(root, R.id.img_error)
                if (imgError == null) {
                    missingId = root.resources.getResourceName(R.id.img_error)
                } else {
                    val notifsLabel = ViewBindings.findChildViewById<TextView>(root, R.id.notifs_label)
                    if (notifsLabel == null) {
                        missingId = root.resources.getResourceName(R.id.notifs_label)
                    } else {
                        val notifsProgressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.notifsProgressBar)
                        if (notifsProgressBar == null) {
                            missingId = root.resources.getResourceName(R.id.notifsProgressBar)
                        } else {
                            val notifsRecyclerview = ViewBindings.findChildViewById<RecyclerView>(root, R.id.notifs_recyclerview)
                            if (notifsRecyclerview == null) {
                                missingId = root.resources.getResourceName(R.id.notifs_recyclerview)
                            } else {
                                val notifsTextError = ViewBindings.findChildViewById<TextView>(root, R.id.notifs_text_error)
                                if (notifsTextError == null) {
                                    missingId = root.resources.getResourceName(R.id.notifs_text_error)
                                } else {
                                    // The cast assumes the layout root is a ConstraintLayout; any
                                    // other root throws ClassCastException.
                                    val constraintLayout = root as ConstraintLayout
                                    binding = ZeNotifSettingsBinding(constraintLayout, btnValidate, imgError, notifsLabel, notifsProgressBar, notifsRecyclerview, notifsTextError)
                                    val requireBinding = requireBinding
                                    return requireBinding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later use of requireBinding throws.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sends a screen view each time the fragment starts, not only on first creation.
        tracker.screenView("notifications ze", "ze".lowercase(Locale.getDefault()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.btnValidate.setText(WordingUtils.getOrKey(wording, "alerts_channel_register"))
        requireBinding.notifsTextError.text = WordingUtils.getOrKey(wording, "alerts_service_error")
        requireBinding.notifsLabel.text = WordingUtils.getOrKey(wording, "notifs_ze_sms")

        // The click shows the progress bar; the zePostNotifSettings observer hides it again once a
        // SUCCESS or ERROR result, or a null one, arrives.
        requireBinding.btnValidate.setOnClickListener {
            requireBinding.notifsProgressBar.visibility = View.VISIBLE
            // Reads adapter and vin when clicked, so creating the adapter below, after this
            // listener, is still in time.
            viewModel.postZeNotifSettings(vin, adapter.data)
        }
        requireBinding.notifsRecyclerview.isNestedScrollingEnabled = false
        requireBinding.notifsRecyclerview.layoutManager = LinearLayoutManager(context)
        // Each time the adapter calls this callback, the Validate button is enabled again, which
        // undoes the disabling after a successful post.
        adapter = ZeNotifSettingsAdapter(wording) {
            requireBinding.btnValidate.isEnabled = true
        }
        requireBinding.notifsRecyclerview.adapter = adapter
        // A missing arguments bundle or key gives null here.
        vin = arguments?.getString(VIN_BUNDLE_KEY)
        viewModel.loadZeNotifSettings(vin)
    }

    companion object {
        /**
         * Shared by newInstance, which writes the VIN, and onViewCreated, which reads it.
         */
        const val VIN_BUNDLE_KEY = "ZeNotifSettingsFragmentVin"

        /**
         * Keeps the VIN, even if null, in the arguments bundle rather than in a field, because the
         * framework restores the arguments when it recreates the fragment.
         */
        fun newInstance(vin: String?): ZeNotifSettingsFragment {
            val zeNotifSettingsFragment = ZeNotifSettingsFragment()
            val args = Bundle()
            args.putString(VIN_BUNDLE_KEY, vin)
            zeNotifSettingsFragment.arguments = args
            return zeNotifSettingsFragment
        }
    }
}
