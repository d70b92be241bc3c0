/*
 * Lets the user rename a pass that was chosen on the previous screen. The id, evco id and current
 * name come in as navigation arguments and fill the form when the view is built. A click on the
 * button sends the id and the typed text to a ViewModel scoped to this fragment. That ViewModel's
 * result LiveData then shows the loader and hides it again. On success, the fragment asks an
 * activity-scoped ViewModel to show a success message and pops back. On error, it shows a
 * snackbar.
 */
package com.pelderio.zepass.ui.feature.passes.rename

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.zepass.ui.feature.renamezepass.viewmodel.RenameZePassViewModel
import javax.inject.Inject
import unnamed.CardNameTextWatcher
import unnamed.CreditCardViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentRenameZepassNewBinding
import unnamed.LoaderDialogFragment
import unnamed.RenameZePassFragmentArgs
import unnamed.SnackBarHelper
import unnamed.findActionBar
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import unnamed.getOrKey
import androidx.navigation.fragment.navArgs

class RenameZePassFragmentNew : Fragment() {
    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    lateinit var renameZePassViewModel: RenameZePassViewModel
    lateinit var sharedZePassViewModel: CreditCardViewModel

    val args: RenameZePassFragmentArgs by navArgs()
    private lateinit var editTextWatcherButtonEnabler: CardNameTextWatcher
    private var _binding: FragmentRenameZepassNewBinding? = null
    /**
     * This getter throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renameZePassViewModel =
            ViewModelProvider(this, viewModelFactory)[RenameZePassViewModel::class.java]
        // The shared ViewModel is scoped to the activity, so the same instance outlives this
        // fragment's pop. Another screen in that activity can then act on the success message
        // request.
        sharedZePassViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[CreditCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentRenameZepassNewBinding.inflate(inflater, container, false)
        setActionBarTitle()
        initRenameZePassETWatcher()
        // The watcher is attached before populateViews calls setText with the current name.
        // Because of that order, the watcher also sees the prefilled text.
        populateViews()
        binding.renameZePassBtn.setOnClickListener {
            renameZePassViewModel.trackEventRenameZePass()
            // The alias is read when the button is clicked, so whatever the user has typed at that
            // moment is what gets sent.
            renameZePassViewModel.renameZePass(args.zePassId, binding.etAliasName.text.toString())
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        renameZePassViewModel.trackScreenRenameZePass()
    }

    private fun initRenameZePassETWatcher() {
        editTextWatcherButtonEnabler = CardNameTextWatcher(binding.renameZePassBtn)
        binding.etAliasName.addTextChangedListener(editTextWatcherButtonEnabler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it is removed in onDestroyView. Because
        // of that, result callbacks only run while the binding exists.
        renameZePassViewModel.renameZePassResultLiveData.observe(
            viewLifecycleOwner,
            ::handleRenameSuccess
        )
    }

    private fun populateViews() {
        binding.wording = wording
        binding.tvEvcoId.text = args.evcoId
        binding.etAliasName.setText(args.zePassName)
    }

    private fun setActionBarTitle() {
        findActionBar()?.subtitle = getOrKey(wording, "ze_pass_rename_title")
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * LOADING shows the loader, and SUCCESS and ERROR each hide it first. Any other status falls
     * into the else branch and is ignored.
     */
    fun handleRenameSuccess(result: Resource<Boolean>) {
        when (result.status) {
            Status.LOADING -> {
                showLoader()
            }

            Status.SUCCESS -> {
                hideLoader()
                returnBackWhenRenameSuccess()
            }

            Status.ERROR -> {
                hideLoader()
                showRenameError()
            }

            else -> {}
        }
    }

    private fun returnBackWhenRenameSuccess() {
        sharedZePassViewModel.showRenameSuccessMsg()
        // The message request is made before the pop, while this fragment is still attached.
        findNavController(this).popBackStack()
    }

    private fun showRenameError() {
        // The snackbar is anchored to this screen's root layout, and its text comes from the
        // wording map through getOrKey.
        snackBarHelper.error(binding.renameZEPassLayoutRoot, getOrKey(wording, "ze_pass_modify_error_banner"))
    }

    private fun showLoader() {
        // The loader goes on the child fragment manager, so it belongs to this fragment.
        // hideLoader uses the same manager to remove it.
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }
}
