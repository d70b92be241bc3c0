/*
 * Shows the details of one shared virtual key, taken from the navigation arguments, and lets the
 * user delete it. onAttach injects the view model factory and snackbar helper, and onViewCreated
 * then binds the views by hand. After that it fills the profile, and for every state except
 * PENDING_REVOKE it also fills the share text, the delete block and the dates, and starts
 * observing delete results. Tapping delete opens a confirmation dialog whose wording and action
 * depend on whether the car is in range. The view model's Loading, Success and Error results then
 * drive a loading dialog, a follow-up dialog that leaves the screen, or an error snackbar. The
 * binding field is the shared state, and it holds a value only from onViewCreated until
 * onDestroyView.
 */
package com.pelderio.virtualkey.ui.feature.sharedkeydetail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Result2 as Result
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.myrui.widget.InformationView
import com.pelderio.myrui.widget.ProfileView
import javax.inject.Inject
import unnamed.DateLayoutBinding
import unnamed.DeleteKeyBlockBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentSharedKeyDetailBinding
import unnamed.ListenerDialogFragment
import unnamed.ListenerDialogFragment.DialogListener
import unnamed.LoadingDialogs
import unnamed.SharedKeyDetailFragmentArgs
import unnamed.SnackBarHelper
import unnamed.BindingViews as ViewFinder
import unnamed.findActionBar
import androidx.navigation.fragment.findNavController

