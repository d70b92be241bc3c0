package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log

/**
 * The forms in which some screens open a web page or the dialer; the work is FileDownloader's.
 */
object JwsUtils {
    fun openWebView(context: Context, title: String?, url: String) = FileDownloader.callWebView(context, title, url)

    fun prepareConnection(context: Context, title: String?, url: String) = FileDownloader.callWebView(context, title, url)

    fun dial(activity: Activity, phoneNumber: String?) = FileDownloader.callDial(activity, phoneNumber)

    fun openDialer(activity: Activity, phoneNumber: String?) = FileDownloader.callDial(activity, phoneNumber)

    /** Writes the bytes to the debug log in hex. */
    @JvmStatic
    fun logBytes(bytes: ByteArray) {
        Log.d("JwsUtils", bytes.joinToString("") { "%02x".format(it) })
    }
}
