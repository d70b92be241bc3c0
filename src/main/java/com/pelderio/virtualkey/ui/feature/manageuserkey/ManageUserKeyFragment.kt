/*
 * Drives the screen for managing a user's virtual key. The layout is bound in onViewCreated, and
 * two view-model LiveData streams are then observed: one for screen state and one for the result
 * of deleting the key. A Success state fills in the profile block and the delete block, then
 * either the add-key button or the calibration block. Deleting goes through a confirmation dialog,
 * then a success dialog whose button finishes the host activity. A deep-link flag read in onCreate
 * opens the FAQ once, after the first successful render, because that render supplies the FAQ
 * title.
 */
package com.pelderio.virtualkey.ui.feature.manageuserkey

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.virtualkey.databinding.FragmentManageProfileBinding
import com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking.TrackEventSharedKey
import com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking.TrackLoadingSharedKey
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel
import unnamed.FaqFragmentArgs
import unnamed.ListenerDialogFragment
import unnamed.ManageOwnerProfileState
import unnamed.ManageUserKeyToActivationAction
import unnamed.SnackBarHelper
import unnamed.findActionBar
import unnamed.hideLoading
import dagger.android.support.AndroidSupportInjection.inject
import unnamed.navigateSafe
import unnamed.showLoading

class ManageUserKeyFragment : Fragment(R.layout.fragment_manage_profile) {

    /**
     * Must be set before viewModelLazy.value is first read, because the viewModels delegate reads
     * it only when it first creates the view model; if it is still unset then, an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var factory: ViewModelProvider.Factory

    lateinit var snackBarHelper: SnackBarHelper

    private val viewModelLazy = viewModels<ManageUserKeyViewModel> { factory }

    private var _binding: FragmentManageProfileBinding? = null
    /**
     * Assigned only in initViews, so it stays uninitialized until the first Success state;
     * onOptionsItemSelected checks this before it navigates.
     */
    private lateinit var vkFaqPageTitle: String

    private val argsLazy = navArgs<FaqFragmentArgs>()
    /**
     * Read once from the navigation args in onCreate and cleared after the first FAQ navigation,
     * so later Success emissions do not open the FAQ again.
     */
    private var shouldNavigateToFaq: Boolean = false

    /**
     * Valid only from onViewCreated until onDestroyView clears _binding. Reading it outside that
     * window throws.
     */
    private val binding: FragmentManageProfileBinding
        get() = _binding!!

    private fun deleteVirtualKey() {
        viewModelLazy.value.deleteVirtualKey()
    }

    /**
     * Confirming starts the deletion; its Loading, Success or Error result arrives later through
     * getDeleteEventLiveData in initObservers. The loading-screen event is tracked right after the
     * dialog is shown, whichever button the user then presses.
     */
    private fun displayDeleteKeyDialog() {
        val uiModel = viewModelLazy.value.getDeleteConfirmWording()
        val dialogUiModel = CustomDialogUiModel(
            iconRes = R.attr.icIllustration205,
            title = uiModel.title,
            subtitle = uiModel.body,
            actionConfirm = uiModel.buttonText,
            actionCancel = uiModel.cancelText
        )
        ListenerDialogFragment.show(parentFragmentManager, dialogUiModel, object : ListenerDialogFragment.DialogListener {
            override fun onConfirm() {
                deleteVirtualKey()
                viewModelLazy.value.trackEventSharedKey(TrackEventSharedKey.CONFIRM_DELETION)
            }

            override fun onCancel() {
                viewModelLazy.value.trackEventSharedKey(TrackEventSharedKey.CANCEL_DELETION)
            }
        })
        viewModelLazy.value.trackLoadingScreen(TrackLoadingSharedKey.CONFIRM_VK_DELETION_KEY)
    }

    /**
     * No cancel action is given, and onConfirm finishes the host activity, because after a
     * deletion there is no key left to manage.
     */
    private fun displayDeleteKeySuccessDialog() {
        val uiModel = viewModelLazy.value.getDeleteSuccessWording()
        val dialogUiModel = CustomDialogUiModel(
            iconRes = R.attr.icIllustration197,
            title = uiModel.title,
            subtitle = uiModel.body,
            actionConfirm = uiModel.buttonText,
            actionCancel = null
        )
        ListenerDialogFragment.show(parentFragmentManager, dialogUiModel, object : ListenerDialogFragment.DialogListener {
            override fun onConfirm() {
                requireActivity().finish()
            }

            override fun onCancel() {}
        })
    }

    /**
     * Each call replaces the click listener, so repeated Success emissions do not stack
     * navigations.
     */
    private fun initAddKeyBtn(btnText: String) = binding.btnAddKey.run {
        visibility = View.VISIBLE
        text = btnText
        setOnClickListener {
            viewModelLazy.value.trackEventAssociateVk()
            findNavController()
                .navigate(ManageUserKeyToActivationAction())
        }
    }

