/*
 * Dialog with a message and a dismiss button, whose tap pops the navigation back stack. Dagger
 * fills the wording map in onAttach, before any view code reads it. onCreateView binds the two
 * required child views by hand and fails if either is missing. onViewCreated then sets both texts
 * from wording through getOrKey.
 */
package com.pelderio.maps.ui.features.maphome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentNoNavigationAppBinding
import androidx.viewbinding.ViewBindings

/**
 * The NoNavigationAppFragment is a [androidx.fragment.app.DialogFragment] displayed when no
 * navigation application is installed on the device.
 */
class NoNavigationAppFragment : DialogFragment() {
    private var _binding: FragmentNoNavigationAppBinding? = null
    /**
     * Throws if read before onCreateView has bound the views or after onDestroyView, because
     * _binding is null at those times.
     */
    private val binding get() = _binding!!

    lateinit var wording: Map<String, String>

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that wording is set before any later callback
        // reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless rounded style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_no_navigation_app, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.btn_dismiss
        val btnDismiss = ViewBindings.findChildViewById<OneButton>(view, R.id.btn_dismiss)
        if (btnDismiss != null) {
            // Advanced after each successful lookup, so a found button with a missing tv_message
            // reports tv_message.
            missingId = R.id.tv_message
            val tvMessage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message)
            if (tvMessage != null) {
                _binding = FragmentNoNavigationAppBinding(view as LinearLayout, btnDismiss, tvMessage)
                return binding.root
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not keep the destroyed view hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvMessage.text = wording.getOrKey("srp_none_nav_app_installed")
        binding.btnDismiss.apply {
            text = wording.getOrKey("generic_understood_cta")
            setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
