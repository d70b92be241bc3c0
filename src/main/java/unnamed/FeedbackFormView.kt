package unnamed

import com.lorrovia.sdk.ubform.sdk.entity.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormType

/**
 * Screen callbacks for a Lorrovia feedback form; each is a UI or broadcast side effect.
 */
interface FeedbackFormView {
    fun showToast(text: String)
    fun sendBeforeCampaignShowBroadcast(formType: FormType)
    fun sendEntriesBroadcast(jsonEntries: String)
    fun sendFormClosingBroadcast(feedbackResult: FeedbackResult)
    fun showPlayStoreDialog(feedbackResult: FeedbackResult, playStoreUrl: String)
    fun removeFormFromView()
}
