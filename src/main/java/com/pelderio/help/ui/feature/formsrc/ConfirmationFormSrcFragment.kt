/*
 * Full-screen, non-cancelable dialog shown as a final confirmation step of the form flow. Dagger
 * injects the tracker and wording map in onAttach. onCreate picks the theme from the BUTTON_COLOR
 * argument, and onCreateView inflates the data-bound layout. onViewCreated binds the wording, logs
 * the screen view and makes the button close the whole host activity.
 */
package com.pelderio.help.ui.feature.formsrc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelderio.help.R
import com.pelderio.myrui.themes.AppTheme
import com.pelderio.shared.analytics.ScreenView
import unnamed.AnalyticsTracker
import unnamed.FragmentConfirmationFormSrcBinding
import androidx.fragment.app.DialogFragment as db
import dagger.android.support.AndroidSupportInjection

open class ConfirmationFormSrcFragment : db() {

    private var _binding: FragmentConfirmationFormSrcBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var tracker: AnalyticsTracker

    @JvmSuppressWildcards
    lateinit var wording: Map<String, String>

    companion object {

        fun newInstance() = ConfirmationFormSrcFragment()
    }

    /** @suppress */
    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so that tracker and wording are set before any
        // later lifecycle call reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or BUTTON_COLOR key falls back to false; newInstance sets no
        // arguments, so it yields false unless the caller adds them.
        requireActivity().setTheme(AppTheme[arguments?.getBoolean("BUTTON_COLOR") ?: false].themeResource)
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with a full-screen, no-title theme.
        setStyle(
            0,
            R.style.AppTheme_Dialog_FullScreen_NoTitle
        )

        // The back key and outside touches cannot dismiss it, so the button is the only way out.
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate<FragmentConfirmationFormSrcBinding>(
            inflater,
            R.layout.fragment_confirmation_form_src,
            container,
            false,
            null
        ) as FragmentConfirmationFormSrcBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setWording(wording)
        binding.button.isElectric = arguments?.getBoolean("BUTTON_COLOR") ?: false

        // Screen tracking
        tracker.screenView(ScreenView.FORM_SRC_STEP_FOUR)
        binding.button.setOnClickListener {
            // Finishes the host activity, not only this dialog.
            requireActivity().finish()
        }
    }
}
