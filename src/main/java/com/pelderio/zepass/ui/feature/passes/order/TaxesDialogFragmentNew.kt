/*
 * Shows a frameless dialog that the user cannot cancel and that closes only through its dismiss
 * button. Dagger injects the wording map and the ViewModel factory in onAttach. onCreate then uses
 * that factory to get the ViewModel. The wording is bound into the layout when the view is built.
 * Each onStart sends a screen-tracking event, so a screen view is reported again every time the
 * dialog becomes visible.
 */
package com.pelderio.zepass.ui.feature.passes.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentTaxeDialogNewBinding
import unnamed.PncServicesViewModelKey

class TaxesDialogFragmentNew : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = TaxesDialogFragmentNew()
    }

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var taxesDialogViewModel: PncServicesViewModelKey
    private var _binding: FragmentTaxeDialogNewBinding? = null
    /**
     * This getter throws if it is read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // With this set, the back button and taps outside the dialog do not close it, so tvDismiss
        // is the only way out.
        isCancelable = false
        // The ViewModel is scoped to this dialog alone, so it is cleared when the dialog is
        // finally removed.
        taxesDialogViewModel = ViewModelProvider(this, viewModelFactory)[PncServicesViewModelKey::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentTaxeDialogNewBinding.inflate(inflater, container, false)
        binding.wording = wording
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views that have already been
        // destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        taxesDialogViewModel.trackScreenTaxesDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDismiss.setOnClickListener {
            dismiss()
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
