/*
 * Shows a frameless, full-width rounded dialog whose layout is bound to a wording map and closes
 * from its close button. The wording must be assigned before the view is created, because
 * onCreateView hands it to the binding and reading an unset lateinit throws. The binding exists
 * from onCreateView until onDestroyView, and currentBinding throws outside that window.
 */
package com.pelderio.myrui.svt

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.SvtErrorBindingBase as FragmentSvtKamereonDialogBinding

class SvtKamereonDialogFragment : DialogFragment() {

    lateinit var wording: Map<String, String>
    private var binding: FragmentSvtKamereonDialogBinding? = null

    /**
     * Non-null access for use only between onCreateView and onDestroyView.
     */
    private val currentBinding get() = binding!!

    private fun makeDialogFullWidth() {
        dialog?.window?.attributes?.gravity = Gravity.FILL_HORIZONTAL
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Default Dialog Fragment methods
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.RoundedDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_svt_kamereon_dialog, container, false, null)
        makeDialogFullWidth()
        currentBinding.setWording(wording)
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, since the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentBinding.closeButton.setOnClickListener {
            // Unlike dismiss, this still closes the dialog after the host state has been saved,
            // instead of throwing.
            dismissAllowingStateLoss()
        }
    }

    companion object
}
