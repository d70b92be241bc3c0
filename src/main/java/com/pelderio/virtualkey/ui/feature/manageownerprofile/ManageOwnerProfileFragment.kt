/*
 * Shows the owner's virtual key profile screen from a UI model passed as a navigation argument,
 * and lets the user delete the key, add one, calibrate, or open activation info. Dagger injection
 * in onAttach supplies the view-model factory and snack-bar helper before the view model is first
 * used. onViewCreated binds the view and registers the delete observer before filling the views
 * from the arguments. Deletion flows from the delete block through a confirm dialog to the view
 * model, whose LiveData then drives a loading dialog, followed by either a success dialog that
 * leaves the screen or an error snack bar.
 */
package com.pelderio.virtualkey.ui.feature.manageownerprofile

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.virtualkey.databinding.FragmentManageProfileBinding
import com.pelderio.virtualkey.domain.usecase.manageownerprofile.tracking.ProfileManagementEvent
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.LoadingDialogs
import unnamed.ListenerDialogFragment
import unnamed.ManageOwnerProfileFragmentArgs
import unnamed.ManageProfileToActivationArgs
import unnamed.SnackBarHelper
import unnamed.findActionBar

open class ManageOwnerProfileFragment : Fragment(R.layout.fragment_manage_profile) {

    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * onAttach has run injection.
     */
    private val viewModel: ManageOwnerProfileViewModel by viewModels { factory }

    /**
     * Set only between onViewCreated and onDestroyView; null at every other point in the
     * lifecycle.
     */
    private var binding: FragmentManageProfileBinding? = null
    /**
     * Throws IllegalStateException if read before onViewCreated binds the view or after
     * onDestroyView clears it.
     */
    private val getBinding: FragmentManageProfileBinding
        get() = checkNotNull(binding)
    private val args: ManageOwnerProfileFragmentArgs by navArgs()

    @Inject
    open lateinit var factory: ViewModelProvider.Factory

    @Inject
    open lateinit var snackBarHelper: SnackBarHelper

    /**
     * Open so a subclass can replace Dagger injection with its own way of setting factory and
     * snackBarHelper.
     */
    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_manage_key, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the old view hierarchy while its
        // view is gone, for example on the back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the info item is handled here: it tracks the click and opens activation with the
        // flag marking that it came from owner profile management, returning true to consume the
        // event.
        return if (item.itemId == R.id.info) {
            viewModel.onInformationClickedTrackEvent()
            val action = ManageProfileToActivationArgs().setFromManageOwnerProfileOrManageOwnerKey(true)
            findNavController().navigate(action)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentManageProfileBinding.bind(view)
        // Without this call onCreateOptionsMenu would not run, and the info item would never
        // appear.
        setHasOptionsMenu(true)
        viewModel.onScreenAppearTrackEvent()
        // Observers are tied to viewLifecycleOwner, so delete results stop being delivered once
        // the view is destroyed.
        initObservers()
        initViews()
    }

    /**
     * The rid is captured by the listener; confirming starts the deletion and then tracks it,
     * while cancelling only tracks. The loading-screen event is tracked as soon as the dialog is
     * shown, not when deletion begins.
     */
    private fun displayDeleteKeyDialog(rid: String) {
        val deleteConfirmWording = viewModel.getDeleteConfirmWording()
        val model =
            CustomDialogUiModel(
                iconRes = R.attr.icIllustration205,
                title = deleteConfirmWording.title,
                subtitle = deleteConfirmWording.body,
                actionConfirm = deleteConfirmWording.buttonText,
                actionCancel = deleteConfirmWording.cancelText,
            )

        ListenerDialogFragment.show(parentFragmentManager, model, object : ListenerDialogFragment.DialogListener {
            override fun onCancel() {
                viewModel.trackScreenInteraction(ProfileManagementEvent.CANCEL_DELETION)
            }

            override fun onConfirm() {
                viewModel.deleteVirtualKey(rid)
                viewModel.trackScreenInteraction(ProfileManagementEvent.CONFIRM_DELETION)
            }
        })

        viewModel.trackLoadingScreen()
    }

