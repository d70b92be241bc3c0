/*
 * Shows a rounded dialog for a car brand that does not match, with a cancel link and a button that
 * opens the Play Store listing whose ID remote config holds for that brand. onViewCreated reads
 * the brand and a NoBrandMatchingPurpose from the arguments. The purpose picks the title key, the
 * analytics screen and event action, and whether the description shows. The brand fills the
 * wording placeholders and picks the store ID and the illustration. Injection in onAttach must run
 * before any injected field is read, and onStart relies on purpose having been set by
 * onViewCreated.
 */
package com.pelderio.common.features.addcar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.analytics.ScreenView
import com.pelderio.common.features.addcar.model.AppIdUI
import com.pelderio.core.getOrKey
import java.util.Locale
import unnamed.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import unnamed.GooglePlayLauncher
import unnamed.NoBrandMatchingBinding
import unnamed.RemoteConfig
import unnamed.WordingFormatter
import unnamed.fromHtml
import unnamed.ThemeUtils.getResIdFromAttribute

open class NoBrandMatchingFragment : androidx.fragment.app.DialogFragment() {

    /**
     * Set in onViewCreated; onStart and the click handler read it later, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var purpose: NoBrandMatchingPurpose
    /**
     * Compared case-sensitively against lowercase names below, so "Renault" matches no branch; it
     * is an empty string when the argument is absent.
     */
    private lateinit var brand: String

    /**
     * This and the other public lateinit fields are filled by AndroidSupportInjection in onAttach,
     * and reading them before that throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Maps wording keys to display text; getOrKey lookups go through this map.
     */
    lateinit var wording: Map<String, String>

    lateinit var remoteConfig: RemoteConfig

    lateinit var tracker: AnalyticsTracker

    private lateinit var binding: NoBrandMatchingBinding

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are ready before any later
        // lifecycle step uses them.
        injectMembers()
        super.onAttach(context)
        @Suppress("UNUSED_VARIABLE")
        val vm = ViewModelProvider(this, viewModelFactory).get(AddCarViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it is called in onCreate; the
        // frameless style lets the rounded theme draw the edges.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NoBrandMatchingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the size is set here: full width, with height
        // taken from the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // This runs on every onStart, so the screen view is logged again each time the dialog
        // returns to the foreground.
        when (purpose) {
            NoBrandMatchingPurpose.BLOCK_ADD_CAR ->
                tracker.screenView(ScreenView.AddCarBrandNotMatching)
            NoBrandMatchingPurpose.PROPOSE_DACIA_APP ->
                tracker.screenView(ScreenView.ProposeDaciaScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one that is not a NoBrandMatchingPurpose, falls back to
        // BLOCK_ADD_CAR.
        purpose = arguments?.get("purpose") as? NoBrandMatchingPurpose
            ?: NoBrandMatchingPurpose.BLOCK_ADD_CAR

        brand = arguments?.getString("brand") ?: ""
        binding.textCancel.apply {
            text = wording.getOrKey("generic_cancel")
            setOnClickListener {
                dismiss()
            }
        }

        binding.buttonDownloadApp.apply {
            val downloadText = wording.getOrKey("add_generic_car_error_message_download_other_app")
            // The brand is capitalised for display before it fills the placeholder, so "dacia" is
            // shown as "Dacia".
            text = WordingFormatter.formatWording(
                downloadText,
                brand.replaceFirstChar { it.uppercase(Locale.getDefault()) }
            )
            setOnClickListener {
                // The click is tracked before the store lookup, so it is logged even when no store
                // page opens; the category is "Car data" and the action depends on purpose.
                tracker.trackEvent(
                    "Car data",
                    when (purpose) {
                        NoBrandMatchingPurpose.BLOCK_ADD_CAR -> "Wrong garage"
                        NoBrandMatchingPurpose.PROPOSE_DACIA_APP -> "Switch garage"
                    },
                    getString(R.string.add_car_wrong_garage_event_label)
                )

                // Remote config is read on each click; if it returns null, or the brand's ID is
                // null, the let blocks skip the launch.
                val appIdUI = remoteConfig.getObject(
                    "add_vehicle_error_message_other_garage_v2",
                    AppIdUI::class.java
                )

                // Brands other than the four listed open no store page.
                when (brand) {
                    "renault" -> {
                        appIdUI?.renaultAppID?.let {
                            GooglePlayLauncher.launchGoogleMarket(
                                requireContext(), it
                            )
                        }
                    }
                    "dacia" -> {
                        appIdUI?.daciaAppID?.let {
                            GooglePlayLauncher.launchGoogleMarket(
                                requireContext(), it
                            )
                        }
                    }
                    "alpine" -> {
                        appIdUI?.alpineAppID?.let {
                            GooglePlayLauncher.launchGoogleMarket(
                                requireContext(), it
                            )
                        }
                    }
                    "mitsubishi" -> {
                        appIdUI?.mitsubishiAppID?.let {
                            GooglePlayLauncher.launchGoogleMarket(
                                requireContext(), it
                            )
                        }
                    }
                    else -> {
                        // Nothing
                    }
                }
            }

        }

        binding.textTitle.apply {
            text = fromHtml(
                WordingFormatter.formatWording(
                    wording.getOrKey(
                        purpose.titleKey
                    ), brand.replaceFirstChar { it.uppercase(Locale.getDefault()) }
                )
            )
        }

        binding.textNoBrandMatching.apply {
            text = fromHtml(
                WordingFormatter.formatWording(
                    wording.getOrKey(
                        "add_generic_car_error_message_description_other_ga"
                    ), brand.replaceFirstChar { it.uppercase(Locale.getDefault()) }
                )
            )
            // The description shows only when adding the car is blocked; in PROPOSE_DACIA_APP it
            // takes no space.
            visibility = if (purpose == NoBrandMatchingPurpose.BLOCK_ADD_CAR) View.VISIBLE else View.GONE
        }

        binding.imageBrand.apply {
            // Each brand maps to a theme attribute that is resolved to a drawable id; an unknown
            // brand gives null, so the layout's own image stays.
            val id = when (brand) {
                "renault" -> getResIdFromAttribute(
                    requireContext(),
                    R.attr.icIllustration172
                )
                "dacia" -> getResIdFromAttribute(
                    requireContext(),
                    R.attr.icIllustration171
                )
                "alpine" -> getResIdFromAttribute(
                    requireContext(),
                    R.attr.icIllustration194
                )
                "mitsubishi" -> getResIdFromAttribute(
                    requireContext(),
                    R.attr.icIllustration194
                )
                else -> null
            }
            if (id != null) setImageResource(id)
        }
    }

    companion object
}
