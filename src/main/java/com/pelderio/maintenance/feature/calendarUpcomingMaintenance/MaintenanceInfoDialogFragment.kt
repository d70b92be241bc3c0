/*
 * Full-screen information dialog whose only behaviour is closing from the toolbar's navigation
 * button. The companion's show creates a new instance and displays it synchronously, using the
 * class name as the tag. The view binding is held only between onCreateView and onDestroyView.
 */
package com.pelderio.maintenance.feature.calendarUpcomingMaintenance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.MaintenanceInfoDialogBinding

class MaintenanceInfoDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: MaintenanceInfoDialogBinding? = null
    /**
     * Non-null access to _binding. It throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {

        fun newInstance(): MaintenanceInfoDialogFragment {
            return MaintenanceInfoDialogFragment()
        }

        fun show(fragmentManager: FragmentManager) {
            val fragment: DialogFragment = newInstance()
            // showNow commits immediately and throws IllegalStateException when the fragment
            // manager has already saved its state. In that case the dialog is simply not shown.
            try {
                fragment.showNow(
                    fragmentManager,
                    MaintenanceInfoDialogFragment::class.java.name
                )
            } catch (state: IllegalStateException) {
                // Do nothing. This just needs to be captured to avoid error
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MaintenanceInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                // Allowing state loss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
