/*
 * Shows a list of e-guides loaded through EGuideViewModel, switching between a progress bar, the
 * list and an error layout with a retry button as the loading resource changes status. Tapping an
 * item of the first type opens its URL in a browser, and an item of the second type is published
 * on the event bus as an EGuideUrl. Whenever the view model's permissions live data emits, its URL
 * goes through a storage-permission check, and once the permission is held it is downloaded with
 * the system DownloadManager. Injection in onAttach must happen before onCreate builds the view
 * model from the injected factory.
 */
package com.accenture.bradeza.features.eguides

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.bradeza.R
import com.google.android.material.snackbar.Snackbar
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.BannerHelper
import unnamed.EGuideAdapter
import unnamed.EguideUiModel as EGuideItem
import unnamed.RxBus as EventBus
import unnamed.FragmentEquideNoticeOneBinding
import unnamed.UrlNormalizer as HttpsPrepender
import unnamed.ConnectivityHelper
import unnamed.ThemeUtils
import unnamed.Prefs
import unnamed.WordingUtils
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks as fv8
import dagger.android.support.AndroidSupportInjection
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import unnamed.ViewUtils as j9
import androidx.lifecycle.Observer as kd
import androidx.core.content.ContextCompat as v6
import androidx.lifecycle.ViewModelProvider as yd

/**
 * The PermissionCallbacks interface (imported as fv8) lets EasyPermissions report grant or denial
 * back to this fragment.
 */
