/*
 * Shows a cancellable popup about delegated charging, with text from the injected wording map. The
 * screen view is tracked on creation. The remote config value "mobilize_smart_charge" decides the
 * buttons. When it is null or empty, one button just closes the popup. Otherwise the main button
 * opens the Google Play listing for that value, and a second "later" link closes it, each click
 * sending its own tracker event. Injection has to finish before onCreate, and the view binding is
 * only usable while the view exists.
 */
package com.accenture.bradeza.features.carstatus.chargedelegated

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import unnamed.AnalyticsTracker
import unnamed.ButtonTextViewBinding as DialogFragmentChargeDelegatedBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.GooglePlayLauncher
import unnamed.RemoteConfig
import javax.inject.Inject

open class ChargeDelegatedDialogFragment : DialogFragment() {

    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var tracker: AnalyticsTracker

    @Inject
    open lateinit var remoteConfig: RemoteConfig

    private var _binding: DialogFragmentChargeDelegatedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only call it from
     * view-lifecycle code.
     */
    private val binding get() = _binding!!

    open fun injectMembers() = AndroidSupportInjection.inject(this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that tracker is set by the time onCreate calls
        // it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        isCancelable = true
        tracker.screenView(
            "Delegated charge management",
            "Charge planner"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = DialogFragmentChargeDelegatedBinding.inflate(inflater, container, false)
        this._binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment holds no dead view tree after its view is destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog to the full screen width at each start, keeping the height to its
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitle.text =
            wording.getOrKey("charge_mode_delegated_popin_title")
        binding.caption.text =
            wording.getOrKey("charge_mode_delegated_popin_description")
        setupButtons(remoteConfig.getString("mobilize_smart_charge"))
    }

    private fun setupButtons(appToRedirectTo: String?) {
        when {
            // Null or empty means no app to redirect to, so the button only closes the popup and
            // the title is left as the layout sets it.
            appToRedirectTo.isNullOrEmpty() -> {
                binding.button.setText(wording.getOrKey("generic_understood_cta"))
                binding.button.setOnClickListener {
                    dismiss()
                }
            }
            else -> {
                initSubmitButton(appToRedirectTo)
            }
        }
    }

    private fun initSubmitButton(appToRedirectTo: String) {
        binding.button.apply {
            setText(wording.getOrKey("smart_charge_pop_in_launch_app"))
            setOnClickListener {
                tracker.trackEvent(
                    "Delegated charge management",
                    "Launch"
                )
                // The remote config value is passed straight through as the app to open in the
                // store.
                GooglePlayLauncher.launchGoogleMarket(requireContext(), appToRedirectTo)
            }
        }
        binding.title.apply {
            // The title becomes visible only on this redirect path, serving as the "later" link.
            visibility = View.VISIBLE
            text = wording.getOrKey("generic_maybe_later")
            setOnClickListener {
                tracker.trackEvent(
                    "Delegated charge management",
                    "Later"
                )
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChargeDelegatedDialogFragment()
    }

}
