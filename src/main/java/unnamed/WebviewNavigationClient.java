/*
 * Steers a WebviewActivity's WebView. A resource load can finish the activity, a finished page
 * hides the loader dialog, and a navigation is reloaded in place, opens the preference center, or
 * is left to the WebView.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelderio.myrui.webview.WebviewActivity;

import java.util.Locale;

public final class WebviewNavigationClient extends WebViewClient {
  public final WebviewActivity activity;

  public WebviewNavigationClient(WebviewActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    super.onLoadResource(view, url);
    int defaultFlag = WebviewActivity.DEFAULT_FLAG;
    // Runs for every resource the page loads, not only for navigations, so any matching image or
    // script URL also closes the activity.
    if (activity.pendingTask.shouldCloseWebview(url)) {
      activity.finish();
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    int defaultFlag = WebviewActivity.DEFAULT_FLAG;
    LoaderDialogFragment.hideLoader(this.activity.getSupportFragmentManager());
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
    String url = webResourceRequest.getUrl().toString();
    // A matching URL is loaded in this same WebView. gigyaBridge is then invoked, and
    // true stops the WebView from also loading the original request.
    if (activity.pageTracker.shouldLaunchWebView(url, activity.host)) {
      view.loadUrl(url);
      activity.gigyaBridge.invoke(url);
      return true;
    } else if (url.equals("EXAMPLEAPP".toLowerCase(Locale.getDefault()) + "://profile/consents")
        && activity.oneTrustSdk.isOneTrustEnabled()) {
      activity.oneTrustSdk.showPreferenceCenter();
      return true;
    } else {
      // Returning false lets the WebView load the request itself.
      return false;
    }
  }
}
