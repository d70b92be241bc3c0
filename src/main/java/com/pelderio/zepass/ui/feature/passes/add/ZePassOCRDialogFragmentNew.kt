/*
 * Shows a full-screen camera dialog that reads a pass identifier by OCR and hands the first
 * matching text back to the hosting activity. onCreateView binds the layout by hand. onViewCreated
 * fills the wording, then embeds a RegexCorrectionFragment into liveView if camera permission is
 * held, or otherwise hides liveView and shows a permission error. onAttachFragment registers this
 * dialog as that child's match listener. onMatchDetected then writes the match into the
 * activity-scoped view model and dismisses the dialog.
 */
package com.pelderio.zepass.ui.feature.passes.add

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.google.android.material.appbar.MaterialToolbar
import com.pelderio.core.getOrKey
import com.pelderio.myrui.widget.OneTextView

import javax.inject.Inject

import unnamed.AppBarBinding7 as AppBarBinding
import unnamed.FaqViewModelKey
import dagger.android.support.AndroidSupportInjection
import unnamed.OcrTextDetectorFragment
import pub.devrel.easypermissions.EasyPermissions as PermissionUtils
import unnamed.RegexCorrectionFragment
import unnamed.SpannedTextHelper
import unnamed.BindingViews as ViewFinder
import unnamed.ZePassOcrDialogBinding
import unnamed.setupToolbar

class ZePassOCRDialogFragmentNew : DialogFragment(), OcrTextDetectorFragment.OnMatchDetectedListener {

    /**
     * The public regex getter exposes the same pattern that startOCR passes to the detector
     * fragment.
     */
    companion object {
        val regex: String
            get() = REGEX
        /**
         * The pattern is anchored at both ends: DE, an optional asterisk, 8PS, an optional
         * asterisk, six characters from A–F, o, i or digits, another optional asterisk, then a
         * final digit or X. For example, DE*8PS*12AB34*X and DE8PS12AB345 both match.
         */
        private val REGEX: String = "^DE(\\*)?8PS(\\*)?[A-Foi0-9]{6}(\\*)?[0-9X]$"
    }

    /**
     * Wording is a map of display texts keyed by wording keys, read through getOrKey.
     */
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelfactory: ViewModelProvider.Factory
    private lateinit var ocrViewModel: FaqViewModelKey

    /**
     * The binding is set only between a successful onCreateView and onDestroyView.
     */
    private var viewBinding: ZePassOcrDialogBinding? = null

    /**
     * The binding throws a NullPointerException through !! if it is read before the view exists or
     * after it is destroyed.
     */
    private val binding get() = viewBinding!!

    /**
     * The listener is set on every child attach, not in startOCR. A detector fragment re-attached
     * by the fragment manager, for example after recreation, therefore still reports its matches
     * here.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is RegexCorrectionFragment) {
            childFragment.setOnMatchDetectedListener(this)
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onAttach(context: Context) {
        // Injection has to happen before super.onAttach, so viewModelfactory and wording are ready
        // when onCreate and onViewCreated read them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    private fun hasPermission(): Boolean {
        return PermissionUtils.hasPermissions(requireContext(), Manifest.permission.CAMERA)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the dialog's title and frame handling, and the full-screen theme
        // supplies the size.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // Shared with the activity so the scanned name reaches the add screen
        ocrViewModel =
            ViewModelProvider(requireActivity(), viewModelfactory).get(FaqViewModelKey::class.java)
    }

    /**
     * Each required view is looked up in order, and the chain stops at the first null. missingId
     * always holds the id of the view being checked, so the exception after the chain names
     * exactly the view that was not found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ze_pass_ocr_dialog_new, container, false)
        // Binds the views one by one, reporting the first missing id
        var missingId = R.id.app_bar
        val appBarView = ViewFinder.findChildViewById(R.id.app_bar, view)
        if (appBarView != null) {
            val appBar = AppBarBinding.bind(appBarView)
            missingId = R.id.errorTV
            val errorTV = ViewFinder.findChildViewById(R.id.errorTV, view) as TextView?
            if (errorTV != null) {
                missingId = R.id.liveView
                val liveView = ViewFinder.findChildViewById(R.id.liveView, view) as FrameLayout?
                if (liveView != null) {
                    missingId = R.id.scanInstructionTV
                    val scanInstructionTV = ViewFinder.findChildViewById(R.id.scanInstructionTV, view) as TextView?
                    if (scanInstructionTV != null) {
                        missingId = R.id.searchedFormatTV
                        val searchedFormatTV = ViewFinder.findChildViewById(R.id.searchedFormatTV, view) as OneTextView?
                        if (searchedFormatTV != null) {
                            missingId = R.id.textZone
                            if ((ViewFinder.findChildViewById(R.id.textZone, view) as LinearLayout?) != null) {
                                viewBinding = ZePassOcrDialogBinding(
                                    view as ConstraintLayout,
                                    appBar,
                                    errorTV,
                                    liveView,
                                    scanInstructionTV,
                                    searchedFormatTV
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // For example, if liveView is absent, missingId is still R.id.liveView and the message
        // carries that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * The texts are set whatever the permission state. Permission is only checked here, so a
     * denied camera shows the error wording instead of the preview. The toolbar is set up last in
     * both branches.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOcrText()
        if (hasPermission()) startOCR() else {
            makeScanErrorVisible()
            setScanErrorWording()
        }
        setUpToolbar()
    }

    private fun makeScanErrorVisible() {
        binding.liveView.visibility = View.INVISIBLE
        binding.errorTV.visibility = View.VISIBLE
    }

    private fun setOcrText() {
        binding.scanInstructionTV.text = wording.getOrKey("ze_pass_add_ocr_title")
        binding.searchedFormatTV.text = SpannedTextHelper.getSpannedFromString(
            wording.getOrKey("ze_pass_add_ocr_body")
        )
    }

    private fun setScanErrorWording() {
        binding.errorTV.text = wording.getOrKey("generic_banner_not_granted_permission")
    }

    /**
     * Using replace rather than add means a repeated start swaps the fragment in liveView instead
     * of stacking a second detector.
     */
    private fun startOCR() {
        val ocrFragment = RegexCorrectionFragment.newInstance(REGEX)
        childFragmentManager.commit {
            replace(R.id.liveView, ocrFragment)
        }
    }

    /**
     * The match is published to the activity-scoped model before dismiss, so the value is in place
     * when the dialog goes away.
     */
    override fun onMatchDetected(match: String) {
        ocrViewModel._scannedZePassName.value = match
        dismiss()
    }

    private fun setUpToolbar() {
        val toolbar: MaterialToolbar = binding.appBar.toolbar
        setupToolbar(toolbar, wording.getOrKey("ze_pass_add_ocr_page_title"))
    }
}
