package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * What the screens hand to the system: web pages, phone calls, file downloads, the app's settings
 * page, and hiding the keyboard. Pages open in the browser, so the title is not shown.
 */
object FileDownloader {

    /** Callers that hold an instance (WebViewLauncher) get this object. */
    val instance: FileDownloader get() = this

    fun callWebView(context: Context, title: String?, url: String) {
        launchUrl(url, context, title)
    }

    fun callWebView(context: Context, url: String) {
        launchUrl(url, context, null)
    }

    fun launchUrl(url: String, context: Context, title: String?) {
        if (url.isBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        title?.takeIf { it.isNotEmpty() && it != "NO_TITLE" }?.let { intent.putExtra(Intent.EXTRA_TITLE, it) }
        context.startActivity(intent)
    }

    /** Opens the dialer with the number; nothing happens without a number. */
    fun callDial(activity: Activity, phoneNumber: String?) {
        if (phoneNumber.isNullOrBlank()) return
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /** Downloads the file into the public Downloads folder, under fileName when one is given. */
    fun downloadFile(context: Context, uri: String, fileName: String?) {
        val request = DownloadManager.Request(Uri.parse(uri))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val name = fileName ?: Uri.parse(uri).lastPathSegment
        if (!name.isNullOrEmpty()) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        }
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    fun launchApplicationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun hideKeyboard(activity: Activity) {
        hideKeyboardFromView(activity.currentFocus ?: View(activity))
    }

    fun hideKeyboardFromView(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
