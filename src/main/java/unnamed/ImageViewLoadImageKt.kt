package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads [imageUrl] into this view at [width] x [height] px, showing [placeholderResource] while it
 * loads and [errorResource] when it fails (the battery settings screens' car and shadow images).
 */
fun ImageView.loadImage(
    imageUrl: String?,
    @DrawableRes placeholderResource: Int,
    @DrawableRes errorResource: Int,
    width: Int,
    height: Int
) {
    Glide.with(this)
        .load(imageUrl)
        .placeholder(placeholderResource)
        .error(errorResource)
        .override(width, height)
        .into(this)
}
