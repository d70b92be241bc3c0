package unnamed

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R

/** A tile row: an image, a title and an optional body text, then an arrow; a question mark when no image is given. */
data class TileImageTextArrowUiModel(
    val titleText: String,
    @DrawableRes val imageResId: Int = R.drawable.ic_question,
    val bodyText: String = "",
)
