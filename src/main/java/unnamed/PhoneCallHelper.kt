package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import com.pelderio.myrui.webview.WebviewActivity

/**
 * Contact actions: the dialler on a phone number (the user places the call), and a link opened in
 * the app's web view screen under a title ("" or "NO_TITLE": no title).
 */
object PhoneCallHelper {

    @JvmStatic
    fun dial(context: Context, phoneNumber: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber.orEmpty()}")))
    }

    @JvmStatic
    fun callDial(context: Context, phoneNumber: String?) = dial(context, phoneNumber)

    /** Makes the phone links (tel:) of the layout's texts open the dialler when tapped. */
    @JvmStatic
    fun setupLayout(layout: ViewGroup) {
        for (i in 0 until layout.childCount) {
            (layout.getChildAt(i) as? TextView)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    fun callFromActivity(context: Context, phoneNumber: String?) = dial(context, phoneNumber)

    @JvmStatic
    fun contact(context: Context, phoneNumber: String?) = dial(context, phoneNumber)

    @JvmStatic
    fun openWebView(context: Context, title: String, url: String) {
        context.startActivity(
            Intent(context, WebviewActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
        )
    }

    @JvmStatic
    fun openLink(context: Context, title: String, url: String) = openWebView(context, title, url)

    @JvmStatic
    fun callFromContext(context: Context, title: String, url: String) = openWebView(context, title, url)

    @JvmStatic
    fun contactWithTitle(context: Context, title: String, url: String) = openWebView(context, title, url)
}
