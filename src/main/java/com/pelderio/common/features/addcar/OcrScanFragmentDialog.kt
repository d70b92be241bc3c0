/*
 * Runs a full-screen scan for either a VIN or a registration plate, chosen by the "is_vin_scan"
 * argument. It places a CorrectionFragment child built from a regex in remote config.
 * onAttachFragment registers this dialog as the child's match listener. When a match arrives, it
 * goes to the activity-scoped ScreenScanViewModel and the dialog closes. isVinScan must be read in
 * onCreate, before the child, toolbar and wordings use it.
 */
package com.pelderio.common.features.addcar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.appbar.CustomAppBar
import kotlin.text.Regex
import kotlin.text.RegexOption
import unnamed.CorrectionFragment
import dagger.android.support.AndroidSupportInjection
import unnamed.OcrTextDetectorFragment.OnMatchDetectedListener
import unnamed.RemoteConfig
import unnamed.ScreenScanViewModel
import androidx.navigation.fragment.findNavController
import unnamed.getOrKey

/**
 * A dialog hosting the scan fragment.
 * - Dialog only works as the detection mechanism, the call of
 * [OnMatchDetectedListener.onMatchDetected] is the final action
 */

open class OcrScanFragmentDialog : DialogFragment(), OnMatchDetectedListener {

    /**
     * Filled by injection in onAttach, like the other lateinit dependencies here.
     */
    lateinit var remoteConfig: RemoteConfig

    lateinit var wording: Map<String, String>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view references are nullable and are cleared in onDestroyView so the dialog keeps no
     * views after they are destroyed.
     */
    private var whereFindVinText: TextView? = null
    private var scanPlaceText: TextView? = null

    /**
     * Taken from the activity's store, so a posted result outlives this dialog and other screens
     * of the activity can read it.
     */
    lateinit var viewModel: ScreenScanViewModel

    private var scanInstructionText: TextView? = null

    /**
     * Defaults to a VIN scan; onCreate overwrites it from the arguments.
     */
    private var isVinScan: Boolean = true

    override fun onAttach(context: Context) {
        injectObjects()
        super.onAttach(context)
    }

    fun injectObjects() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * This also runs for a child restored after recreation, so the listener is reattached even
     * when setUpScan is skipped.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is CorrectionFragment) {
            childFragment.setOnMatchDetectedListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // With no arguments, or no "is_vin_scan" key, the dialog scans for a VIN.
        isVinScan = arguments?.getBoolean("is_vin_scan", true) ?: true

        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ScreenScanViewModel::class.java)

        // On recreation the child fragment manager restores the existing scan fragment, so a new
        // one is added only on first creation.
        if (savedInstanceState == null) {
            setUpScan()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_ocr_scan, container, false)
        whereFindVinText = rootView.findViewById(R.id.tvWhereFindVin)
        scanPlaceText = rootView.findViewById(R.id.tvScanPlace)
        scanInstructionText = rootView.findViewById(R.id.tvScanInstruction)
        initToolbar(rootView.findViewById(R.id.toolbar))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        whereFindVinText = null
        scanPlaceText = null
        scanInstructionText = null
    }

    private fun setUpScan() {
        // A null regex from remote config creates no scan fragment, leaving the live view empty.
        remoteConfig.getString(if (isVinScan) "regex_vin" else "regex_registration_number")
            ?.let { createScanFragment(it) }
    }

    private fun setWordings() {
        if (isVinScan) {
            // Safe calls keep these updates harmless if the views are not there.
            whereFindVinText?.text = wording.getOrKey("vin_guidance_popin_title_text")
            scanPlaceText?.text = wording.getOrKey("ocr_page_body_text_vin")
            scanInstructionText?.text = wording.getOrKey("ocr_page_body_title_vin")
            viewModel.trackScreenScanVinNumber()
        } else {
            // The VIN help link is hidden for plate scans, so its click listener cannot fire.
            whereFindVinText?.visibility = View.GONE
            scanPlaceText?.text =
                wording.getOrKey("ocr_page_body_text_licenseplate")
            scanInstructionText?.text =
                wording.getOrKey("ocr_page_body_title_licenseplate")
            viewModel.trackScreenScanRegistrationPlate()
        }
    }

    /**
     * Called from onCreateView, so isVinScan must already hold the value from onCreate.
     */
    private fun initToolbar(toolbar: CustomAppBar) {
        toolbar.setUp(
            this,
            when (isVinScan) {
                true -> wording.getOrKey("ocr_page_title_vin")
                false -> wording.getOrKey("ocr_page_title_licenseplate")
            })
    }

    fun createScanFragment(regexText: String) {
        // Replace removes any fragment already in the live view container, so only one scanner is
        // attached there.
        val fragment = CorrectionFragment.newInstance(regexText)
        childFragmentManager.beginTransaction()
            .replace(R.id.liveView, fragment)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val regex = remoteConfig.getString("regex_registration_number")

        if (regex != null) {
            Regex(regex, RegexOption.IGNORE_CASE)
        }

        // Opens the screen that explains where to find the VIN.
        whereFindVinText?.setOnClickListener {
            findNavController().navigate(R.id.navigate_to_find_vin_fragment)
        }

        setWordings()
    }

    /**
     * The result is posted before dismiss; because the view model belongs to the activity, the
     * value stays available after the dialog closes.
     */
    override fun onMatchDetected(match: String) {
        viewModel.postSearchResult(match)
        dismiss()
    }
}
