/*
 * Shows a confirmation dialog that deletes the charge pass whose id comes from the navigation
 * arguments. Injection runs in onAttach, and the view models are created in onCreate: one scoped
 * to this dialog performs the deletion, and one scoped to the activity is told about success so
 * the screen underneath can react after the dialog closes. onCreateView binds the views by hand
 * and throws if any is missing, then onViewCreated sets the texts and click handlers and observes
 * the delete result. That result shows the loader, shows an error text, or signals success and
 * pops the dialog.
 */
package com.pelderio.zepass.ui.feature.deletezepass

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dacia.mydacia.one.fr.R
import com.pelderio.core.facade.Resource
import com.pelderio.core.facade.Status
import com.pelderio.core.getOrKey
import com.pelderio.myrui.buttons.OneButton
import com.pelderio.myrui.widget.OneTextView

import javax.inject.Inject

import unnamed.DeleteZePassBinding as DeleteZePassDialogBinding
import unnamed.DeleteZePassArgs as DeleteZePassDialogFragmentArgs
import dagger.android.support.AndroidSupportInjection
import unnamed.LoaderDialogFragment
import androidx.viewbinding.ViewBindings
import unnamed.ZePassDeleteViewModel

open class DeleteZePassDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading viewBinding outside that window
     * throws because of the !!.
     */
    var _viewBinding: DeleteZePassDialogBinding? = null
    val viewBinding: DeleteZePassDialogBinding get() = _viewBinding!!

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelfactory: ViewModelProvider.Factory

    lateinit var deleteZePassViewModel: DeleteZePassViewModel
    lateinit var sharedDeleteZePassViewModel: ZePassDeleteViewModel

    /**
     * zePassId is read from these arguments only when the confirm button is clicked.
     */
    val args by navArgs<DeleteZePassDialogFragmentArgs>()

    @Inject
    lateinit var country: String

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so fields such as viewModelfactory are set
        // before onCreate uses them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        deleteZePassViewModel =
            ViewModelProvider(this, viewModelfactory).get(DeleteZePassViewModel::class.java)
        // Scoped to the activity, so other fragments of the same activity get this instance, and
        // it outlives this dialog after it is popped.
        sharedDeleteZePassViewModel =
            ViewModelProvider(requireActivity(), viewModelfactory).get(
                ZePassDeleteViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_delete_ze_pass_dialog, container, false)
        // Tracks the view being looked up so a missing one can be reported
        var missingId = R.id.cancel_btn
        val cancelBtn = ViewBindings.findChildViewById(view, R.id.cancel_btn) as OneTextView?
        if (cancelBtn != null) {
            // Each step sets missingId before its lookup, so the exception names the first view
            // not found; for example, if cancel and confirm exist but the image does not, it
            // reports delete_zepass_iv.
            missingId = R.id.confirm_btn
            val confirmBtn = ViewBindings.findChildViewById(view, R.id.confirm_btn) as OneButton?
            if (confirmBtn != null) {
                missingId = R.id.delete_zepass_iv
                // The image is only checked for presence and is not passed into the binding.
                if ((ViewBindings.findChildViewById(view, R.id.delete_zepass_iv) as AppCompatImageView?) != null) {
                    missingId = R.id.delete_zepass_tv
                    val deleteZepassTv = ViewBindings.findChildViewById(view, R.id.delete_zepass_tv) as TextView?
                    if (deleteZepassTv != null) {
                        missingId = R.id.error_tv
                        val errorTv = ViewBindings.findChildViewById(view, R.id.error_tv) as TextView?
                        if (errorTv != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type fails here with a ClassCastException.
                            _viewBinding = DeleteZePassDialogBinding(
                                view as ConstraintLayout,
                                cancelBtn,
                                confirmBtn,
                                deleteZepassTv,
                                errorTv
                            )
                            makeDialogFullWidth()
                            return viewBinding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops the references to views that no longer exist.
        _viewBinding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the dialog becomes visible again, so this screen can be tracked
        // more than once for the same instance.
        deleteZePassViewModel.trackScreenDeleteZePass()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWording()
        initCancelBtnClick()
        initConfirmBtnCLick()
        // Bound to viewLifecycleOwner, so the observer is removed with the view; only a non-null
        // contentIfNotHandled value is handled.
        deleteZePassViewModel.deleteZePassLiveData.observe(
            viewLifecycleOwner,
            Observer { it.contentIfNotHandled?.let { handleDeleteZePassResponse(it) } })
    }

    private fun initCancelBtnClick() {
        viewBinding.cancelBtn.setOnClickListener {
            // Cancelling just leaves the dialog without calling the view model.
            findNavController().popBackStack()
        }
    }

    private fun initConfirmBtnCLick() {
        viewBinding.confirmBtn.setOnClickListener {
            deleteZePassViewModel.trackEventDeleteZePass()
            // Any error from an earlier attempt is hidden before the new request starts.
            toggleErrorTvVisibility(false)
            deleteZePassViewModel.deleteZePass(args.zePassId)
        }
    }

    private fun makeDialogFullWidth() {
        // All safe calls, so nothing happens if there is no dialog or window yet.
        dialog?.window?.attributes?.gravity = Gravity.FILL_HORIZONTAL
    }

    private fun setWording() {
        viewBinding.deleteZepassTv.text = wording.getOrKey("ze_pass_delete_warning_body")
        viewBinding.confirmBtn.text = wording.getOrKey("generic_confirm_cta")
        viewBinding.cancelBtn.text = wording.getOrKey("generic_cancel_cta")
    }

    @VisibleForTesting
    fun handleDeleteZePassResponse(resource: Resource<Unit>) {
        // Any other status value falls into the empty else branch and changes nothing.
        when (resource.status) {
            Status.LOADING -> showLoader()
            Status.SUCCESS -> {
                hideLoader()
                // Success is signalled on the activity-scoped model before popping, since this
                // dialog and its own view model go away afterwards.
                sharedDeleteZePassViewModel.showDeleteZePassSuccessMsg()
                findNavController().popBackStack()
            }
            Status.ERROR -> {
                hideLoader()
                showDeleteErrorMsg(resource.message)
            }
            else -> {
            }
        }
    }

    private fun showLoader() {
        LoaderDialogFragment.showLoader(childFragmentManager)
    }

    private fun hideLoader() {
        LoaderDialogFragment.hideLoader(childFragmentManager)
    }

    private fun showDeleteErrorMsg(errorCode: String?) {
        toggleErrorTvVisibility(true)
        // The error message is used as a wording key, and a null message is replaced by an empty
        // key before the lookup.
        viewBinding.errorTv.text = wording.getOrKey(errorCode ?: "")
    }

    private fun toggleErrorTvVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden error takes up no layout space.
        viewBinding.errorTv.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
}
