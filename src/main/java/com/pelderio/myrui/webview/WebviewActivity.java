/*
 * Shows the page named by the intent's "url" extra in a WebView, under an app bar titled by the
 * "title" extra. onCreate injects dependencies, configures the WebView and its web bridge,
 * installs chrome, navigation and download clients, and then loads the page. Back presses walk the
 * web history before leaving the activity. Geolocation answers go through requestLocation, which
 * needs both origin and locationAccessCallback; origin survives recreation through saved state.
 */
package com.pelderio.myrui.webview;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.dacia.mydacia.one.fr.R;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.myrui.utils.OneTrustSdk;

import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;

import unnamed.ActivityInjector3;
import unnamed.BaseActivity;
import unnamed.CompletionCallback;
import unnamed.LoaderDialogFragment;
import unnamed.PermissionHelper;
import unnamed.PermissionRequestFactory;
import unnamed.WebViewLaunchChecker;
import unnamed.WebviewChromeClient;
import unnamed.WebviewCloseChecker;
import unnamed.WebviewDownloadListener;
import unnamed.WebviewGigyaCallback;
import unnamed.WebviewNavigationClient;

/**
 * A web view activity.
 */
public class WebviewActivity extends BaseActivity implements CompletionCallback {
    public static final int DEFAULT_FLAG = 0;

    public GeolocationPermissions.Callback locationAccessCallback;

    public PermissionRequestFactory permissionRequestFactory;

    public WebViewLaunchChecker pageTracker;

    public WebviewCloseChecker pendingTask;

    public IGigyaWebBridge<GigyaAccount> gigyaBridge;

    public PermissionHelper permissionHelper;

    public OneTrustSdk oneTrustSdk;

    public WebView webView;

    public Map<String, String> extraHeaders;
    public String host;

    public String title;

    public String origin;

    public ProgressBar loadingBar;

    public final ActivityInjector3 injector = new ActivityInjector3();

    @Override
    public final FragmentActivity getCallerActivity() {
        return this;
    }

    @Override
    public final void onBackPressed() {
        // Back steps through the page history first and closes the activity only when no history
        // is left.
        if (webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that gigyaBridge, oneTrustSdk and the permission helpers are set
        // before configWebView and the lifecycle methods use them.
        injector.injectMembers(this);

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_webview);

        final String url = this.getIntent().getStringExtra("url");

        // Without a url extra, host stays null.
        if (url != null) {
            final Uri uri = Uri.parse(url);
            this.host = uri.getHost();
        }

        this.title = getIntent().getStringExtra("title");

        // A missing title and the "NO_TITLE" marker both give an empty app bar title.
        if( this.title == null || this.title.equals("NO_TITLE")) {
            this.title = "";
        }

        CustomAppBar appBar = findViewById(R.id.app_bar);
        appBar.setUp(this, title);

        loadingBar = findViewById(R.id.webview_loading_pb);

        // configWebView assigns webView, so it has to run before the clients are installed below.
        this.configWebView();
        LoaderDialogFragment.showLoader(getSupportFragmentManager());

        // origin is restored only on recreation. On a first start it stays null, and
        // requestLocation returns early until it is assigned.
        if (savedInstanceState != null) {
            this.origin = savedInstanceState.getString("ORIGIN");
        }

        this.webView.setWebChromeClient(new WebviewChromeClient(this));
        this.webView.setWebViewClient(new WebviewNavigationClient(this));
        this.webView.setDownloadListener(new WebviewDownloadListener(this));

        this.webView.loadUrl(url);
    }

    private void configWebView() {
        // Falls back to WebSettings.LOAD_DEFAULT when the intent carries no "CACHE_MODE".
        final int cacheMode = getIntent().getIntExtra("CACHE_MODE", WebSettings.LOAD_DEFAULT);

        this.webView = findViewById(R.id.external_site_webview);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings settings = this.webView.getSettings();

        settings.setCacheMode(cacheMode);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(false);
        settings.setGeolocationEnabled(true);
        // Session cookies are dropped before any page loads. The null callback means completion is
        // not reported.
        CookieManager.getInstance().removeSessionCookies(null);

        this.gigyaBridge.attachTo(this.webView, new WebviewGigyaCallback(), null);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Stored under the same key that onCreate reads back.
        outState.putString("ORIGIN", this.origin);

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        // Detaching needs both objects. From Android Q on, it also requires a render process
        // client on the WebView.
        if (this.gigyaBridge != null && this.webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (this.webView.getWebViewRenderProcessClient() != null) {
                    this.gigyaBridge.detachFrom(this.webView);
                }
            } else {
                this.gigyaBridge.detachFrom(this.webView);
            }
        }

        super.onDestroy();
    }

    @AfterPermissionGranted(78)
    public void requestLocation() {
        // Without an origin or a pending callback there is no prompt to answer, so nothing
        // happens.
        if (this.origin == null || this.locationAccessCallback == null) {
            return;
        }

        if (this.permissionHelper.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Grants access to origin without asking the WebView to remember the choice, because
            // retain is false.
            this.locationAccessCallback.invoke(this.origin, true, false);
        } else {
            // When the permission is missing, a request is made. The annotation lets
            // easypermissions call this method again once the request with its code is granted.
            this.permissionHelper.requestPermissions(this.permissionRequestFactory.makePermissionRequest(this));
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onError() {
        // nothing. Happiness is a void method.
    }

    @Override
    public final void onComplete() {
        // nothing. Happiness is a void method.
    }

    @Override
    public final void onResume() {
        super.onResume();

        // UI callbacks are registered only while the activity is in the foreground; onPause
        // removes them.
        this.oneTrustSdk.registerUICallbacks(this);
    }

    @Override
    public final void onPause() {
        super.onPause();

        this.oneTrustSdk.unregisterUICallbacks();
    }

}
