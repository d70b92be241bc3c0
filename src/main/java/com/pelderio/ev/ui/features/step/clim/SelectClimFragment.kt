/*
 * Shows the climate planning step. It builds its view binding by hand from the inflated layout,
 * then fills the title, text, temperature selector, info message and up to three checkbox options
 * from a screen model that comes from the activity-scoped EvProgramViewModel. The temperature and
 * the three option flags live in fragment fields: they are seeded from the model, then overwritten
 * by view listeners. Each change sends all four current values to viewModel.updateClim. Injection
 * in onAttach has to run before the view model is first read in onViewCreated, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package com.pelderio.ev.ui.features.step.clim

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import com.pelderio.ev.ui.features.EvProgramViewModel
import com.pelderio.myrui.widget.CheckBoxOptionView
import com.pelderio.myrui.widget.TemperatureSelectorView
import javax.inject.Inject
import unnamed.CheckBoxOptionUiModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentSelectClimBinding
import unnamed.InitContentScreenSelectClimUiModel
import unnamed.TemperatureSelectorModel
import unnamed.BindingViews as ViewFinder
import unnamed.findActionBar

class SelectClimFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter relies on that
     * window.
     */
    private var _binding: FragmentSelectClimBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hosting activity, so other fragments in that activity get the same instance
     * and its state; the lazy delegate first reads the injected factory when onViewCreated touches
     * it.
     */
    private val viewModel by activityViewModels<EvProgramViewModel>(
        factoryProducer = { viewModelFactory },
    )

    /**
     * Throws NullPointerException if read before onCreateView has set _binding or after
     * onDestroyView has cleared it.
     */
    private val binding: FragmentSelectClimBinding
        get() = _binding!!

    // remembers current state

    private var temperature = 0
    /**
     * Flags for the first, second and third option views; every updateClim call maps them to
     * preconditionEngineCheck, preEnterPassengerCompartment and floatingStation respectively.
     */
    private var option1Checked = false
    private var option2Checked = false
    private var option3Checked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent and attachToRoot false; the returned root is later cast to
        // ConstraintLayout, so any other root type would throw ClassCastException.
        val view = inflater.inflate(
            R.layout.fragment_select_clim,
            null,
            false,
        )

        // a required child view is absent from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required child is looked up under the root, and an absent one fails fast through
        // missingView with its resource name in the message.
        val groupOption = ViewFinder.findChildViewById(R.id.group_option, view) as ConstraintLayout?
            ?: missingView(R.id.group_option)
        // These guidelines are only checked for presence; the result is discarded and they are not
        // passed to the binding.
        ViewFinder.findChildViewById(R.id.guideline_background, view) as Guideline?
            ?: missingView(R.id.guideline_background)
        ViewFinder.findChildViewById(R.id.guideline_end, view) as Guideline?
            ?: missingView(R.id.guideline_end)
        ViewFinder.findChildViewById(R.id.guideline_start, view) as Guideline?
            ?: missingView(R.id.guideline_start)
        val option1 = ViewFinder.findChildViewById(R.id.option1, view) as CheckBoxOptionView?
            ?: missingView(R.id.option1)
        val option2 = ViewFinder.findChildViewById(R.id.option2, view) as CheckBoxOptionView?
            ?: missingView(R.id.option2)
        val option3 = ViewFinder.findChildViewById(R.id.option3, view) as CheckBoxOptionView?
            ?: missingView(R.id.option3)
        // Also checked for presence only; unlike most lookups here, there is no cast because the
        // binding never receives it.
        ViewFinder.findChildViewById(R.id.selectclim_checkbox_backaground, view)
            ?: missingView(R.id.selectclim_checkbox_backaground)
        val selectclimSelector =
            ViewFinder.findChildViewById(R.id.selectclim_selector, view) as TemperatureSelectorView?
                ?: missingView(R.id.selectclim_selector)
        val selectclimTvInfoOption = ViewFinder.findChildViewById(R.id.selectclim_tv_info_option, view) as TextView?
            ?: missingView(R.id.selectclim_tv_info_option)
        val selectclimTvOptionCommonSeetingsBackaground =
            ViewFinder.findChildViewById(R.id.selectclim_tv_option_common_seetings_backaground, view)
                ?: missingView(R.id.selectclim_tv_option_common_seetings_backaground)
        val selectclimTvOptionCommonSettings =
            ViewFinder.findChildViewById(R.id.selectclim_tv_option_common_settings, view) as TextView?
                ?: missingView(R.id.selectclim_tv_option_common_settings)
        val selectclimTvText = ViewFinder.findChildViewById(R.id.selectclim_tv_text, view) as TextView?
            ?: missingView(R.id.selectclim_tv_text)
        val selectclimTvTitle = ViewFinder.findChildViewById(R.id.selectclim_tv_title, view) as TextView?
            ?: missingView(R.id.selectclim_tv_title)
        val selectclimTvWithoutOptionCommonSettings =
            ViewFinder.findChildViewById(R.id.selectclim_tv_without_option_common_settings, view) as TextView?
                ?: missingView(R.id.selectclim_tv_without_option_common_settings)

        // The argument order must match the FragmentSelectClimBinding constructor, since several
        // arguments share the TextView type and a swap would still compile.
        _binding = FragmentSelectClimBinding(
            view as ConstraintLayout,
            groupOption,
            option1,
            option2,
            option3,
            selectclimSelector,
            selectclimTvInfoOption,
            selectclimTvOptionCommonSeetingsBackaground,
            selectclimTvOptionCommonSettings,
            selectclimTvText,
            selectclimTvTitle,
            selectclimTvWithoutOptionCommonSettings,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; any later binding access throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackClimPlaningScreen()

        // If initSelectClimScreen returns null, initScreen does nothing and every view keeps its
        // layout defaults.
        initScreen(viewModel.initSelectClimScreen())
    }

    private fun initScreen(screen: InitContentScreenSelectClimUiModel?) {
        // Temperature is set before the options, but the order does not affect the callbacks,
        // because each listener reads the fields when it fires, not when it is registered.
        screen?.run {
            findActionBar()?.setSubtitle(titleToolBar)
            binding.apply {
                selectclimTvTitle.text = title
                selectclimTvText.text = text
                initTemperatureSelector(
                    temperatureUi,
                )
                initMessageOption(
                    messageOption,
                    informativeSettings,
                )
                initOptions(options)
            }
        }
    }

    private fun initTemperatureSelector(model: TemperatureSelectorModel) {
        binding.apply {
            // Seeds the field so that an option toggle before any temperature change still sends
            // the model's starting value.
            temperature = model.value
            selectclimSelector.setContentView(model)
            // Example: after a move to 21 with only option1 checked, updateClim receives
            // temperature 21, checked true, preconditionEngineCheck true, and false for the other
            // two flags.
            selectclimSelector.listener = (
                object : TemperatureSelectorView.OnCheckedTemperatureChangeListener {
                    override fun onCheckedTemperatureChange(newTemperature: Int) {
                        temperature = newTemperature
                        viewModel.updateClim(
                            temperature = temperature,
                            checked = true,
                            preEnterPassengerCompartment = option2Checked,
                            preconditionEngineCheck = option1Checked,
                            floatingStation = option3Checked,
                        )
                    }
                }
            )
        }
    }

    /**
     * A null list hides the option group and its background; an empty list shows them but sets no
     * content, so the flags keep their current values.
     */
    private fun initOptions(options: List<CheckBoxOptionUiModel>?) {
        binding.apply {
            if (options != null) {
                groupOption.visibility = View.VISIBLE
                selectclimTvOptionCommonSeetingsBackaground.visibility = View.VISIBLE
                // Index 0 maps to option1, index 1 to option2, and every index of 2 or more to
                // option3, so with more than three items the last one decides option3's content,
                // flag and listener.
                options.forEachIndexed { index, item ->
                    when (index) {
                        0 -> {
                            option1.setContentView(item)
                            // The flag is taken from the model rather than read back from the
                            // view, so updateClim reports the model state until the user toggles.
                            option1Checked = item.isChecked
                            option1.listener = (
                                object :
                                    CheckBoxOptionView.OptionCheckedListener {
                                    override fun onCheckedOptionChange(checked: Boolean) {
                                        // The qualified name makes sure the fragment field is
                                        // written, not a member of the listener object.
                                        this@SelectClimFragment.option1Checked = checked
                                        // checked is always sent as true here; only the option
                                        // flag that just changed differs from the previous call.
                                        viewModel.updateClim(
                                            temperature = temperature,
                                            checked = true,
                                            preEnterPassengerCompartment = option2Checked,
                                            preconditionEngineCheck = option1Checked,
                                            floatingStation = option3Checked,
                                        )
                                    }
                                }
                            )
                        }

                        1 -> {
                            option2.setContentView(item)
                            option2Checked = item.isChecked
                            option2.listener = (
                                object :
                                    CheckBoxOptionView.OptionCheckedListener {
                                    override fun onCheckedOptionChange(checked: Boolean) {
                                        this@SelectClimFragment.option2Checked = checked
                                        viewModel.updateClim(
                                            temperature = temperature,
                                            checked = true,
                                            preEnterPassengerCompartment = option2Checked,
                                            preconditionEngineCheck = option1Checked,
                                            floatingStation = option3Checked,
                                        )
                                    }
                                }
                            )
                        }

                        else -> {
                            option3.setContentView(item)
                            option3Checked = item.isChecked
                            option3.listener = (
                                object :
                                    CheckBoxOptionView.OptionCheckedListener {
                                    override fun onCheckedOptionChange(checked: Boolean) {
                                        this@SelectClimFragment.option3Checked = checked
                                        viewModel.updateClim(
                                            temperature = temperature,
                                            checked = true,
                                            preEnterPassengerCompartment = option2Checked,
                                            preconditionEngineCheck = option1Checked,
                                            floatingStation = option3Checked,
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            } else {
                // Only the group and its background are hidden; the option views themselves keep
                // their listeners and content from any earlier call.
                selectclimTvOptionCommonSeetingsBackaground.visibility = View.GONE
                groupOption.visibility = View.GONE
            }
        }
    }

    /**
     * A non-null messageOption selects the two-view layout; a null one selects the single fallback
     * view. In both cases informativeSettings is the text shown.
     */
    private fun initMessageOption(
        messageOption: String?,
        informativeSettings: String?,
    ) {
        binding.apply {
            if (messageOption != null) {
                selectclimTvOptionCommonSettings.visibility = View.VISIBLE
                selectclimTvInfoOption.visibility = View.VISIBLE
                selectclimTvWithoutOptionCommonSettings.visibility = View.GONE
                // A null informativeSettings leaves the shown view with empty text.
                selectclimTvOptionCommonSettings.text = informativeSettings
                selectclimTvInfoOption.text = messageOption
            } else {
                selectclimTvOptionCommonSettings.visibility = View.GONE
                selectclimTvInfoOption.visibility = View.GONE
                selectclimTvWithoutOptionCommonSettings.visibility = View.VISIBLE
                // Here informativeSettings goes to the fallback view, while the info and
                // common-settings views stay hidden with whatever text they already had.
                selectclimTvWithoutOptionCommonSettings.text = informativeSettings
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection has to fill viewModelFactory before anything reads viewModel; otherwise the
        // lateinit access throws UninitializedPropertyAccessException.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
