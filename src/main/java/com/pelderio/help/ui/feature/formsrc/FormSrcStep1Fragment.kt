/*
 * Shows the first step of a multi-step request form. Dagger fills the injected fields in onAttach,
 * and onCreate takes a view model scoped to the activity, so later steps see the same state.
 * onViewCreated binds the wording, applies the electric or thermal theme, and fills the subject
 * dropdown. Picking a subject shows its description, enables the next button and stores the
 * purpose's code in the view model; the button then navigates to step two. The binding exists only
 * between onCreateView and onDestroyView, so any code that reads it must run inside that window.
 */
package com.pelderio.help.ui.feature.formsrc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelderio.core.getOrKey
import com.pelderio.help.R
import com.pelderio.help.databinding.FragmentFormSrcStep1Binding
import com.pelderio.help.ui.model.PurposeSrcUiModel
import com.pelderio.shared.analytics.ScreenView
import javax.inject.Inject
import unnamed.AnalyticsTracker
import unnamed.DrawableSelector
import unnamed.FormSrcStepHelper
import dagger.android.support.AndroidSupportInjection
import unnamed.PurposeSrcItemUiModel2
import unnamed.RemoteConfig
import unnamed.SubPurposeAdapter
import unnamed.navigateSafe

class FormSrcStep1Fragment : Fragment(), DrawableSelector {

    @Inject
    lateinit var formSrcStepHelper: FormSrcStepHelper

    lateinit var formSrcViewModel: FormSrcViewModel

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var wording: @JvmSuppressWildcards Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var drawableSelector: DrawableSelector

    private var binding: FragmentFormSrcStep1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so theme, drawable and click code
     * must only run while the view exists.
     */
    private val _binding: FragmentFormSrcStep1Binding get() = binding!!

    /**
     * Goes through drawableSelector, which onViewCreated sets to this fragment before calling
     * here; an earlier call would fail on the uninitialised lateinit.
     */
    private fun updateScreenTheming(isElectric: Boolean) {
        _binding.formSrcNext.setElectric(isElectric)
        _binding.themeView.setColor(isElectric)
        when (isElectric) {
            true -> drawableSelector.setElectricDrawable()
            false -> drawableSelector.setThermalDrawable()
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready when onCreate builds
        // the view model.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the other form steps through the activity's view model store
        formSrcViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(FormSrcViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFormSrcStep1Binding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view; later reads of
        // _binding throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.wording = wording
        drawableSelector = this

        formSrcViewModel.purposeSrcItemUiModel.observe(viewLifecycleOwner, {
            // A null value falls back to an empty item model, so the layout always receives a
            // non-null variable.
            _binding.purposeSrcItemUiModel = it ?: PurposeSrcItemUiModel2()
        })
        tracker.screenView(ScreenView.FORM_SRC_STEP_ONE)
        // Theme is derived from the car selector that the shared view model holds.
        updateScreenTheming(formSrcStepHelper.isElectricTheme(formSrcViewModel.retrieveCarSelector()))
        setupAutoCompleteView()
        _binding.formSrcNext.setOnClickListener {
            findNavController().navigateSafe(
                R.id.formSrcStep1Fragment,
                R.id.action_FormSrcStep1Fragment_to_FormSrcStep2Fragment
            )
        }
        formSrcViewModel.retrieveCodeValue()
    }

    override fun setElectricDrawable() {
        _binding.drawingImage.setImageResource(R.drawable.ic_drawing_ev_070)
    }

    override fun setThermalDrawable() {
        _binding.drawingImage.setImageResource(R.drawable.ic_drawing_ice_070)
    }

    // Fills the subject list from the remote config and reacts to the chosen purpose
    fun setupAutoCompleteView() {
        val purposeSrcUiModel = remoteConfig.getObject(
            "case_form_src_config",
            PurposeSrcUiModel::class.java
        )
        // When the config lookup returns null, purposes is null and the dropdown gets an empty
        // list.
        val purposes = purposeSrcUiModel?.purposes

        val purposeStrings = purposes?.map { purpose ->
            wording.getOrKey(purpose.displayValueKey)
        }.orEmpty()

        val adapter: SubPurposeAdapter = SubPurposeAdapter(
            requireContext(),
            R.layout.spinner_item,
            purposeStrings
        )
        _binding.subjectSrc.setAdapter(adapter)
        _binding.subjectSrc.onItemClickListener =
            AdapterView.OnItemClickListener { adapter1, view1, position, id ->
                // Match the selected label back to its purpose through the wording
                val selectedPurposeItem = purposes?.find { purpose ->
                    wording.getOrKey(purpose.displayValueKey) == adapter1?.getItemAtPosition(
                        position
                    )
                }

                selectedPurposeItem?.descriptionValueKey
                    ?.let { wording.getOrKey(it) }
                    ?.let { _binding.formSrcDescription.setText(it) }

                // The button is enabled on every selection, but the code value is only updated
                // when a purpose matched and has a codeValue.
                _binding.formSrcNext.isEnabled = true
                selectedPurposeItem?.codeValue?.let {
                    formSrcViewModel.updateCodeValue(it)
                }
                // Runs after updateCodeValue, so the new code is already stored when the form is
                // cleaned.
                formSrcViewModel.cleanForm()
            }
    }

    companion object Factory {

        @JvmStatic
        fun newInstance() = FormSrcStep1Fragment()
    }
}
