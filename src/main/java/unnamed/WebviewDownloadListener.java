package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.pelderio.myrui.webview.WebviewActivity;

/** WebviewActivity's download listener: a file the page offers is opened by the app that handles its link. */
public final class WebviewDownloadListener implements DownloadListener {
    public final WebviewActivity activity;

    public WebviewDownloadListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No app opens this kind of file: the page stays as it is.
        }
    }
}
