/*
 * Full-screen dialog that confirms a password reset email was sent and offers to send it again.
 * newInstance stores the email in the arguments, and onViewCreated fills the texts from the view
 * model's wording and starts observing results. Tapping resend shows the progress bar and calls
 * reset with that email. Each observed result hides the bar and shows a snackbar.
 */
package com.accenture.bradeza.features.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dacia.mydacia.one.fr.R
import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import unnamed.SasBindingBase
import unnamed.SnackBarHelper
import unnamed.fromHtml
import unnamed.setTopEdgeEntireScreen

class ResetPassConfirmationFragment : DialogFragment() {

    @Inject
    lateinit var snackBarHelper: SnackBarHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: SasBindingBase? = null

    /**
     * Non-null only once onCreateView has assigned binding; any call before that throws.
     */
    private fun getBinding(): SasBindingBase = binding!!

    private val resetPasswordViewModel by viewModels<ResetPasswordViewModel> { viewModelFactory }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before onCreate or
        // any view callback reads them.
        injectMembers()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_DarkStatus)
        // Back presses and taps outside the dialog do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rest_pass_confirmation, container, false, null) as SasBindingBase
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    private fun initObserver() {
        resetPasswordViewModel.resetPasswordNavigationLiveData.observe(this, Observer {
            handleRestPass(it)
        })
    }

    private fun handleRestPass(result: ResetPasswordResult) {
        // Hides the progress bar that the resend click showed, whatever the outcome.
        getBinding().progressBar.visibility = View.GONE
        // Any result other than ResetSucceeded, which can only be ResetFailed, shows the error
        // message.
        if (result is ResetPasswordResult.ResetSucceeded) {
            snackBarHelper.success(getBinding().layout, resetPasswordViewModel.wording.successMessage)
        } else {
            snackBarHelper.error(getBinding().layout, resetPasswordViewModel.wording.errorMessage)
        }
    }

    private fun initView() {
        getBinding().appBar.apply {
            setTopEdgeEntireScreen()
            setUp(this@ResetPassConfirmationFragment, resetPasswordViewModel.wording.appbarTitle, R.drawable.ic_navigationcontrolsarrowscancel)
        }

        if (resetPasswordViewModel.hasSasAuth()) {
            setUpHeaderSas()
        }

        getBinding().titleText.text = resetPasswordViewModel.wording.titleSas
        getBinding().messageText.text = resetPasswordViewModel.wording.messageSas
        getBinding().notReceivedText.text = resetPasswordViewModel.wording.notReceivedText
        getBinding().notReceivedSasText.text = resetPasswordViewModel.wording.notReceivedTextSas
        getBinding().resendEmailButton.apply {
            text = resetPasswordViewModel.wording.resendEmailSasCta
            setOnClickListener {
                getBinding().progressBar.visibility = View.VISIBLE
                // The literal matches ARG_REST_PASS, so both must stay equal; if the argument is
                // missing, reset is not called.
                arguments?.getString("REST_PASS")?.let {
                    resetPasswordViewModel.reset(it)
                }
            }
        }
    }

    private fun setUpHeaderSas() {
        // Inserts "ID Connect" into the header template's format placeholder, parses the result as
        // HTML and passes its string form to the header.
        val title = String.format(resetPasswordViewModel.wording.headerSas, "ID Connect").fromHtml()
        getBinding().sasHeader.setTitle(title.toString())
        getBinding().sasHeader.visibility = View.VISIBLE
    }

    companion object Factory {

        private const val ARG_REST_PASS = "REST_PASS"

        @JvmStatic
        fun newInstance(email: String) = ResetPassConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_REST_PASS, email)
            }
        }
    }
}