open class EGuideNoticeFragment : Fragment(),
                                  fv8 {
    companion object {
        @JvmStatic
        fun newInstance(): EGuideNoticeFragment {
            return EGuideNoticeFragment()
        }
    }

    @Inject
    open lateinit var viewModelFactory: yd.Factory
    /**
     * A new adapter instance is created and assigned on every successful load.
     */
    open lateinit var eguideAdapter: EGuideAdapter
    open lateinit var viewModel: EGuideViewModel
    /**
     * The binding is non-null only between onCreateView and onDestroyView, and every access is
     * null-safe, so callbacks that arrive after the view is gone do nothing.
     */
    open var binding: FragmentEquideNoticeOneBinding? = null

    @Inject
    open lateinit var tracker: AnalyticsTracker

    @Inject
    open lateinit var prefs: Prefs

    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var httpsPrepender: HttpsPrepender

    private fun hasPermission(): Boolean = EasyPermissions.hasPermissions(
            requireContext(),
            "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Runs on every resume, including the return from the app settings screen that the denial
     * snackbar opens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkPermissions()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is already set when onCreate
        // reads it.
        injectMembers()
        super.onAttach(context)
    }

    open fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment through ViewModelProvider, so it outlives
        // configuration changes.
        viewModel = yd(this, viewModelFactory)[EGuideViewModel::class.java]
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions receives the result and calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEquideNoticeOneBinding.inflate(inflater, container, false)
        // A null resource or null data passes a null URL on, which launchDownload then ignores.
        viewModel.permissions.observe(
                viewLifecycleOwner,
                kd<Resource<EGuideViewModel.EGuideUrl>> { resource -> checkPermissionsOrStart(resource?.data?.url) })
        viewModel.getEguides().observe(viewLifecycleOwner, kd<Resource<List<EGuideItem>>> { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    showLoader(true)
                }
                Status.SUCCESS -> {
                    showLoader(false)
                    handleSuccess(resource.data)
                }
                Status.ERROR -> {
                    showLoader(false)
                    handleError()
                }
            }
        })
        // The fetch runs on every view creation, so the list is requested again whenever the view
        // is rebuilt.
        viewModel.fetchEguides()
        return binding?.rootLayout
    }

    private fun showLoader(isShowable: Boolean) {
        binding?.progressBar?.let { j9.setVisible(it, isShowable) }
    }

    open fun handleError() {
        binding?.errorLayout?.let { j9.setVisible(it, true) }
        binding?.recyclerView?.let { j9.setVisible(it, false) }

        // WordingUtils.getOrKey is given a wording key, and that key is what it is called with
        // when the map is consulted.
        binding?.errorMessage?.text = WordingUtils.getOrKey(wording, "generic_error_banner_message")
        binding?.retryButton?.apply {
            text = WordingUtils.getOrKey(wording, "generic_retry_cta")
            // The button style follows the IS_ELECTRIC preference.
            setElectric(prefs.getBoolean("IS_ELECTRIC"))
            // Retry only refetches, and the observer registered in onCreateView handles the new
            // result.
            setOnClickListener { viewModel.fetchEguides() }
        }
    }

    open fun handleSuccess(data: List<EGuideItem>?) {
        binding?.errorLayout?.let { j9.setVisible(it, false) }
        binding?.recyclerView?.let { j9.setVisible(it, true) }

        eguideAdapter = EGuideAdapter(wording) { manual ->
            // The first type is opened in the browser, the second one is downloaded
            when (manual.type.ordinal) {
                0 -> {
                    // A null or empty URL makes the tap do nothing.
                    if (manual.url.isNullOrEmpty()) {
                        return@EGuideAdapter
                    }
                    val secureUrl = httpsPrepender.prependUrlWithHttpsIfNeeded(manual.url)
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(secureUrl)
                    )
                    requireActivity().startActivity(intent)
                }
                1 -> {
                    // This path only publishes the URL and starts no download here.
                    EventBus.publish(EGuideViewModel.EGuideUrl(manual.url))
                }
            }
        }
        binding?.recyclerView?.apply {
            adapter = eguideAdapter
            // The layout manager is replaced on each successful load as well.
            layoutManager = LinearLayoutManager(this@EGuideNoticeFragment.context)
        }
        eguideAdapter.submitList(data)
    }

    override fun onDestroyView() {
        // Clearing the binding stops the fragment from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    private fun launchDownload(url: String?) {
        // The event is tracked before any check, so it is recorded even when offline or when the
        // URL is null or rejected.
        tracker.trackEvent(
                "help",
                "E-guid/manual request",
                "Notices page"
        )

        val context = this.context
        if (ConnectivityHelper.isConnectivityActive(requireContext())) {
            if (url != null) {
                if (url.length > 7 && url.substring(0, 8).equals("https://", ignoreCase = true)) {
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            URLUtil.guessFileName(url, null, null)
                    )
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // If the fragment is detached, context is null and no download is queued.
                    val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                    if (downloadManager != null) {
                        try {
                            downloadManager.enqueue(request)
                        } catch (e: SecurityException) {
                            // The download is skipped when storage access is refused
                        }
                    }
                }
            }
        } else {
            // When offline, a banner with the error color is shown on the fragment's root view,
            // and only if the view still exists.
            view?.let {
                BannerHelper.showBanner(
                        it,
                        WordingUtils.getOrKey(wording, "banner_title_oups"),
                        R.color.colorError
                )
            }
        }
    }

    private fun checkPermissionsOrStart(url: String?) {
        if (!hasPermission()) {
            val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            val rationale = WordingUtils.getOrKey(wording, "permission_rationale_files")
            val positiveButton = WordingUtils.getOrKey(wording, "generic_ok")
            val negativeButton = WordingUtils.getOrKey(wording, "navigation_cancel_note")
            // The request code is 123. The rationale dialog uses wording-map texts and the custom
            // alert theme.
            EasyPermissions.requestPermissions(
                    PermissionRequest.Builder(this, 123, *permissions)
                            .setRationale(rationale)
                            .setPositiveButtonText(positiveButton)
                            .setNegativeButtonText(negativeButton)
                            .setTheme(R.style.AlertDialogCustom)
                            .build()
            )
        } else {
            // With the permission already held, the URL passed in is downloaded straight away.
            launchDownload(url)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The permission request does not carry the URL, so it is read again from the current
        // value of the permissions live data.
        launchDownload(viewModel.permissions.value?.data?.url)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A denial shows a long snackbar whose action opens this app's details page in system
        // settings.
        view?.let {
            Snackbar
                    .make(
                            it,
                            WordingUtils.getOrKey(wording, "generic_banner_not_granted_permission"),
                            Snackbar.LENGTH_LONG
                    )
                    .apply {
                        setAction(WordingUtils.getOrKey(wording, "navigation_share_settings")) {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

                            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                            startActivity(intent)
                        }
                        // The action text color comes from a theme attribute, which is resolved to
                        // a color resource and then to a color.
                        val style = ThemeUtils.getResIdFromAttribute(
                                requireContext(),
                                R.attr.colorOnPermissionSnackbar
                        )
                        setActionTextColor(
                                v6.getColor(
                                        it.context,
                                        style
                                )
                        )
                    }
                    .show()
        }
    }
}
