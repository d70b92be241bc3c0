/*
 * Dagger Android factory that builds a members injector for WebviewActivity from the app component
 * and a new GigyaModule.
 */
package unnamed;

import com.pelderio.myrui.webview.WebviewActivity;

import dagger.android.AndroidInjector;

public final class WebviewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public WebviewInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Each call makes a new injector and module; the cast rejects any other type and getClass()
     * rejects null.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        WebviewActivity webviewActivity = (WebviewActivity) obj;
        webviewActivity.getClass();
        return new WebviewActivityMembersInjector(this.appComponent, new GigyaModule());
    }
}
