/*
 * Shows the owner's virtual-key screen: a profile card, a tile for sharing a new key, one tile per
 * shared key and an optional error notice. Each onResume asks the view model to load the keys. Its
 * uiState LiveData then emits Loading, Success or Error, and the observer set up in onViewCreated
 * routes each state to the matching handler. On Success the dynamic tiles are rebuilt, the FAQ
 * title is stored for the options menu, and a pending FAQ deep link from the navigation arguments
 * is followed once. Injection must run in onAttach before the view model is first touched, and the
 * binding must exist before observers start.
 */
package com.pelderio.virtualkey.ui.feature.manageownerkey

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.ProfileView
import com.pelderio.myrui.widget.ShareKeyView
import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileUiModel
import com.pelderio.virtualkey.ui.feature.sharedkeydetail.SharedKeyDetailUiModel
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.ManageOwnerKeyBinding
import unnamed.FaqFragmentArgs as ManageOwnerKeyFragmentArgs
import unnamed.ManageOwnerKeyUiModel
import unnamed.ManageOwnerProfileActionArgs
import unnamed.ManageOwnerProfileState
import unnamed.ManageOwnerProfileState.Error
import unnamed.ManageOwnerProfileState.Loading
import unnamed.ManageOwnerProfileState.Success
import unnamed.SharedKeyDetailArgs
import unnamed.SharedKeyUiModel
import unnamed.SnackBarHelper
import androidx.viewbinding.ViewBindings
import unnamed.findActionBar
import unnamed.hideLoading
import unnamed.navigateSafe
import unnamed.showLoading

class ManageOwnerKeyFragment : Fragment(R.layout.fragment_manage_owner_key) {

    /**
     * Used by the viewModels delegate. It is injected in onAttach, before the view model is first
     * accessed.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Used only by showError to show messages against the binding root.
     */
    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    private val viewModel by viewModels<ManageOwnerKeyViewModel> { factory }
    private val args by navArgs<ManageOwnerKeyFragmentArgs>()
    /**
     * Set in onViewCreated and cleared in onDestroy. The binding getter throws while it is null,
     * so view code must run only between those two points.
     */
    private var _binding: ManageOwnerKeyBinding? = null
    private val binding: ManageOwnerKeyBinding get() = _binding!!
    /**
     * Holds the last non-empty username; empty until one arrives.
     */
    private var savedUsername: String = ""
    /**
     * Copied from the navigation arguments in onCreate and reset on the next Success, so a deep
     * link opens the FAQ at most once.
     */
    private var shouldNavigateToFaq: Boolean = false
    /**
     * Set only on Success. The menu opens the FAQ only once it is set.
     */
    private lateinit var vkFaqPageTitle: String


    /**
     * Observes with viewLifecycleOwner, so states arrive only while the view exists. Every branch
     * uses binding, which is why this runs after _binding is assigned.
     */
    private fun initObservers() {
        with(viewModel) {
            uiState.observe(viewLifecycleOwner) { uiState: ManageOwnerProfileState ->
                when (uiState) {
                    is Loading -> showLoading(fragmentManager = childFragmentManager)
                    is Success -> onRetrieveVirtualKeysSucceed(uiState)
                    is Error -> onRetrieveVirtualKeysFailed(uiState)
                }
            }
        }
    }

    private fun initShareTvState(uiModel: ManageOwnerKeyUiModel) {
        binding.tvShares.apply {
            visibility = View.VISIBLE
            text = uiModel.subtitle
        }
    }

    /**
     * The click listener captures the profile model from this Success, so navigation carries the
     * data from the latest load.
     */
    private fun initProfileView(
        uiModel: ManageOwnerKeyUiModel,
        model: ManageOwnerProfileUiModel
    ) {
        binding.profileView.apply {
            visibility = View.VISIBLE
            manageName(uiModel.username)
            manageWarningIcon(uiModel.isOwnerKeyAvailable)
            setKeyState(uiModel.keyState)
            setOnClickListener {
                val action = ManageOwnerProfileActionArgs(model)
                findNavController().navigate(action)
            }
        }
    }

