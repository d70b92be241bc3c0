/*
 * Shows the virtual key activation screen. The key role comes from the host activity's intent, and
 * the view model's wording LiveData fills the three text sections and the activate button. The
 * activation state LiveData drives a loading dialog, an error snackbar or navigation to the
 * success screen. Injection runs in onAttach, before the lazy view model first reads the factory.
 * The binding exists only between onViewCreated and onDestroyView, and every helper that touches
 * it runs from view-lifecycle observers or listeners.
 */
package com.pelderio.virtualkey.ui.feature.activation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.virtualkey.domain.model.VKRoleLabel
import unnamed.VkActivationWording
import com.pelderio.virtualkey.ui.feature.activation.ActivationState as ActivationUiState
import javax.inject.Inject
import unnamed.ActivationFragmentArgs
import unnamed.FragmentVkActivationBinding
import unnamed.HtmlUtils
import unnamed.Injector
import unnamed.LoadingDialog
import unnamed.SnackBarHelper
import unnamed.findActionBar
import unnamed.onBackPressedCallBack

class VkActivationFragment : Fragment(R.layout.fragment_vk_activation) {
    /**
     * The factory is used only on first access, so this must not be read before injectMembers has
     * run in onAttach.
     */
    private val viewModel by viewModels<VkActivationViewModel> { factory }

    private val args: ActivationFragmentArgs by navArgs()

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Read once in onCreate. If it is null or matches no known label, activateKey does nothing and
     * setBottomSectionWording leaves the button and bottom section untouched.
     */
    private var virtualKeyRole: String? = null

    private var _binding: FragmentVkActivationBinding? = null

    /**
     * A field rather than a view property, so it survives onDestroyView. When the view is rebuilt
     * for the same fragment instance, onViewCreated runs again but createVirtualKey is not called
     * a second time.
     */
    private var autoActivationStarted = false

    /**
     * Throws if read before onViewCreated or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentVkActivationBinding
        get() = _binding!!

    fun injectMembers() {
        Injector.inject(this)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so that factory and snackBarHelper are set before any later
        // lifecycle callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        virtualKeyRole = activity?.intent?.extras?.getString(EXTRA_VIRTUAL_KEY_ROLE_TYPE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVkActivationBinding.bind(view)

        with(binding) {
            // The button is hidden when arriving from the manage owner profile or key screens. The
            // auto-activation below can still start the flow without it.
            btnActivate.visibility = if (!args.fromManageOwnerProfileOrManageOwnerKey) View.VISIBLE else View.GONE
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
            // handlers never reach the nulled _binding.
            viewModel.uiState.observe(viewLifecycleOwner, Observer(::onVirtualKeyActivationStateChanged))
            viewModel.vkActivationUiState.observe(viewLifecycleOwner, Observer(::initScreenWording))

            // The activation starts right away when the navigation arguments ask for it.
            if (!autoActivationStarted && arguments?.getBoolean(ARG_AUTO_ACTIVATE_VIRTUAL_KEY) == true) {
                autoActivationStarted = true
                viewModel.createVirtualKey()
            }

            btnActivate.setOnClickListener {
                viewModel.onActivateClickedTrackEvent()
                activateKey()
            }

            // The key state extra is read at press time. Only VK_ACTIVATED navigates up inside the
            // graph; any other value, or a missing extra, finishes the whole activity.
            onBackPressedCallBack {
                val vehicleStatus = requireActivity().intent.extras?.getString(EXTRA_VIRTUAL_KEY_STATE)
                if (vehicleStatus == VK_ACTIVATED) {
                    findNavController().navigateUp()
                } else {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * An admin creates the key and a user validates an existing one. A role eligible to be admin
     * leaves for the role affectation graph instead of activating here.
     */
    private fun activateKey() {
        when (virtualKeyRole) {
            VKRoleLabel.VK_ADMIN.label -> viewModel.createVirtualKey()
            VKRoleLabel.VK_USER.label -> viewModel.validateUserVirtualKey()
            VKRoleLabel.VK_ELIGIBLE_TO_BE_ADMIN.label -> {
                findNavController().navigate(R.id.action_activationFragment_to_admin_role_affectation_workflow_nested_graph)
            }
        }
    }

    private fun hideLoading() {
        LoadingDialog.dismiss(childFragmentManager)
    }

    private fun initScreenWording(wording: VkActivationWording) {
        findActionBar()?.subtitle = wording.title
        setTopSectionWording(wording)
        setMidSectionWording(wording)
        setBottomSectionWording(wording)
    }

    private fun onVirtualKeyActivationStateChanged(state: ActivationUiState) {
        // Idle counts as success: each Idle emission dismisses the dialog and navigates to the
        // success screen. Loading passes its label on to the dialog.
        when (state) {
            is ActivationUiState.Loading -> showLoading(state.label)
            is ActivationUiState.Error -> {
                hideLoading()
                showError(state.message)
            }
            is ActivationUiState.Idle -> {
                hideLoading()
                findNavController().navigate(R.id.action_activationFragment_to_vKActivationSuccessFragment)
            }
        }
    }

    private fun setBottomSectionWording(wording: VkActivationWording) {
        // Both admin and eligible roles show the full bottom section. The user role keeps only the
        // button text and hides the section's root view.
        when (virtualKeyRole) {
            VKRoleLabel.VK_ADMIN.label, VKRoleLabel.VK_ELIGIBLE_TO_BE_ADMIN.label -> {
                with(binding) {
                    btnActivate.text = wording.buttonText
                    bottomSection.title.text = wording.bottomSectionTitle
                    bottomSection.text.text = wording.bottomSectionText
                }
            }
            VKRoleLabel.VK_USER.label -> {
                with(binding) {
                    btnActivate.text = wording.buttonText
                    bottomSection.root.visibility = View.GONE
                }
            }
        }
    }

    private fun setMidSectionWording(wording: VkActivationWording) {
        with(binding) {
             midSection.title.text = wording.midSectionTitle
             midSection.text1.text = wording.midSectionText1
             // Only this text goes through HtmlUtils, so its markup renders; the other texts are
             // set as plain strings.
             midSection.text2.text = HtmlUtils.fromHtml(wording.midSectionText2)
        }
    }

    private fun setTopSectionWording(wording: VkActivationWording) {
        with(binding) {
             topSection.title.text = wording.topSectionTitle
             topSection.text1.text = wording.topSectionText
             topSection.button1.text = wording.topSectionButton1Text
             topSection.button2.text = wording.topSection1Button2Text
             topSection.button3.text = wording.topSection1Button3Text
        }
    }

    private fun showError(message: String) {
        snackBarHelper.error(binding.root, message)
    }

    private fun showLoading(label: String) {
        LoadingDialog.show(childFragmentManager, label)
    }

    companion object {
        /**
         * The first three keys are read from the host activity's intent extras.
         * ARG_AUTO_ACTIVATE_VIRTUAL_KEY is read from the fragment's own arguments.
         */
        private const val EXTRA_VIRTUAL_KEY_ROLE_TYPE = "VIRTUAL_KEY_ROLE"
        private const val EXTRA_VIRTUAL_KEY_STATE = "VIRTUAL_KEY_STATE"
        private const val VK_ACTIVATED = "VK_ACTIVATED"
        private const val ARG_AUTO_ACTIVATE_VIRTUAL_KEY = "finish_activation"
    }
}
