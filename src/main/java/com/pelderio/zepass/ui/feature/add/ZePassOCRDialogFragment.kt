/*
 * Shows a full-screen dialog that scans camera input for text matching regex, hands the match to
 * an activity-scoped view model and closes. Dependencies are injected in onAttach, and the view
 * model is obtained in onCreate. Both happen before onViewCreated fills in the wording. With
 * camera permission, onViewCreated embeds a RegexCorrectionFragment child in liveView, and
 * onAttachFragment registers this dialog as that child's listener. Without permission, it shows
 * the error text instead.
 */
package com.pelderio.zepass.ui.feature.add

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import javax.inject.Inject
import unnamed.FaqViewModelKey
import dagger.android.support.AndroidSupportInjection
import unnamed.ZePassOcrDialogBinding as FragmentZePassOcrDialogBinding
import unnamed.OcrTextDetectorFragment
import pub.devrel.easypermissions.EasyPermissions as PermissionChecker2
import unnamed.RegexCorrectionFragment
import unnamed.StringUtils
import unnamed.setupToolbar

class ZePassOCRDialogFragment : DialogFragment(), OcrTextDetectorFragment.OnMatchDetectedListener {

    companion object {
        /**
         * The pattern is anchored at both ends: "DE", an optional "*", "8PS", an optional "*", six
         * characters from A-F, o, i or a digit, an optional "*", and then a digit or X. For
         * example, "DE*8PS*1A2B3C*X" matches.
         */
        val regex = "^DE(\\*)?8PS(\\*)?[A-Foi0-9]{6}(\\*)?[0-9X]$"
    }

    /**
     * Binding
     */
    private var _viewBinding: FragmentZePassOcrDialogBinding? = null

    /**
     * This is valid only between onCreateView and onDestroyView, and the !! throws if it is read
     * outside that window.
     */
    private val viewBinding: FragmentZePassOcrDialogBinding
        get() = _viewBinding!!

    /**
     * view model provider
     */
    @Inject
    lateinit var viewModelfactory: ViewModelProvider.Factory

    /**
     * OCR view model
     */
    private lateinit var ocrViewModel: FaqViewModelKey

    /**
     * Wording
     */
    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Injects the dependencies of this fragment.
     */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelfactory and wording are set before any
        // later callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        // This also runs for a child that the child fragment manager restores after recreation, so
        // a restored OCR child still reports to this dialog, and other children are ignored.
        super.onAttachFragment(childFragment)
        (childFragment as? RegexCorrectionFragment)?.setOnMatchDetectedListener(this)
    }

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)

        requireActivity().run {
            // The view model is taken from the activity's store, so the value written in
            // onMatchDetected is seen by anything else that gets FaqViewModelKey from the same
            // activity.
            ocrViewModel = ViewModelProvider(this, viewModelfactory).get(FaqViewModelKey::class.java)

        }


    }

    /**
     * onCreate view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentZePassOcrDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * on destroy view
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * on view created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setOcrText()
        // Camera permission is only checked here, never requested. When it is missing, the live
        // view is hidden and the error text replaces it.
        when (hasPermission()) {
            true -> startOCR()
            false -> {
                makeScanErrorVisible()
                setScanErrorWording()
            }

        }

        setUpToolbar()
    }

    override fun onMatchDetected(match: String) {
        // The match is written straight to the view model's backing field so observers outside the
        // dialog receive it before the dialog closes.
        ocrViewModel._scannedZePassName.value = match
        dismiss()
    }

    private fun hasPermission() = PermissionChecker2
        .hasPermissions(requireContext(), Manifest.permission.CAMERA)

    private fun makeScanErrorVisible() {
        viewBinding.run {
            liveView.visibility = View.INVISIBLE
            errorTV.visibility = View.VISIBLE
        }
    }

    private fun setOcrText() {
        viewBinding.scanInstructionTV.text = wording.getOrKey("ze_pass_add_ocr_title")
        viewBinding.searchedFormatTV.text =
            StringUtils.getSpannedFromString(wording.getOrKey("ze_pass_add_ocr_body"))
    }

    private fun setScanErrorWording() {
        viewBinding.errorTV.text = wording.getOrKey("generic_banner_not_granted_permission")
    }

    private fun startOCR() {
        val fragmentManager = childFragmentManager
        // The child filters detected text with the same regex. Because replace is used, liveView
        // holds a single OCR child even if this runs again on a recreated view.
        val ocrFragment = RegexCorrectionFragment.newInstance(regex)
        fragmentManager.beginTransaction()
            .replace(R.id.liveView, ocrFragment).commit()
    }

    private fun setUpToolbar(){
        setupToolbar(viewBinding.appBar.toolbar, wording.getOrKey("ze_pass_add_ocr_page_title"))
    }

}