class SharedKeyDetailFragment :
    Fragment(R.layout.fragment_shared_key_detail) {

    /**
     * The viewModels delegate reads this factory on the first access to viewModel, so the factory
     * must be injected before that access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    /**
     * Created lazily on first access, which happens in initObservers or displayDeleteKeyDialog,
     * both after onAttach has injected the factory.
     */
    private val viewModel: SharedKeyDetailViewModel by viewModels { factory }
    /**
     * Read from the fragment arguments; its sharedKeyDetailUiModel supplies all text, the state
     * and the rid used on this screen.
     */
    private val args: SharedKeyDetailFragmentArgs by navArgs()

    private var binding: FragmentSharedKeyDetailBinding? = null
    /**
     * Throws NullPointerException when binding is null. It is valid only from onViewCreated until
     * onDestroyView clears it.
     */
    private val checkedBinding get() = binding!!

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both fields are set before onViewCreated or any
        // view model access.
        injectMembers()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, checkedBinding throws until the next onViewCreated.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped in onDestroyView, so it holds no old views while the fragment
        // sits on the back stack without a view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up each required child view in turn; the first missing id is reported
        binding = run {
            // missingId is moved to each id just before it is looked up, so it names the lookup
            // that failed. For example, if the start date include is absent, the throw reports
            // include_start_date, because the two lookups before it succeeded.
            var missingId = R.id.include_delete_key_block
            val deleteKeyBlockView = ViewFinder.findChildById(R.id.include_delete_key_block, view)
            if (deleteKeyBlockView != null) {
                // The include's root view is bound into its own nested binding, whose container
                // and child views are used in initDeleteBlock and initDates.
                val deleteKeyBlock = DeleteKeyBlockBinding.bind(deleteKeyBlockView)
                missingId = R.id.include_end_date
                val endDateView = ViewFinder.findChildById(R.id.include_end_date, view)
                if (endDateView != null) {
                    val endDate = DateLayoutBinding.bind(endDateView)
                    missingId = R.id.include_start_date
                    val startDateView = ViewFinder.findChildById(R.id.include_start_date, view)
                    if (startDateView != null) {
                        val startDate = DateLayoutBinding.bind(startDateView)
                        missingId = R.id.information_view_banner_alert_shared_key
                        // A null lookup passes through this nullable cast, while a view of another
                        // type would throw ClassCastException.
                        val bannerAlert = ViewFinder.findChildById(
                            R.id.information_view_banner_alert_shared_key,
                            view
                        ) as InformationView?
                        if (bannerAlert != null) {
                            missingId = R.id.profile_view
                            val profileView = ViewFinder.findChildById(R.id.profile_view, view) as ProfileView?
                            if (profileView != null) {
                                missingId = R.id.tv_share_duration
                                val shareDurationTv = ViewFinder.findChildById(R.id.tv_share_duration, view) as TextView?
                                if (shareDurationTv != null) {
                                    // The fragment's root view must be a LinearLayout, or this
                                    // cast throws.
                                    return@run FragmentSharedKeyDetailBinding(
                                        view as LinearLayout,
                                        deleteKeyBlock,
                                        endDate,
                                        startDate,
                                        bannerAlert,
                                        profileView,
                                        shareDurationTv
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null; getResourceName turns the int id
            // into a readable resource name for the message.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // If findActionBar returns null, the subtitle is not set.
        findActionBar()?.subtitle = args.sharedKeyDetailUiModel.screenTitle
        // The profile is filled in both states.
        initProfileView(args.sharedKeyDetailUiModel)

        // In PENDING_REVOKE the delete block, dates and share text are not set up and no observers
        // are registered, so this screen offers no delete action in that state.
        if (args.sharedKeyDetailUiModel.state != VkStateUiModel.PENDING_REVOKE) {
            initObservers()
            initShareTv(args.sharedKeyDetailUiModel)
            initDeleteBlock(args.sharedKeyDetailUiModel)
            initDates(args.sharedKeyDetailUiModel)
        } else {
            // Only the error banner is shown, with the model's guest alert text.
            checkedBinding.bannerAlert.apply {
                isVisible = true
                setInformationView(
                    text = args.sharedKeyDetailUiModel.keyGuestAlertBanner,
                    type = InformationView.Type.ERROR
                )
            }
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops callbacks at onDestroyView, so showError's use
        // of checkedBinding only runs while the binding is set.
        viewModel.deleteEventLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                // The loading dialog goes to childFragmentManager, and both Success and Error hide
                // it there before showing anything else.
                Result.Loading -> LoadingDialogs.showLoading(
                    fragmentManager = childFragmentManager
                )
                is Result.Success -> {
                    LoadingDialogs.hideLoading(childFragmentManager)
                    displayDeleteKeySuccessDialog()
                }
                is Result.Error -> {
                    LoadingDialogs.hideLoading(childFragmentManager)
                    // The exception's message, or the fallback when it is null, is shown in a
                    // snackbar.
                    showError(result.exception.message ?: "")
                }
            }
        }
        // This LiveData gets the same handling as the one above, except that on success it shows
        // the pending-delete dialog instead of the success dialog.
        viewModel.deleteSharedKeyOutsideVhlEvent.observe(viewLifecycleOwner) { result ->
            when (result) {
                Result.Loading -> LoadingDialogs.showLoading(
                    fragmentManager = childFragmentManager
                )
                is Result.Success -> {
                    LoadingDialogs.hideLoading(childFragmentManager)
                    displayPendingDeleteKeyOutsideVhlDialog()
                }
                is Result.Error -> {
                    LoadingDialogs.hideLoading(childFragmentManager)
                    showError(result.exception.message ?: "")
                }
            }
        }
    }

    /**
     * The block is made visible, and tapping it opens the delete confirmation for this key.
     */
    private fun initDeleteBlock(sharedKeyDetailUiModel: SharedKeyDetailUiModel) {
        checkedBinding.deleteKeyBlock.apply {
            container.visibility = View.VISIBLE
            text.text = sharedKeyDetailUiModel.deleteKeyText
            container.setOnClickListener {
                // rid is the one passed in from the navigation arguments when the block is set up.
                displayDeleteKeyDialog(sharedKeyDetailUiModel.rid)
            }
        }
    }

    private fun initDates(sharedKeyDetailUiModel: SharedKeyDetailUiModel) {
        // dateLabel and dateValue are cast to TextView, so the date layout must use TextViews
        // there or the cast throws.
        checkedBinding.startDate.apply {
            container.visibility = View.VISIBLE
            (dateLabel as TextView).text = sharedKeyDetailUiModel.startDateLabel
            (dateValue as TextView).text = sharedKeyDetailUiModel.startDateValue
        }

        checkedBinding.endDate.apply {
            container.visibility = View.VISIBLE
            (dateLabel as TextView).text = sharedKeyDetailUiModel.endDateLabel
            (dateValue as TextView).text = sharedKeyDetailUiModel.endDateValue
        }
    }

    private fun initShareTv(sharedKeyDetailUiModel: SharedKeyDetailUiModel) {
        checkedBinding.shareDurationTv.apply {
            this.isVisible = true
            this.text = sharedKeyDetailUiModel.shareSubtitle
        }
    }

    private fun initProfileView(sharedKeyDetailUiModel: SharedKeyDetailUiModel) {
        checkedBinding.profileView.apply {
            this.isVisible = true
            setName(sharedKeyDetailUiModel.name)
            setKeyState(sharedKeyDetailUiModel.keyState)
        }
    }

    private fun displayDeleteKeyDialog(rid: String) {
        // isCarInRange is read once and that single value picks both the wording and the listener,
        // so the dialog text always matches the action that runs.
        val carInRange = viewModel.isCarInRange()
        // In range, the dialog uses deletePopInWording and confirm calls deleteVirtualKey. Out of
        // range, it uses deleteSharedKeyPopupWording and confirm calls
        // pendingDeleteSharedVirtualKey.
        val deleteDialogModel = if (carInRange) {
            val dialogText = viewModel.deletePopInWording
            CustomDialogUiModel(
                iconRes = com.dacia.mydacia.one.fr.R.attr.icIllustration205,
                title = dialogText.title,
                subtitle = dialogText.body,
                actionConfirm = dialogText.buttonText,
                actionCancel = dialogText.cancelText
            )
        } else {
            val dialogText = viewModel.deleteSharedKeyPopupWording
            CustomDialogUiModel(
                iconRes = com.dacia.mydacia.one.fr.R.attr.icIllustration205,
                title = dialogText.title,
                subtitle = dialogText.subTitle,
                actionConfirm = dialogText.confirmDeleteCta,
                actionCancel = dialogText.cancelCta
            )
        }
        val listener = if (carInRange) {
            object : DialogListener {
                override fun onConfirm() {
                    viewModel.deleteVirtualKey(rid)
                }

                /**
                 * Cancel only closes the dialog; nothing is deleted.
                 */
                override fun onCancel() = Unit
            }
        } else {
            object : DialogListener {
                override fun onConfirm() {
                    viewModel.pendingDeleteSharedVirtualKey(rid)
                }

                override fun onCancel() = Unit
            }
        }
        // The dialogs are shown on parentFragmentManager, while the loading dialog uses
        // childFragmentManager.
        ListenerDialogFragment.show(parentFragmentManager, deleteDialogModel, listener)
    }

    private fun displayDeleteKeySuccessDialog() {
        // The success dialog has no cancel action, so confirm is its only button, and confirm
        // leaves the screen.
        val dialogText = viewModel.deleteSuccessWording
        val deleteDialogModel = CustomDialogUiModel(
            iconRes = com.dacia.mydacia.one.fr.R.attr.icIllustration197,
            title = dialogText.title,
            subtitle = "",
            actionConfirm = dialogText.buttonText,
            actionCancel = null
        )
        ListenerDialogFragment.show(
            parentFragmentManager,
            deleteDialogModel,
            object : DialogListener {
                override fun onConfirm() {
                    // Returns to the previous destination, since the key shown here has been
                    // deleted.
                    findNavController().popBackStack()
                }

                override fun onCancel() = Unit
            }
        )
    }

    private fun displayPendingDeleteKeyOutsideVhlDialog() {
        // Shown after the out-of-range delete request succeeds; like the success dialog, it has
        // only a confirm action, which leaves the screen.
        val dialogText = viewModel.deleteSharedKeyOutsidePendingPopupWording
        val deleteDialogModel = CustomDialogUiModel(
            iconRes = com.dacia.mydacia.one.fr.R.attr.icIllustration199,
            title = dialogText.title,
            subtitle = dialogText.subTitle,
            actionConfirm = dialogText.confirmCta,
            actionCancel = null
        )
        ListenerDialogFragment.show(
            parentFragmentManager,
            deleteDialogModel,
            object : DialogListener {
                override fun onConfirm() {
                    findNavController().popBackStack()
                }

                override fun onCancel() = Unit
            }
        )
    }

    /**
     * The snackbar is anchored on the binding's root, so this must only be called while the
     * binding is set, which the lifecycle-bound observers ensure.
     */
    private fun showError(errorMessage: String) =
        snackBarHelper.error(checkedBinding.root, errorMessage)
}