    /**
     * When the flag is false nothing is changed, so the view keeps whatever visibility it already
     * had.
     */
    private fun initErrorInfoView(showErrorInfoView: Boolean, errorMessage: String) {
        if (showErrorInfoView) {
            binding.infoUnableToShareKeys.visibility = View.VISIBLE
            binding.infoUnableToShareKeys.setInformationView(errorMessage, type = InformationView.Type.ERROR)
        }
    }

    /**
     * Called after the container is cleared and before the shared-key tiles, so this tile, when
     * enabled, is the first child.
     */
    private fun initShareNewKey(
        enableSharingKeys: Boolean,
        shareBlockTitle: String,
        availableKeys: String
    ) {
        if (enableSharingKeys) {
            createShareKeyView(
                shareBlockTitle,
                availableKeys,
                R.drawable.ic_button_more
            ) {
                findNavController().navigate(R.id.share_key_workflow)
                viewModel.trackEventManageOwnerKey()
            }
        }
    }

    /**
     * The two lists are paired by index. For example, with two shared keys, tapping the second
     * tile opens sharedKeysDetails[1]. The details list must be at least as long as sharedKeys, or
     * a tap throws.
     */
    private fun initSharedKeyBlock(
        sharedKeys: List<SharedKeyUiModel>,
        sharedKeysDetails: List<SharedKeyDetailUiModel>
    ) {
        repeat(sharedKeys.size) { i ->
            val icon = if (sharedKeys[i].isPendingRevoke) R.drawable.ic_alert_indicator else null
            createShareKeyView(
                title = sharedKeys[i].name,
                body = sharedKeys[i].keySharedUntil,
                icon = R.drawable.ic_user,
                alertIndicatorId = icon
            ) {
                val sharedKeyDetailUiModel = sharedKeysDetails[i]
                val hasPendingRevoke = sharedKeys[i].isPendingRevoke

                val action = SharedKeyDetailArgs(
                    sharedKeyDetailUiModel,
                    hasPendingRevoke
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun onRetrieveVirtualKeysSucceed(success: Success) {
        with(success) {
            // Stored first because navToFaqFragment, reached below or from the menu, reads it.
            vkFaqPageTitle = manageOwnerKeyUiModel.vkFaqTitle
            findActionBar()?.setSubtitle(manageOwnerKeyUiModel.screenTitle)

            hideLoading(childFragmentManager)

            initShareTvState(manageOwnerKeyUiModel)
            initProfileView(manageOwnerKeyUiModel, manageOwnerProfileUiModel)
            // Each onResume triggers a new load, so the old tiles are removed before being added
            // again; without this, tiles would pile up on every return to the screen.
            binding.allKeysContainer.removeAllViews()
            initShareNewKey(
                enableSharingKeys,
                manageOwnerKeyUiModel.shareBlockTitle,
                manageOwnerKeyUiModel.availableKeys
            )
            initSharedKeyBlock(manageOwnerKeyUiModel.sharedKeys, sharedKeysDetailUiModelList)
            initErrorInfoView(showErrorInfoView, manageOwnerKeyUiModel.unableToShareKeysError)

            // Runs last, after the screen is filled and the FAQ title is set.
            if (shouldNavigateToFaq) {
                navToFaqFragment()
                shouldNavigateToFaq = false
            }
        }
    }

    /**
     * Leaves the profile card and tiles from any earlier Success in place. A snackbar appears only
     * when message is non-null.
     */
    private fun onRetrieveVirtualKeysFailed(error: Error) {
        with(error) {
            hideLoading(childFragmentManager)
            findActionBar()?.setSubtitle(screenTitle)
            message?.let { showError(it) }
        }
    }


    /**
     * Keeps the last non-empty name on screen. If "X" arrives and then an empty string, the
     * profile still shows "X".
     */
    private fun manageName(username: String) {
        if (username.isEmpty()) {
            binding.profileView.setName(savedUsername)
        } else {
            binding.profileView.setName(username)
            savedUsername = username
        }
    }

    private fun manageWarningIcon(ownerKeyAvailable: Boolean) {
        if (ownerKeyAvailable) {
            binding.profileView.hideWarningIcon()
        } else {
            binding.profileView.showWarningIcon()
        }
    }


    /**
     * Each call adds one tile to allKeysContainer with an 8-dimen bottom margin and makes the
     * scroll container visible, even if it was hidden before.
     */
    private fun createShareKeyView(
        title: String,
        body: String,
        @DrawableRes icon: Int,
        @DrawableRes alertIndicatorId: Int? = null,
        onClick: () -> Unit,
    ) {
        binding.svKeysContainer.visibility = View.VISIBLE

        // create partial key
        val partialKeyView = ShareKeyView(requireActivity()).apply {
            setTitle(title)
            setText(body)
            setImage(icon)
            setAlertIndicator(alertIndicatorId)
            setOnClickListener {
                onClick.invoke()
            }
        }.apply partialKey@{
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,
                    0,
                    0,
                    this@partialKey.resources.getDimensionPixelOffset(R.dimen.lay_8)
                )
            }
        }

        // add partial key to main container
        binding.allKeysContainer.addView(partialKeyView)
    }

    /**
     * The FAQ screen receives a fixed page name plus the stored title. navigateSafe is given this
     * screen's destination id alongside the action.
     */
    private fun navToFaqFragment() {
        val bundle = bundleOf("page_name_tag" to "virtualkey", "page_title_tag" to vkFaqPageTitle)
        findNavController().navigateSafe(
            R.id.manageOwnerKeyFragment,
            R.id.action_manageOwnerKeyFragment_to_dynamicFAQFragment,
            bundle
        )
    }


    private fun showError(message: String) {
        snackBarHelper.error(binding.root, message)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Injection happens before super.onAttach, so factory and snackBarHelper are set before any
     * later lifecycle step uses them.
     */
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance; onViewCreated and onResume do not read it again.
        shouldNavigateToFaq = args.isDisplayFaqDeeplink
    }

    /**
     * Builds the binding by hand, looking up each child in turn. missingId always holds the id
     * currently being looked up, so when profile_view is absent, for example, the exception names
     * profile_view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the required child views, reporting the first one that is missing
        var missingId = R.id.all_keys_container
        val allKeysContainer = ViewBindings.findChildViewById(view, R.id.all_keys_container) as LinearLayout?
        if (allKeysContainer != null) {
            missingId = R.id.info_unable_to_share_keys
            val infoUnableToShareKeys =
                ViewBindings.findChildViewById(view, R.id.info_unable_to_share_keys) as InformationView?
            if (infoUnableToShareKeys != null) {
                missingId = R.id.profile_view
                val profileView = ViewBindings.findChildViewById(view, R.id.profile_view) as ProfileView?
                if (profileView != null) {
                    missingId = R.id.sv_keys_container
                    val svKeysContainer =
                        ViewBindings.findChildViewById(view, R.id.sv_keys_container) as ScrollView?
                    if (svKeysContainer != null) {
                        missingId = R.id.tv_shares
                        val tvShares = ViewBindings.findChildViewById(view, R.id.tv_shares) as TextView?
                        if (tvShares != null) {
                            // The root view itself is cast to LinearLayout, so the layout's root
                            // must be one.
                            _binding = ManageOwnerKeyBinding(
                                view as LinearLayout,
                                allKeysContainer,
                                infoUnableToShareKeys,
                                profileView,
                                svKeysContainer,
                                tvShares
                            )
                            // The options menu and observers are enabled only on the success path;
                            // the fall-through below always throws.
                            setHasOptionsMenu(true)
                            initObservers()
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the share workflow or key details, so the
        // screen is reloaded each time.
        viewModel.retrieveVirtualKey(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Supplies the info item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_manage_key, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The tap is tracked and consumed even before the first Success. The FAQ opens only once
        // vkFaqPageTitle has been set.
        if (item.itemId == R.id.info) {
            viewModel.onInformationClickedTrackEvent()
            if (::vkFaqPageTitle.isInitialized) navToFaqFragment()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
