/*
 * Shows a full-screen dialog that cannot be cancelled and pages through legal-requirement texts
 * from the wording map. A ViewModel from the injected factory backs the layout's data binding. A
 * page indicator follows the pager, and the done button is enabled once the last page is selected.
 * The adapter's isDoNotShow flag starts from the ViewModel's current display settings. Pressing
 * done writes the flag back into that settings object and sends RESULT_OK to the target fragment,
 * while the toolbar's right button sends RESULT_CANCELED without writing anything.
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
import com.pelderio.core.facade.Status
import com.pelderio.enginestart.viewmodel.EngineStartViewModel
import javax.inject.Inject
import unnamed.FragmentInformationLegalRequirementsStyleBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LegalRequirementsAdapter
import unnamed.getOrKey
import unnamed.getProviderResource
import unnamed.setToolbar

class InformationLegalRequirementsDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so it is ready before onViewCreated and the click listeners use
     * it.
     */
    lateinit var viewModel: EngineStartViewModel
    /**
     * Created in initPager; the done listener and initIsDoNotShow both rely on it already
     * existing.
     */
    lateinit var pagerAdapter: LegalRequirementsAdapter

    @Inject lateinit var wording: Map<String, String>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding: FragmentInformationLegalRequirementsStyleBinding? = null

    private fun getBinding() = binding!!

    companion object {

        @JvmStatic
        fun newInstance(): InformationLegalRequirementsDialogFragment {
            return InformationLegalRequirementsDialogFragment()
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInformationLegalRequirementsStyleBinding.inflate(inflater, container, false)
        viewModel = getProviderResource(viewModelFactory).provider.get(EngineStartViewModel::class.java)
        // Handing the ViewModel to the binding lets layout expressions read it directly.
        getBinding().viewmodel = viewModel
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWordings()
        initPager()
        initRightButton()
        // The listener reads pagerAdapter only at click time, so it sees whatever isDoNotShow
        // holds then.
        initSetIsNotNeedShowInformationLegalRequirements()
        // Must run after initPager, because pagerAdapter is lateinit and would throw if it were
        // not assigned yet.
        initIsDoNotShow()
    }

    private fun initIsDoNotShow() {
        // Reads the LiveData's current value once without observing it, so settings that arrive
        // later do not update the adapter.
        val displayInformationSettingsResource = viewModel.displayInformationSettingsLiveData.value
        // For example, a SUCCESS resource whose data holds false gives false, while a null value,
        // a non-SUCCESS status or null data all fall back to true.
        pagerAdapter.isDoNotShow =
            if (displayInformationSettingsResource?.status == Status.SUCCESS
                && displayInformationSettingsResource.data != null){
                displayInformationSettingsResource.data!!.isNotNeedShowInformationLegalRequirements
            } else {
                true
            }
    }

    private fun initWordings() {
        with(getBinding()) {
            done.text = wording.getOrKey("engine_start_lr_button_done")
        }
    }

    private fun initPager() {
        pagerAdapter = LegalRequirementsAdapter(wording)
        getBinding().infoPager.adapter = pagerAdapter
        // The page count is read once here, so the indicator's size stays fixed even if the
        // adapter's count changes later.
        getBinding().pageIndicator.pagerSize = pagerAdapter.count
        getBinding().infoPager.addOnPageChangeListener(getBinding().pageIndicator)
        getBinding().infoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With three pages, selecting position 2 enables done; nothing here disables it
                // again when the user swipes back.
                if (position == pagerAdapter.count - 1) {
                    getBinding().done.isEnabled = true
                }
            }
        })
    }

    private fun initRightButton() {
        setToolbar(
            toolbar = getBinding().toolbarBinding.toolbar,
            title = wording.getOrKey("engine_start_lr_screen_title")
        )
        with(getBinding().toolbarBinding.rightButton)
        {
            setOnClickListener()
            {

                // Closing through the toolbar leaves the stored settings untouched and reports
                // cancellation to the target.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
                dismiss()
            }
        }
    }

    private fun initSetIsNotNeedShowInformationLegalRequirements() {
        getBinding().done.setOnClickListener {
            val informationSettingsResource = viewModel.displayInformationSettingsLiveData.value
            // Changes the settings object held by the LiveData in place; if the value or its data
            // is null, nothing is stored but RESULT_OK is still sent.
            informationSettingsResource?.data?.isNotNeedShowInformationLegalRequirements = pagerAdapter.isDoNotShow
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent)
            dismiss()
        }
    }

}
