/*
 * Shows each online form that has a URL as a clickable block; tapping a block opens that URL in a
 * web view. Dependencies are injected in onAttach, and the ViewModel is taken from the activity's
 * scope, so other fragments of the same activity share it. The view and its binding are built by
 * hand in onCreateView and released in onDestroyView. The form list is observed against the view
 * lifecycle, and a new CustomerServCustomLayout is added to the container for each qualifying
 * form.
 */
package com.pelderio.help.ui.feature.onlineform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.CustomerServCustomLayout

import unnamed.CustomerServiceUiModel
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.OnlineFormBinding
import unnamed.BindingViews as ViewFinder

open class OnlineFormFragment : Fragment() {

    /**
     * Filled by injection in onAttach, which must run before onCreate reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var onlineFormViewModel: OnlineFormViewModel
    private var _viewBinding: OnlineFormBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView.
     */
    private val viewBinding: OnlineFormBinding
        get() = _viewBinding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the fields are ready before any later lifecycle
        // callback.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onlineFormViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[OnlineFormViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_online_form, container, false)
        // If the container is missing from the inflated layout, a NullPointerException naming its
        // resource is thrown.
        val llOnlineForms: LinearLayoutCompat =
            ViewFinder.findChildViewById(R.id.ll_online_forms, view) as LinearLayoutCompat?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.ll_online_forms)
                )
            )
        // Assumes the layout root is a ScrollView; any other root type makes this cast throw.
        _viewBinding = OnlineFormBinding((view as ScrollView), llOnlineForms)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so it never
        // touches the nulled binding.
        onlineFormViewModel.onlineFormsUiState.observe(viewLifecycleOwner, ::initOnlineFormsBlocs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun initOnlineFormsBlocs(
        onlineForms: List<CustomerServiceUiModel>
    ) {
        onlineForms.forEach { onlineForm ->
            if (!onlineForm.url.isNullOrEmpty()) {
                viewBinding.run {
                    container.addView(
                        CustomerServCustomLayout(requireContext()).apply {
                            initCustomerServCustomLayout(this, onlineForm)
                        }
                    )
                }
            }
        }
    }

    private fun initCustomerServCustomLayout(
        customLayout: CustomerServCustomLayout,
        uiModel: CustomerServiceUiModel
    ) {
        with(customLayout) {
            // setPadding takes pixels, so 48 is 48px and not dp.
            setPadding(0, 48, 0, 0)
            setContentView(uiModel)
            btnClickListener = View.OnClickListener {
                // The URL was already checked to be non-empty when the block was created.
                FileDownloader.callWebView(requireContext(), uiModel.url.toString())
            }
        }
    }
}
