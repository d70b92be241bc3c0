/*
 * Downloads an image from an HTTPS URL as a bitmap through Glide. It blocks the caller until the
 * load finishes and returns null on any failure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil

object BitmapDownloader2 {

    fun download(
        context: Context,
        url: String?,
        size: Int
    ): Bitmap? {
        // A null or non-HTTPS URL returns null without starting any request.
        if (!isUrlValid(url)) return null

        return try {
            val builder = com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .override(size)
            // Set the URL as the request's model
            val result = builder.load(url).submit()

            result.get()
        } catch (e: Exception) {
            null
        }
    }

    fun isUrlValid(url: String?): Boolean =
        URLUtil.isHttpsUrl(url)
}
