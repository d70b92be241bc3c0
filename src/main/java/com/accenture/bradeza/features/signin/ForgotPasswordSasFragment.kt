/*
 * Shows a dialog where the user enters an email address to reset a password. A click on submit
 * checks the field, shows a progress bar and hands the address to a fragment-scoped view model.
 * The view model's LiveData result then either opens a confirmation dialog with that address, or
 * reports the failure to a view model shared with the activity. In both cases this dialog then
 * dismisses itself. Dependencies are injected in onAttach before any later callback uses them.
 */
package com.accenture.bradeza.features.signin

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import unnamed.AbstractFormViewBinding
import unnamed.FileDownloader
import dagger.android.support.AndroidSupportInjection
import unnamed.RemoteConfig
import unnamed.ResetPasswordViewModel2
import unnamed.SnackBarHelper
import unnamed.getOrKey

open class ForgotPasswordSasFragment : DialogFragment() {

    @Inject
    open lateinit var remoteConfig: RemoteConfig

    @Inject
    open lateinit var wording: Map<String, String>

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    open lateinit var snackBarHelper: SnackBarHelper

    private var binding: AbstractFormViewBinding? = null

    // Shared with the hosting activity
    private val resetPassNavSharedViewModel: ResetPasswordViewModel2 by activityViewModels()

    private lateinit var resetPasswordViewModel: ResetPasswordViewModel

    /**
     * Non-null only from onCreateView onward; calling it earlier throws a NullPointerException.
     */
    private fun getBinding(): AbstractFormViewBinding {
        return binding!!
    }

    private fun initObserver() {
        // Scoped to this fragment, unlike the activity-scoped shared view model.
        resetPasswordViewModel = ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
        // Bound to the fragment's own lifecycle, so results arriving while it is stopped are
        // delivered on restart.
        resetPasswordViewModel.resetPasswordNavigationLiveData.observe(this) {
            when (it) {
                is ResetPasswordResult.ResetSucceeded -> resetSuccess()
                is ResetPasswordResult.ResetFailed -> resetFailed()
            }
        }
    }

    private fun initView() {
        getBinding().confirmButton.setOnClickListener(this::onSubmitClick)
        getBinding().messageView.setOnClickListener(this::onCancelClick)
    }

    private fun onSubmitClick(view: View) {
        FileDownloader.hideKeyboardFromView(getBinding().messageView)

        // A null text counts as not submittable, because null == false is false; an error already
        // shown on the layout also blocks submission.
        if (getBinding().inputField.text?.isEmpty() == false && TextUtils.isEmpty(getBinding().inputLayout.error)) {

            getBinding().progressBar.visibility = View.VISIBLE
            resetPasswordViewModel.reset(getBinding().inputField.text.toString())

        } else {
            getBinding().inputLayout.error = wording.getOrKey("signup_regex_error_mail")
        }
    }

    private fun onCancelClick(view: View) {
        FileDownloader.hideKeyboardFromView(getBinding().messageView)

        dismiss()
    }

    private fun resetFailed() {
        getBinding().progressBar.visibility = View.GONE

        // Passes the failure to the shared view model so the host activity can react after this
        // dialog closes.
        resetPassNavSharedViewModel.failedResetNavigate()
        dismiss()

    }

    private fun resetSuccess() {
        getBinding().progressBar.visibility = View.GONE
        // Reads the address before dismiss() and shows the confirmation on the activity's fragment
        // manager, so it is not a child of this dialog.
        ResetPassConfirmationFragment.newInstance(getBinding().inputField.text.toString()).show(requireActivity().supportFragmentManager, "REST_PASS")
        dismiss()
    }


    open fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so wording and remoteConfig are set before
        // onCreate and onCreateView use them.
        injectMembers()
        super.onAttach(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.RoundedDialogStyle)
        // Back presses and outside taps do not close it; only the cancel view or a reset result
        // does.
        this.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AbstractFormViewBinding.inflate(inflater, container, false)
        binding!!.bindParams(wording)
        binding!!.bindViewState(remoteConfig)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Runs after the binding exists; the view model is ready before any click can reach
        // reset().
        initObserver()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ForgotPasswordSasFragment {
            return ForgotPasswordSasFragment()
        }
    }

}
