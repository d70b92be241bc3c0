/*
 * Shows a presentation screen with an image, a begin button, a "later" link and a list of wording
 * items, all filled from a MileageSetUpPairingUiModel that the view model emits. Subclasses supply
 * the view model in initViewModel and the destination in navigate. The call order matters: Dagger
 * injection in onAttach sets viewModelFactory, then onCreate calls initViewModel, then
 * onViewCreated subscribes to screenLiveData and calls initScreen. Each emission redraws the whole
 * screen. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelderio.bradeza.pairing.accesspairing.mileage.vehicleconnect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.BaseContentScreenViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.ListScreenBinding
import unnamed.MileageSetUpPairingUiModel
import unnamed.WordingAdapter
import unnamed.getResIdFromAttribute

abstract class VehicleConnectMileagePresentFragment : Fragment() {

    private var viewBinding: ListScreenBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since viewBinding is null outside
     * that window.
     */
    private val binding get() = viewBinding!!
    lateinit var viewModelFactory: ViewModelProvider.Factory
    abstract fun navigate()
    lateinit var viewModel: BaseContentScreenViewModel

    private fun displayContentScreen(hg: MileageSetUpPairingUiModel) {
        binding.imageView.setImageResource(requireContext().getResIdFromAttribute(hg.presentResDrawableRes))
        binding.button.text = hg.btnBegin
        // The click is reported to the view model before navigate runs, so the view model sees it
        // even if navigation leaves this screen.
        binding.button.setOnClickListener {
            viewModel.clickOnBeginButton()
            navigate()
        }
        binding.textView.text = hg.btnLater
        // This finishes the whole hosting activity rather than popping only this fragment.
        binding.textView.setOnClickListener {
            requireActivity().finish()
        }
        initRecyclerview(hg)
    }

    private fun initRecyclerview(hg: MileageSetUpPairingUiModel) {
        // When stepperList is null, no adapter is set and the list stays as it was.
        hg.stepperList?.let {
            binding.recyclerView.adapter = WordingAdapter().also { adapter ->
                adapter.items = it
            }
        }
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures viewModelFactory is set by the time onCreate
        // calls initViewModel.
        injectMembers()
        super.onAttach(context)
    }

    abstract fun initViewModel()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = ListScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        viewBinding = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // displayContentScreen never reads a cleared binding. The observer is attached before
        // initScreen is asked to produce content.
        viewModel.screenLiveData.observe(viewLifecycleOwner,
            ::displayContentScreen
        )
        viewModel.initScreen()
    }

}
