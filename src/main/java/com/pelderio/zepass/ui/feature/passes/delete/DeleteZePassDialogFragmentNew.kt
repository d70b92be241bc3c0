/*
 * Shows a confirmation dialog that deletes one pass, identified by the zePassId navigation
 * argument, and reports the outcome. A fragment-scoped DeleteZePassViewModel performs the deletion
 * and publishes Resource events, which onViewCreated observes and routes to
 * handleDeleteZePassResponse to drive the loader, the error text or the exit. On success the
 * activity-scoped ZePassDeleteViewModel is asked to show a success message and the activity is
 * finished. Cancel pops the navigation back stack instead. Views are bound by hand in onCreateView
 * and released in onDestroyView.
 */
package com.pelderio.zepass.ui.feature.passes.delete

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView
import com.pelderio.zepass.ui.feature.deletezepass.DeleteZePassViewModel

import javax.inject.Inject

import unnamed.DeleteZePassArgs
import unnamed.DeleteZePassBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import unnamed.BindingViews as ViewFinder
import unnamed.ZePassDeleteViewModel

class DeleteZePassDialogFragmentNew : DialogFragment() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelfactory: ViewModelProvider.Factory

    /**
     * This view model is scoped to the dialog, so its deletion state lives only as long as the
     * dialog does.
     */
    lateinit var deleteZePassViewModel: DeleteZePassViewModel
    /**
     * This view model is scoped to the activity, which lets a message request outlive this dialog.
     */
    lateinit var sharedDeleteZePassViewModel: ZePassDeleteViewModel
    /**
     * The arguments are read lazily from the navigation arguments on first access, here when
     * confirm is clicked.
     */
    val args: DeleteZePassArgs by navArgs()

    @Inject
    lateinit var country: String

    @Suppress("EmptyFunctionBlock")
    override fun onAttach(context: Context) {
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the default dialog frame, so the rounded style controls the look.
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        deleteZePassViewModel = ViewModelProvider(this, viewModelfactory).get(DeleteZePassViewModel::class.java)
        // Shared with the activity so the profile screen can show the success message
        sharedDeleteZePassViewModel = ViewModelProvider(
            requireActivity(),
            viewModelfactory
        ).get(ZePassDeleteViewModel::class.java)
    }

    private var binding: DeleteZePassBinding? = null

    val viewBinding get() = binding!!

    /**
     * The required views are checked in order, and missingId tracks the one currently looked up.
     * delete_zepass_iv must exist but is not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_delete_ze_pass_dialog_new, container, false)
        // Binds the views one by one, reporting the first missing id
        var missingId = R.id.cancel_btn
        val cancelBtn = ViewFinder.findChildViewById(R.id.cancel_btn, view) as OneTextView?
        if (cancelBtn != null) {
            missingId = R.id.confirm_btn
            val confirmBtn = ViewFinder.findChildViewById(R.id.confirm_btn, view) as OneButton?
            if (confirmBtn != null) {
                missingId = R.id.delete_zepass_iv
                if ((ViewFinder.findChildViewById(R.id.delete_zepass_iv, view) as AppCompatImageView?) != null) {
                    missingId = R.id.delete_zepass_tv
                    val deleteZepassTv = ViewFinder.findChildViewById(R.id.delete_zepass_tv, view) as TextView?
                    if (deleteZepassTv != null) {
                        missingId = R.id.error_tv
                        val errorTv = ViewFinder.findChildViewById(R.id.error_tv, view) as TextView?
                        if (errorTv != null) {
                            binding = DeleteZePassBinding(
                                view as ConstraintLayout,
                                cancelBtn,
                                confirmBtn,
                                deleteZepassTv,
                                errorTv
                            )
                            // The dialog has already been created by the time onCreateView runs,
                            // so its window can be stretched here. The safe calls make this a
                            // no-op if any part is null.
                            makeDialogFullWidth()
                            return viewBinding.root
                        }
                    }
                }
            }
        }
        // For example, if confirm_btn is absent, the message names that resource and the dialog
        // cannot open.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Click listeners are attached before observation starts. Observing with viewLifecycleOwner
     * drops the observer in onDestroyView, while the binding is nulled. An event whose
     * contentIfNotHandled is null is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWording()
        initCancelBtnClick()
        viewBinding.confirmBtn.setOnClickListener { onConfirmBtnCLick() }
        deleteZePassViewModel.deleteZePassLiveData.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { handleDeleteZePassResponse(it) }
        }
    }

    /**
     * Because tracking is in onStart, the screen is tracked each time the dialog becomes visible
     * again, not just on creation.
     */
    override fun onStart() {
        super.onStart()
        deleteZePassViewModel.trackScreenDeleteZePass()
    }

    private fun setWording() {
        viewBinding.deleteZepassTv.text = wording.getOrKey("ze_pass_delete_warning_body")
        viewBinding.confirmBtn.text = wording.getOrKey("generic_confirm_cta")
        viewBinding.cancelBtn.text = wording.getOrKey("generic_cancel_cta")
    }

    private fun initCancelBtnClick() {
        viewBinding.cancelBtn.setOnClickListener { findNavController().popBackStack() }
    }

    private fun makeDialogFullWidth() {
        dialog?.window?.attributes?.gravity = Gravity.FILL_HORIZONTAL
    }

    /**
     * The error text is looked up as a wording key, and a null message is turned into an empty key
     * before the lookup.
     */
    private fun showDeleteErrorMsg(errorMsg: String?) {
        toggleErrorTvVisibility(true)
        viewBinding.errorTv.text = wording.getOrKey(errorMsg ?: "")
    }

    /**
     * GONE rather than INVISIBLE, so the hidden error takes no space in the layout.
     */
    private fun toggleErrorTvVisibility(isError: Boolean) {
        viewBinding.errorTv.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * Tracking comes first, then any error from an earlier attempt is hidden before the new delete
     * request is sent for the argument id.
     */
    fun onConfirmBtnCLick() {
        deleteZePassViewModel.trackEventDeleteZePass()
        toggleErrorTvVisibility(false)
        deleteZePassViewModel.deleteZePass(args.zePassId)
    }

    /**
     * LOADING only shows the loader, while SUCCESS and ERROR both hide it first. Any other status
     * is ignored.
     */
    fun handleDeleteZePassResponse(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoader()
            Status.SUCCESS -> {
                hideLoader()
                // The success request goes to the shared model before the activity finishes, so a
                // screen outside this dialog can react to it.
                sharedDeleteZePassViewModel.showDeleteZePassSuccessMsg()
                goBackToProfile()
            }
            Status.ERROR -> {
                hideLoader()
                showDeleteErrorMsg(resource.message)
            }
            else -> Unit
        }
    }

    private fun hideLoader() {
        // The loader lives in this dialog's child fragment manager, so show and hide must use the
        // same manager.
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun goBackToProfile() {
        // This finishes the whole host activity rather than popping the navigation stack as cancel
        // does.
        requireActivity().finish()
    }
}
