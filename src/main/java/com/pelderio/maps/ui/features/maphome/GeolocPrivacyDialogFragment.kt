/*
 * Shows a dialog saying geolocation is off, with texts looked up in the injected wording map. It
 * has a button that opens SeeProcessActivity with the data-privacy onboarding bundle, and an
 * "understood" text that closes the dialog. Members are injected in onAttach. The view binding
 * lives from onCreateView to onDestroyView, and onViewCreated fills it in. A screen view is
 * tracked on start, and an analytics event on each click.
 */
package com.pelderio.maps.ui.features.maphome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.activities.SeeProcessActivity

import javax.inject.Inject

import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.GeolocPrivacyDialogFragmentArgs
import unnamed.OneButtonViewBinding
import unnamed.WordingUtils
import unnamed.fromHtml

open class GeolocPrivacyDialogFragment : DialogFragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses rely on being called
     * inside that window.
     */
    private var binding: OneButtonViewBinding? = null
    private val args: GeolocPrivacyDialogFragmentArgs by navArgs()

    companion object {
        // Empty arguments: no car named, as the nav graph's default for vin.
        fun newInstance() = GeolocPrivacyDialogFragment().apply { arguments = Bundle() }
    }

    /**
     * The header shows the title, a space, then the vin; a null vin gives the title followed by a
     * trailing space.
     */
    private fun onGeolocPrivacyAvailable(vin: String?) {
        val binding = binding!!
        with(binding.valueText) {
            val wordingTitle = WordingUtils.getOrKey(wording, "geolocalisation_privacy_popin_title").fromHtml()
            val formattedVin = vin.orEmpty()
            text = "$wordingTitle $formattedVin"
        }

        binding.titleText.text = WordingUtils.getOrKey(wording, "geolocalisation_privacy_popin_description").fromHtml()
        with(binding.button) {
            val wordingButton = WordingUtils.getOrKey(wording, "data_privacy_process_cta")
            text = wordingButton
            setOnClickListener { onSeeProcessClick() }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so wording and tracker are set before any later
        // callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OneButtonViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible, so one instance can report the screen
        // view more than once.
        tracker.screenView("geolocation not activated", "data sharing")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.icon.setImageResource(R.drawable.ic_drawing_156_host)
        val vin = args.vin
        onGeolocPrivacyAvailable(vin)

        // Tapping the subtitle text tracks "Understood" and closes the dialog.
        val onClick = { onUnderstoodClick() }
        with(binding!!.subtitleText) {
            text = WordingUtils.getOrKey(wording, "pairing_ivi_understood_cta")
            setOnClickListener { onClick() }
        }
    }

    fun injectMembers() = AndroidSupportInjection.inject(this)

    private fun onSeeProcessClick() {
        tracker.trackEvent("Geolocation disabled", "See activation steps")
        val intent = Intent(activity, SeeProcessActivity::class.java).apply {
            putExtras(SeeProcessActivity.bundleForOnBoardDataPrivacy())
        }
        startActivity(intent)
    }

    private fun onUnderstoodClick() {
        tracker.trackEvent("Geolocation disabled", "Understood")
        // This closes the dialog even after the host's state has been saved, when plain dismiss
        // would throw.
        dismissAllowingStateLoss()
    }
}
