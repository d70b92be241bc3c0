/*
 * Holds either a pair of strings joined for display, or a WebView whose cookie handling is
 * switched on at construction: file-scheme cookies globally and third-party cookies for that
 * WebView.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebView;

public final class WebCookieConfig implements ConfigHolder {

    // 0: two strings; 1: a WebView and the shared CookieManager
    public final int kind;
    public Object first;
    public Object second;

    public WebCookieConfig() {
        this.kind = 0;
    }

    public WebCookieConfig(WebView webView) {
        this.kind = 1;
        this.first = webView;
        this.second = CookieManager.getInstance();
        // setAcceptFileSchemeCookies is static, so it changes the process-wide CookieManager
        // setting, not only this WebView's.
        CookieManager.setAcceptFileSchemeCookies(true);
        ((CookieManager) this.second).setAcceptThirdPartyCookies((WebView) this.first, true);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // With the default constructor both fields stay null, so this prints "null -
                // null".
                return ((String) this.first) + " - " + ((String) this.second);
            default:
                return super.toString();
        }
    }
}
