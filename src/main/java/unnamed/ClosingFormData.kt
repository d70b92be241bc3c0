/*
 * Pairs a form type with the feedback result returned for it.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType

data class ClosingFormData(
    val formType: FormType,
    val feedbackResult: FeedbackResult
)