    private fun initCalibrateBlock(content: ManageOwnerProfileUiModel) =
        binding.calibrateBlock.run {
            container.visibility = View.VISIBLE
            title.text = content.calibrateBlockTitle
            text.text = content.calibrateBlockText
            button.text = content.calibrateBlockButtonWording
            // Enabled and clickable both follow the same flag, so a disabled button ignores taps.
            button.isEnabled = content.isCalibrateBlockButtonEnabled
            button.isClickable = content.isCalibrateBlockButtonEnabled
            button.setOnClickListener {
                findNavController()
                    .navigate(R.id.action_manageUserKeyFragment_to_VKCalibrationFragment)
            }
        }

    private fun initDeleteKeyBlock(text: String, isVisible: Boolean) =
        binding.deleteKeyBlock.run {
            container.isVisible = isVisible
            // The click is tracked as DELETE_KEY after the dialog is shown, so this event is
            // recorded after the dialog's own loading-screen event.
            container.setOnClickListener {
                displayDeleteKeyDialog()
                viewModelLazy.value.trackEventSharedKey(TrackEventSharedKey.DELETE_KEY)
            }
            this.text.text = text
        }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties the observers to the view: they are removed at
        // onDestroyView and added again by the next onViewCreated, so they never pile up.
        viewModelLazy.value.getUiState().observe(viewLifecycleOwner) {
            when (it) {
                is ManageOwnerProfileState.Success -> initViews(it.manageOwnerProfileUiModel)
                is ManageOwnerProfileState.Loading -> showLoading(
                    fragmentManager = childFragmentManager
                )
                is ManageOwnerProfileState.Error -> {
                    // An Error still sets the toolbar subtitle. A null message shows no snackbar,
                    // and the loading indicator is hidden either way.
                    hideLoading(childFragmentManager)
                    initToolbar(it.screenTitle)
                    it.message?.let { error ->
                        showError(error)
                    }
                }
            }
        }
        viewModelLazy.value.getDeleteEventLiveData().observe(viewLifecycleOwner) {
            when (it) {
                Result2.Loading -> showLoading(fragmentManager = childFragmentManager)
                is Result2.Success -> {
                    hideLoading(childFragmentManager)
                    displayDeleteKeySuccessDialog()
                }
                is Result2.Error -> {
                    hideLoading(childFragmentManager)
                    // A null exception message becomes empty snackbar text instead of stopping the
                    // error from showing.
                    showError(it.exception.message.orEmpty())
                }
            }
        }
    }

    private fun initProfileBlock(content: ManageOwnerProfileUiModel) =
        binding.profileView.run {
            visibility = View.VISIBLE
            setName(content.username)
            setKeyState(content.keyStateText)
        }

    private fun initToolbar(screenTitle: String) {
        findActionBar()?.run {
            subtitle = screenTitle
        }
    }

    private fun initViews(content: ManageOwnerProfileUiModel) {
        // Success has no separate branch for hiding the loading indicator, so it is hidden here
        // first.
        hideLoading(childFragmentManager)
        vkFaqPageTitle = content.vkFaqTitle
        initToolbar(content.screenTitle)
        initProfileBlock(content)
        initDeleteKeyBlock(content.deleteKeyText, content.isDeleteKeyBlockEnabled)
        // Only one of the two blocks is set up per render. The one not chosen keeps whatever
        // visibility it already had.
        if(content.hasNoKey) initAddKeyBtn(content.addKeyButtonWording)
        else initCalibrateBlock(content)
        if(shouldNavigateToFaq){
            navToFaqFragment()
            shouldNavigateToFaq = false
        }
    }

    private fun navToFaqFragment() {
        // The FAQ destination gets a fixed page name and the title taken from the last Success
        // model, so vkFaqPageTitle must be set before this runs.
        findNavController().navigateSafe(
            R.id.manageUserKeyFragment,
            R.id.action_manageUserKeyFragment_to_dynamicFAQFragment,
            bundleOf(
                "page_name_tag" to "virtualkey",
                "page_title_tag" to vkFaqPageTitle
            )
        )
    }

    private fun showError(errorMessage: String) {
        snackBarHelper.error(
            view = binding.root,
            message = errorMessage
        )
    }

    fun injectMembers() {
        inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected members exist before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The deep-link flag is only stored here; the navigation itself waits until initViews,
        // when the FAQ title is known.
        shouldNavigateToFaq = argsLazy.value.isDisplayFaqDeeplink
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_manage_key, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.info -> {
                // The info item is reported as handled even while the title is unset, so taps
                // before the first Success do nothing.
                if (::vkFaqPageTitle.isInitialized) navToFaqFragment()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The key is retrieved again on every resume, so returning from activation or calibration
        // leads to a fresh state emission.
        viewModelLazy.value.retrieveVirtualKey(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before initObservers, because observer callbacks such as
        // initViews and showError read binding.
        _binding = FragmentManageProfileBinding.bind(view)
        // The menu with the info item is inflated only because options-menu callbacks are turned
        // on here.
        setHasOptionsMenu(true)
        initObservers()
        viewModelLazy.value.trackLoadingScreen(TrackLoadingSharedKey.SHARED_KEY)
    }
}
