/*
 * Presents a form for renaming a pass. It fills an identifier label and the name field from
 * navigation arguments, then on button press sends the pass id and the edited name to a
 * fragment-scoped view model, and reacts to that view model's result stream. Members are injected
 * in onAttach, the view models are created in onCreate, and the binding exists only between
 * onCreateView and onDestroyView. A loading result shows a dialog, an error shows a snackbar, and
 * success asks an activity-scoped view model to show a message before popping back.
 */
package com.pelderio.zepass.ui.feature.renamezepass

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelderio.core.getOrKey
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.zepass.ui.feature.renamezepass.viewmodel.RenameZePassViewModel
import javax.inject.Inject
import unnamed.CardNameTextWatcher
import unnamed.CreditCardViewModel
import dagger.android.support.AndroidSupportInjection
import unnamed.AbstractZePassRenameBinding as FragmentRenameZepassBinding
import unnamed.LoaderDialogFragment
import unnamed.RenameZePassFragmentArgs
import unnamed.SnackBarHelper

open class RenameZePassFragment : Fragment() {
    val args: RenameZePassFragmentArgs by navArgs()
    private var _binding: FragmentRenameZepassBinding? = null
    private val binding: FragmentRenameZepassBinding
        get() = checkNotNull(_binding)

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    lateinit var renameZePassViewModel: RenameZePassViewModel

    lateinit var sharedZePassViewModel: CreditCardViewModel

    private lateinit var editTextWatcherButtonEnabler: CardNameTextWatcher

    // <editor-fold defaultstat="collapsed" desc="LifeCycle">
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording, the factory and the snackbar helper
        // are set before onCreate and onCreateView read them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the rename state is kept across configuration changes but
        // cleared when the fragment is destroyed.
        renameZePassViewModel =
            ViewModelProvider(this, viewModelFactory)[RenameZePassViewModel::class.java]

        // Scoped to the activity, so the success message request made here outlives this fragment
        // after it pops itself off the back stack.
        sharedZePassViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[CreditCardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRenameZepassBinding.inflate(inflater, container, false)
        // The watcher is added before populateViews, so the setText of the prefilled name also
        // passes through the watcher that gets the rename button.
        initRenameZePassETWatcher()
        populateViews()
        // Each click sends the tracking event first and then starts its own rename request with
        // the current input text.
        binding.renameZePassBtn.setOnClickListener {
            renameZePassViewModel.trackEventRenameZePass()
            renameZePassViewModel.renameZePass(
                args.zePassId,
                binding.zePassNameInput.text.toString()
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding access throws through checkNotNull, so nothing may touch views
        // once the view is gone.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        renameZePassViewModel.trackScreenRenameZePass()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so results stop arriving after onDestroyView; LiveData hands
        // its latest value to a new observer, so a recreated view gets the last result again.
        renameZePassViewModel.renameZePassResultLiveData.observe(
            viewLifecycleOwner,
            ::handleRenameSuccess
        )
    }

    // </editor-fold>
    private fun initRenameZePassETWatcher() {
        val renameBtn = binding.renameZePassBtn
        editTextWatcherButtonEnabler = CardNameTextWatcher(renameBtn)
        binding.zePassNameInput.addTextChangedListener(
            editTextWatcherButtonEnabler
        )
    }

    /**
     * Handles every status despite its name, and the ERROR and SUCCESS branches hide the loader
     * before acting.
     */
    fun handleRenameSuccess(result: Resource<Boolean>) {
        when (result.status) {
            Status.LOADING -> showLoader()
            Status.ERROR -> {
                hideLoader()
                showRenameError()
            }
            Status.SUCCESS -> {
                hideLoader()
                returnBackWhenRenameSuccess()
            }
        }
    }

    /**
     * The message is requested on the shared view model before popping, because this fragment's
     * views are torn down by the pop.
     */
    private fun returnBackWhenRenameSuccess() {
        sharedZePassViewModel.showRenameSuccessMsg()
        findNavController().popBackStack()
    }

    private fun populateViews() {
        // Gives the layout the injected wording map for its own text lookups.
        binding.wording = wording
        binding.evcoIdText.text = args.evcoId
        binding.zePassNameInput.setText(args.zePassName)
    }

    private fun showLoader() = LoaderDialogFragment.showLoader(childFragmentManager)

    private fun showRenameError() {
        snackBarHelper
            .error(
                binding.renameZEPassLayoutRoot,
                wording.getOrKey("ze_pass_modify_error_banner")
            )
    }

    private fun hideLoader() = LoaderDialogFragment.hideLoader(childFragmentManager)

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }
}
