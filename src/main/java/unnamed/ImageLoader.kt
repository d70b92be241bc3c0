package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * Loads a picture from its url into an image view: the FAQ category pictures and answer pictures
 * (FaqAdapter, DynamicFAQFragment) and the eco advices page.
 */
class ImageLoader @Inject constructor() {

    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
