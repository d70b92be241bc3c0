/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk.ui.plugin;

import android.view.View;
import android.webkit.WebView;

import com.gigya.android.sdk.GigyaPluginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;

/** Joins a web view to the SDK, so that pages in it can use the session. */
public interface IGigyaWebBridge<T extends GigyaAccount> {
    void attachTo(WebView webView, GigyaPluginCallback<T> callback, View progressView);

    void detachFrom(WebView webView);

    /** Handles a URL the page asks for; true when it was one of the SDK's. */
    boolean invoke(String url);
}
