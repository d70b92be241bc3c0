/*
 * A full-screen dialog that the user cannot dismiss, showing a confirmation message and one button
 * that finishes the host activity. The wording map is injected before attach and read when the
 * view is built. The binding exists only between onCreateView and onDestroyView.
 */
package com.bradeza.bookservice.ui.features.congratulation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import unnamed.BaseButtonHolder2 as BookServiceCongratulationFragmentDialogBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.fromHtml

class BookServiceCongratulationFragmentDialog : DialogFragment() {

    lateinit var wording: Map<String, String>

    private var _binding: BookServiceCongratulationFragmentDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: BookServiceCongratulationFragmentDialogBinding get() = _binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording is set before onCreateView reads it.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_NoTitle)
        // Back presses and touches outside do not close the dialog, so the button below is the
        // only exit.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding =
            BookServiceCongratulationFragmentDialogBinding.inflate(
                layoutInflater,
                container,
                false
            )
        binding.label.text = wording.getOrKey("book_a_service_form_sent").fromHtml()
        binding.button.text = wording.getOrKey("generic_ok")
        binding.button.setOnClickListener {
            // Finishes the whole hosting activity rather than just dismissing the dialog.
            requireActivity().finish()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

}
