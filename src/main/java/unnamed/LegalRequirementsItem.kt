package unnamed

import androidx.annotation.DrawableRes

/** One page of the engine start legal requirements (LegalRequirementsAdapter). */
data class LegalRequirementsItem(
    @DrawableRes val picId: Int,
    val content: String,
    val showCheck: Boolean
)
