/*
 * A bottom sheet with two actions for the current device: open the system Bluetooth settings, or
 * disconnect and forget the current car through the activity-scoped CompanionAppViewModel.
 * Dependencies are injected in onAttach so the view model factory is ready before anything reads
 * the view model. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated fills both rows from the view model's menu wording.
 */
package com.pelderio.trusted.device.ui.companion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.TwoTextViewBinding

class MyDeviceMenuFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so this fragment shares its state with other fragments of that
     * activity; it is created lazily with the injected factory.
     */
    private val companionAppViewModel by activityViewModels<CompanionAppViewModel> {
        viewModelFactory
    }
    private var binding: TwoTextViewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is set before any later lifecycle step
        // resolves the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_device_menu,
            container,
            false,
            null
        ) as TwoTextViewBinding
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val menuWording = companionAppViewModel.menuWording
        requireBinding.apply {
            titleView.text = menuWording.bluetoothSettings
            subtitleView.text = menuWording.forgetDeviceAction
            titleView.setOnClickListener {
                dismiss()
                // Uses the system intent action, so no app-specific screen is involved.
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
            subtitleView.setOnClickListener {
                companionAppViewModel.disconnectAndForgotCurrentCar()
                dismiss()
            }
        }
    }
}
