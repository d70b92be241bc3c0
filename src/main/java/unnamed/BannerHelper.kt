package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar

/**
 * Screen helpers: a coloured message banner at the bottom of a view, the in-app web page, the
 * dialler, and an image loaded behind a progress bar.
 */
object BannerHelper {

    private const val BANNER_DURATION = 5000

    /** Shows [message] on a banner of the colour [colorRes]; the text is black or white, whichever reads on it. */
    @JvmStatic
    fun showBanner(view: View, message: String?, @ColorRes colorRes: Int) {
        val background = ContextCompat.getColor(view.context, colorRes)
        val snackbar = Snackbar.make(view, message.orEmpty(), BANNER_DURATION)
        snackbar.view.setBackgroundColor(background)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setTextColor(if (ColorUtils.calculateLuminance(background) > 0.5) Color.BLACK else Color.WHITE)
        snackbar.show()
    }

    @JvmStatic
    fun show(view: View, message: String?, @ColorRes colorRes: Int) = showBanner(view, message, colorRes)

    @JvmStatic
    fun showError(view: View, message: String?, @ColorRes colorRes: Int) = showBanner(view, message, colorRes)

    /** Opens [url] in the app's web view screen; "NO_TITLE" leaves its app bar without a title. */
    @JvmStatic
    fun openWebPage(context: Context, title: String, url: String) = PhoneCallHelper.openWebView(context, title, url)

    /** Opens the dialler on [phoneNumber]; the user places the call. */
    @JvmStatic
    fun callNumber(activity: Activity, phoneNumber: String?) = PhoneCallHelper.dial(activity, phoneNumber)

    /**
     * Shows the drawable [drawableRes] when [isLocalResource] is set, else loads [url] (the drawable
     * stands in while it loads and when it fails). [progressBar] is shown until the image is there.
     */
    @JvmStatic
    fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        progressBar: ProgressBar?,
        isLocalResource: Boolean,
        @DrawableRes drawableRes: Int,
    ) {
        if (isLocalResource || url == null) {
            imageView.setImageResource(drawableRes)
            progressBar?.visibility = View.GONE
            return
        }
        progressBar?.visibility = View.VISIBLE
        Glide.with(context)
            .load(url)
            .placeholder(drawableRes)
            .error(drawableRes)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
