/*
 * Shows a full-screen, non-cancelable onboarding dialog that pages through items from
 * EngineStartOnboardingAdapter and reports the user's choice back to its target fragment. After
 * injection and inflation, onViewCreated sets the toolbar and button text, wires the pager to both
 * the page indicator and PageChangeListener, and attaches the two button handlers. The confirm
 * button is enabled only once the last page is selected. Each button sends a result code to
 * targetFragment through onActivityResult and then dismisses the dialog.
 */
package com.pelderio.enginestart.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dacia.mydacia.one.fr.R
import com.pelderio.enginestart.viewmodel.EngineStartViewModel
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import unnamed.EngineStartOnboardingAdapter
import dagger.android.support.AndroidSupportInjection
import unnamed.LayoutPagerInfoConBinding
import unnamed.getOrKey
import unnamed.getProviderResource
import unnamed.setToolbar

class InformationAirConSystemStyleDialogFragment : DialogFragment() {
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: EngineStartViewModel

    private var binding: LayoutPagerInfoConBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; PageChangeListener also reads it through
     * the fragment reference it holds.
     */
    private val requireBinding get() = binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme; setStyle has to be called here, before the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        // Back presses and outside touches do not close the dialog, so only the two buttons
        // dismiss it, and each of them reports a result first.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_information_air_con_system_style,
                container,
                false,
                null
            ) as LayoutPagerInfoConBinding
        viewModel = getProviderResource(this, viewModelFactory).provider
            .get(EngineStartViewModel::class.java)
        val binding = requireBinding
        viewModel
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
        initWordings()
        initPager()
        initRightButton()
        initTvUnderstood()
    }

    private fun initRightButton() {
        requireBinding.binding.rightButton.setOnClickListener {
            // Reports RESULT_CANCELED and passes the activity's intent as data; when no target
            // fragment is set, the dialog is dismissed without reporting anything.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_CANCELED,
                activity?.intent
            )
            dismiss()
        }
    }

    private fun initToolbar() {
        setToolbar(
            requireBinding.binding.toolbar,
            getOrKey(wording, "engine_start_onboarding_title")
        )
    }

    private fun initTvUnderstood() {
        requireBinding.nextButton.setOnClickListener {
            // Reports RESULT_OK to the target through the same path that the right button uses for
            // cancel.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                activity?.intent
            )
            dismiss()
        }
    }

    private fun initWordings() {
        requireBinding.nextButton.setText(
            getOrKey(
                wording,
                "engine_start_onboarding_button_title"
            )
        )
    }

    private fun initPager() {
        val adapter =
            EngineStartOnboardingAdapter(
                wording
            )
        requireBinding.viewPager.setAdapter(adapter)
        // A null item list gives the indicator a size of 0.
        requireBinding.pageIndicator.pagerSize = adapter.items?.size ?: 0
        // Both listeners receive every page change: the indicator tracks the current page and
        // PageChangeListener enables the confirm button.
        requireBinding.viewPager.addOnPageChangeListener(requireBinding.pageIndicator)
        requireBinding.viewPager.addOnPageChangeListener(PageChangeListener(adapter, this))
    }

    /**
     * Nested, not inner, so it reaches the dialog through an explicit fragment reference rather
     * than an implicit outer one.
     */
    class PageChangeListener(
        private val adapter: EngineStartOnboardingAdapter,
        private val fragment: InformationAirConSystemStyleDialogFragment
    ) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // The confirm button is only enabled once the last page has been reached
            if (position == (adapter.items?.size ?: 0) - 1) {
                fragment.requireBinding.nextButton.setEnabled(true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): InformationAirConSystemStyleDialogFragment {
            return InformationAirConSystemStyleDialogFragment()
        }
    }

}
