/*
 * Custom ConstraintLayout that inflates its own content and renders an EmailReactivationUiModel.
 * bindView fills the texts, shows each optional section only when its text is non-null, and uses
 * centred text plus a separator when isSasAuth is true. A tap on the call to action goes to
 * emailReactivationListener, which the host activity sets. handlerVerificationCodeResponse turns
 * the result of a resend request into success or error feedback through SnackBarHelper.
 */
package com.accenture.bradeza.features.emailreactivation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelderio.core.facade.Status
import unnamed.EmailReactivationLayoutBinding
import com.pelderio.core.facade.Resource
import unnamed.SnackBarHelper
import unnamed.VerificationCodeModel

class EmailReactivationLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * attachToParent is true, so the inflated views become children of this layout, and
     * binding.root is the view the feedback is anchored to.
     */
    private val binding: EmailReactivationLayoutBinding = EmailReactivationLayoutBinding.inflate(
            LayoutInflater.from(context), this, true)

    private val feedback = SnackBarHelper()

    /**
     * This field is read when the tap happens, so the listener may be assigned after bindView.
     * While it is null, taps do nothing.
     */
    var emailReactivationListener: LaunchListener? = null

    fun bindView( emailUiModel: EmailReactivationUiModel){
        binding.run {
            // isImageVisible is nullable, and only an explicit true shows the image. Both null and
            // false hide it.
            image.visibility = if(emailUiModel.isImageVisible == true)  View.VISIBLE else View.GONE
            emailTitle.visibility = if(emailUiModel.emailReactivationTitle != null) View.VISIBLE else View.GONE
            emailTitle.text = emailUiModel.emailReactivationTitle
            // A null isSasAuth is treated like false: the text is start-aligned and the separator
            // below is hidden.
            emailSubtitle.gravity = if(emailUiModel.isSasAuth == true) Gravity.CENTER else Gravity.START
            emailSubtitle.text = emailUiModel.emailReactivationSubtitle
            emailAddress.gravity = if(emailUiModel.isSasAuth == true) Gravity.CENTER else Gravity.START
            emailAddress.text = emailUiModel.emailValue

            separatorSubtitleEmail.visibility =  if(emailUiModel.isSasAuth == true) View.VISIBLE else View.GONE
            emailValidationCheckSpam.text = emailUiModel.emailValidationCheckSpam
            // The let block yields VISIBLE for any non-null text, including an empty string. Only
            // null hides the view.
            emailValidationCheckSpam.visibility = emailUiModel.emailValidationCheckSpam?.let { View.VISIBLE }?: View.GONE
            emailProcess.text = emailUiModel.emailProcess
            emailProcess.visibility = emailUiModel.emailProcess?.let { View.VISIBLE }?: View.GONE
            emailTips.text = emailUiModel.emailTips
            emailTips.visibility = emailUiModel.emailTips?.let { View.VISIBLE } ?: View.GONE
            resendEmailReactivation.text = emailUiModel.emailReactivationCtaTitle
            emailReactivationCta.text = emailUiModel.emailReactivationCtaLabel

            // The listener is set again on every bindView call, replacing the earlier one instead
            // of stacking.
            emailReactivationCta.setOnClickListener{emailReactivationListener?.launchReactivation()}

        }

    }

    fun handlerVerificationCodeResponse(
            verificationResponse: Resource<VerificationCodeModel>,
            successMessage: String,
            errorMessage: String
    ) {
        // Success needs both status SUCCESS and an errorCode of exactly 0. For example, SUCCESS
        // with errorCode 3, or with null data, falls through to the error message.
        if (Status.SUCCESS == verificationResponse.status &&
            verificationResponse.data?.errorCode == 0
        ) {
            feedback.success(binding.root, successMessage)
        } else {
            verificationResponse.data?.errorCode
            feedback.error(binding.root, errorMessage)
        }
    }


    /**
     * As a fun interface it can also be assigned as a lambda. Both activities use an object
     * expression.
     */
    fun interface LaunchListener {
        fun launchReactivation()
    }

    companion object

}
