/*
 * Opens a web view with a title and URL through FileDownloader.
 */
package unnamed

import android.content.Context

class WebViewLauncher {

  fun callWebView(context: Context, title: String, url: String) {
    FileDownloader.instance.callWebView(context, title, url)
  }
}
