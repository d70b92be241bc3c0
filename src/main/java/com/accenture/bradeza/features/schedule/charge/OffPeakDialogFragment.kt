/*
 * Shows a frameless, full-width confirmation dialog for the off-peak charge mode, with all text
 * looked up by key in an injected wording map. Dependencies are injected in onAttach, so tracker
 * is ready when onCreate logs the screen view. Save navigates to the charge schedule list, passing
 * the charge mode from this dialog's navigation arguments and a flag marking it as saved from
 * off-peak. Cancel only pops the back stack.
 */
package com.accenture.bradeza.features.schedule.charge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.getOrKey
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.HtmlUtils
import unnamed.OffPeakDialogBinding
import unnamed.OffPeakDialogFragmentArgs
import unnamed.PreferencesManager
import unnamed.ToChargeScheduleListFragment
import unnamed.Tracker2
import androidx.navigation.fragment.findNavController
import unnamed.makeDialogFullWidth
import androidx.navigation.fragment.navArgs
import unnamed.navigateSafe

class OffPeakDialogFragment : DialogFragment() {

    private var binding: OffPeakDialogBinding? = null
    /**
     * Throws if read while binding is null, that is before onCreateView runs or after onDestroy
     * clears it.
     */
    private val viewBinding: OffPeakDialogBinding get() = binding!!

    @Inject
    lateinit var tracker: Tracker2
    @Inject
    lateinit var prefs: PreferencesManager
    @Inject
    lateinit var wording: Map<String, String>

    val args by navArgs<OffPeakDialogFragmentArgs>()

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are filled before onCreate
        // reads tracker.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.screenView(ScreenView.OFF_PEAK)
        // The style is set in onCreate because DialogFragment applies it when it builds the
        // dialog, which happens before onCreateView.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OffPeakDialogBinding.inflate(inflater, container, false)
        dialog.makeDialogFullWidth()
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference, so any viewBinding read after this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        viewBinding.saveButton.setOnClickListener {
            tracker.trackEvent(TrackEvent.OFF_PEAK_SAVE)
            val directions = ToChargeScheduleListFragment()
                .setIsSelectedChargeModeSavedFromOffPeak(true)
                .setSelectedChargeMode(args.chargeMode)
            findNavController().navigateSafe(R.id.offPeakDialogFragment, directions)
        }
        viewBinding.cancelButton.setOnClickListener { findNavController().popBackStack() }
    }

    private fun initView() {
        // The title wording is passed through HtmlUtils.format with 0 as its second argument. The
        // button labels are set as plain strings.
        viewBinding.titleText.text = HtmlUtils.format(wording.getOrKey("charge_mode_offpeak_popup"), 0)
        viewBinding.saveButton.text = wording.getOrKey("generic_save_cta")
        viewBinding.cancelButton.text = wording.getOrKey("generic_cancel")
    }
}
