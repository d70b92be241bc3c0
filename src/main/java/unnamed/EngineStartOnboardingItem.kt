package unnamed

import androidx.annotation.DrawableRes

/** One page of the engine start air conditioning information (EngineStartOnboardingAdapter). */
data class EngineStartOnboardingItem(
    val title: String,
    @DrawableRes val picId: Int,
    val content: String
)
