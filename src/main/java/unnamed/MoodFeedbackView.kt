/*
 * Banner view contract adding accessibility labels by an Int id and mood icon backgrounds from
 * theme images and a mood amount.
 */
package unnamed

import com.lorrovia.sdk.ubform.sdk.form.model.MoodAmount
import com.lorrovia.sdk.ubform.sdk.form.model.ThemeImages

interface MoodFeedbackView : BaseBannerView {
    fun setAccessibilityLabels(labelsId : Int)
    fun setMoodIconBackgroundResources(themeImages: ThemeImages, moodAmount: MoodAmount)
}