    /**
     * With actionCancel null the dialog offers a single action; confirming pops the back stack and
     * leaves this screen.
     */
    private fun displayDeleteKeySuccessDialog() {
        val deleteSuccessWording = viewModel.getDeleteSuccessWording()
        val model =
            CustomDialogUiModel(
                iconRes = R.attr.icIllustration197,
                title = deleteSuccessWording.title,
                subtitle = deleteSuccessWording.body,
                actionConfirm = deleteSuccessWording.buttonText,
                actionCancel = null,
            )

        ListenerDialogFragment.show(parentFragmentManager, model, object : ListenerDialogFragment.DialogListener {
            override fun onConfirm() {
                findNavController().popBackStack()
            }

            override fun onCancel() {
            }
        })
    }

    private fun initAddKeyBtn(addKeyButtonWording: String) {
        getBinding.btnAddKey.apply {
            isVisible = true
            text = addKeyButtonWording
            setOnClickListener {
                // Default arguments, so unlike the info menu the from-manage flag is not set to
                // true.
                val action = ManageProfileToActivationArgs()
                findNavController().navigate(action)
            }
        }
    }

    private fun initCalibrateBlock(model: ManageOwnerProfileUiModel) {
        getBinding.calibrateBlock.apply {
            container.isVisible = true
            title.text = model.calibrateBlockTitle
            text.text = model.calibrateBlockText
            button.apply {
                text = model.calibrateBlockButtonWording
                // Enabled and clickable follow the same flag, so a disabled button cannot still
                // fire its click listener.
                isEnabled = model.isCalibrateBlockButtonEnabled
                isClickable = model.isCalibrateBlockButtonEnabled
                setOnClickListener {
                    viewModel.onCalibrateClickedTrackEvent()
                    findNavController().navigate(R.id.action_manageOwnerProfileFragment_to_VKCalibrationFragment)
                }
            }
        }
    }

    private fun initDeleteKeyBlock(rid: String, deleteKeyText: String, isDeleteKeyBlockEnabled: Boolean) {
        getBinding.deleteKeyBlock.apply {
            // When disabled the container is hidden, which leaves its click listener attached but
            // unreachable.
            container.isVisible = isDeleteKeyBlockEnabled
            container.setOnClickListener {
                viewModel.onDeleteVkClickedTrackEvent()
                displayDeleteKeyDialog(rid)
            }
            text.text = deleteKeyText
        }
    }

    private fun initObservers() {
        // Every non-loading result hides the loading dialog first, so it never stays over the
        // success dialog or the snack bar. An error with no message shows an empty snack bar text.
        viewModel.getDeleteEventLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                Result.Loading -> LoadingDialogs.showLoading(
                    fragmentManager = childFragmentManager
                )
                is Result.Success -> {
                    LoadingDialogs.hideLoading(childFragmentManager)
                    displayDeleteKeySuccessDialog()
                }
                is Result.Error -> {
                    LoadingDialogs.hideLoading(childFragmentManager)
                    showError(result.exception.message ?: "")
                }
            }
        }
    }

    private fun initProfileBlock(model: ManageOwnerProfileUiModel) {
        getBinding.profileView.apply {
            isVisible = true
            setName(model.username)
            setKeyState(model.keyStateText)
        }
    }

    private fun initViews() {
        findActionBar()?.subtitle = args.manageOwnerProfileUiModel.screenTitle
        val profileUiModel = args.manageOwnerProfileUiModel
        initProfileBlock(profileUiModel)
        initDeleteKeyBlock(profileUiModel.rid, profileUiModel.deleteKeyText, profileUiModel.isDeleteKeyBlockEnabled)
        // hasNoKey chooses one of two blocks: true shows the add-key button, false shows the
        // calibrate block, so this method never shows both.
        if (profileUiModel.hasNoKey) {
            initAddKeyBtn(profileUiModel.addKeyButtonWording)
        } else {
            initCalibrateBlock(profileUiModel)
        }
    }

    private fun showError(errorText: String) {
        // Reads the binding, so it must only run while the view exists; the observer's lifecycle
        // owner ensures that for delete errors.
        snackBarHelper.error(getBinding.root, errorText)
    }
}
