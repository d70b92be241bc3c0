/*
 * Shows a frameless dialog that the user can't cancel, binds an injected wording map into its
 * layout, sends a screen-tracking call each time it starts, and closes only through its close
 * button. Injection in onAttach must come before onCreate and onCreateView, because those read the
 * lateinit fields. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelderio.zepass.ui.feature.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentTaxeDialogBinding
import unnamed.PncServicesViewModelKey
import androidx.databinding.DataBindingUtil

class TaxesDialogFragment : DialogFragment() {

    /**
     * Filled in by injection and used in onCreate, so reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var taxesDialogViewModel: PncServicesViewModelKey
    lateinit var wording: Map<String, String>

    private var binding: FragmentTaxeDialogBinding? = null
    /**
     * checkNotNull throws IllegalStateException when this is read outside the window between
     * onCreateView and onDestroyView.
     */
    private val requireBinding: FragmentTaxeDialogBinding get() = checkNotNull(binding)

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and taps outside don't dismiss the dialog, so the close button is the only
        // way out.
        isCancelable = false
        taxesDialogViewModel = ViewModelProvider(this, viewModelFactory)[PncServicesViewModelKey::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_taxe_dialog, container, false, null) as FragmentTaxeDialogBinding
        requireBinding.setWording(wording)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be released while the fragment exists
        // without a view.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the tracking call repeats each time the dialog comes back to the
        // foreground.
        taxesDialogViewModel.trackScreenTaxesDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object Factory {

        @JvmStatic
        fun newInstance() = TaxesDialogFragment()
    }
}
