/*
 * Shows a dialog telling the user Bluetooth is needed, with its text filled from the injected
 * wording map. It offers two ways out: open the system Bluetooth settings, or just close.
 * Injection runs in onAttach, so wording is set before onCreateView hands it to the layout. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.pelderio.trusted.device.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.FragmentBluetoothDialogBinding
import dagger.android.support.AndroidSupportInjection

class BluetoothDialogFragment : DialogFragment() {

    /**
     * Filled by the injector in onAttach; reading it before then throws.
     */
    @Inject lateinit var wording: Map<String, String>
    private var binding: FragmentBluetoothDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val currentBinding: FragmentBluetoothDialogBinding get() = binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the injected fields are set before any later lifecycle
        // step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and outside touches do nothing, so only the two buttons can close the
        // dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBluetoothDialogBinding.inflate(inflater, container, false)
        currentBinding.wording = wording
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding.apply {
            // Opens the system Bluetooth settings so the user can turn Bluetooth on
            settingsButton.setOnClickListener {
                requireContext().startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                // The dialog closes right after settings opens, so it is gone when the user comes
                // back.
                dismiss()
            }
            dismissButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        fun newInstance(): BluetoothDialogFragment = BluetoothDialogFragment()
    }
}
