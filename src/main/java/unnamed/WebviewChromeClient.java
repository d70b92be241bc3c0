package unnamed;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelderio.myrui.webview.WebviewActivity;

/**
 * WebviewActivity's chrome client: shows the page's loading progress on the activity's bar, and
 * hands a page's request for the position to the activity, which asks for the permission.
 */
public final class WebviewChromeClient extends WebChromeClient {
    public final WebviewActivity activity;

    public WebviewChromeClient(WebviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.loadingBar.setProgress(newProgress);
        activity.loadingBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        activity.origin = origin;
        activity.locationAccessCallback = callback;
        activity.requestLocation();
    }
}
