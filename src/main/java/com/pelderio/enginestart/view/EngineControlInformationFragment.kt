/*
 * Shows an engine-start information screen with two tappable panels: the right one navigates to
 * the informationAirConSystemStyleFragment destination and the left one to
 * informationLegalRequirementsFragment. Dagger fills the wording map and the view model factory in
 * onAttach, onCreateView inflates the data-binding layout and obtains the view model, and
 * onViewCreated sets the toolbar title, the panel click handlers and the panel labels from wording
 * keys. The binding exists only between onCreateView and onDestroyView, and every init step reads
 * it through requireBinding.
 */
package com.pelderio.enginestart.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dacia.mydacia.one.fr.R
import com.pelderio.enginestart.viewmodel.EngineStartViewModel
import javax.inject.Inject
import unnamed.ActivityEngineControlInformationBinding
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.getOrKey
import unnamed.getProviderResource
import unnamed.setToolbar

class EngineControlInformationFragment : Fragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: EngineStartViewModel

    /**
     * Nullable so that onDestroyView can drop the view hierarchy while the fragment instance
     * itself stays alive.
     */
    private var binding: ActivityEngineControlInformationBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window; every caller here runs from
     * onViewCreated or from a click listener on one of the binding's views.
     */
    private val requireBinding get() = binding!!

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that wording and viewModelFactory are set
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves adding the view to the container to the fragment
        // manager.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_engine_control_information,
            container,
            false,
            null
        ) as ActivityEngineControlInformationBinding
        viewModel = getProviderResource(
            this,
            viewModelFactory
        ).provider.get(EngineStartViewModel::class.java)
        val binding = requireBinding
        viewModel
        // Applies pending binding expressions now rather than on the next frame, so the returned
        // view is already populated.
        binding.executePendingBindings()
        return requireBinding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initSystemStyleInformation()
        initLegalInformation()
        initWordings()
    }

    private fun initToolbar() {
        setToolbar(
            requireBinding.toolbarLayout.toolbar,
            getOrKey(wording, "engine_start_informations_title")
        )
    }

    private fun initSystemStyleInformation() {
        requireBinding.rightPanel.itemLayout.setOnClickListener {
            // Resolves the NavController of the nav host that contains this fragment and navigates
            // by destination id.
            NavHostFragment.findNavController(this)
                .navigate(R.id.informationAirConSystemStyleFragment)
        }
    }

    private fun initLegalInformation() {
        requireBinding.leftPanel.itemLayout.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(R.id.informationLegalRequirementsFragment)
        }
    }

    /**
     * Labels are set from wording keys, so the displayed text depends on the injected map.
     */
    private fun initWordings() {
        requireBinding.rightPanel.label.setText(
            getOrKey(
                wording,
                "engine_start_informations_system_styles"
            )
        )
        requireBinding.leftPanel.label.setText(
            getOrKey(
                wording,
                "engine_start_informations_lr"
            )
        )
    }
}
