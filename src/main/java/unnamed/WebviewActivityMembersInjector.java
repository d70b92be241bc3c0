/*
 * Injects a WebviewActivity that is passed in as an Object, filling its fields from the app
 * component, the Gigya module and newly created helpers. The Gigya instance has to come first
 * because the web bridge is built from it.
 */
package unnamed;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.pelderio.myrui.webview.WebviewActivity;

import dagger.android.AndroidInjector;

public final class WebviewActivityMembersInjector implements AndroidInjector {
  public final AppComponent applicationComponent;

  public final GigyaModule gigyaModule;

  public WebviewActivityMembersInjector(
      AppComponent applicationComponent,
      GigyaModule gigyaModule
      ) {
    this.applicationComponent = applicationComponent;
    this.gigyaModule = gigyaModule;
  }

  @Override
  public void inject(Object instance) {
    // Any other type makes this cast throw before any field is set.
    final WebviewActivity activity = (WebviewActivity) instance;

    activity.oneTrustSdk = AppComponent.createOneTrustSdk(applicationComponent);
    activity.pendingTask = new WebviewCloseChecker();

    // Both Gigya values go through Preconditions.checkNotNull before the bridge is built and
    // stored.
    Gigya<GigyaAccount> gigyaInstance = gigyaModule.provideGigyaAccountInstance();
    Preconditions.checkNotNull(gigyaInstance);

    IGigyaWebBridge<GigyaAccount> gigyaBridge = gigyaModule.provideGigyaWebBridge(gigyaInstance);
    Preconditions.checkNotNull(gigyaBridge);
    activity.gigyaBridge = gigyaBridge;
    // wording() is called twice: its result goes straight into extraHeaders, and the second call
    // feeds the permission request factory.
    activity.extraHeaders = applicationComponent.wording();
    activity.permissionRequestFactory = new PermissionRequestFactory(applicationComponent.wording());
    activity.permissionHelper = new PermissionHelper();
    // Created for its side effects only; the activity does not keep it.
    new UrlLauncher(applicationComponent.applicationContextProvider.get());
    activity.pageTracker = new WebViewLaunchChecker();
  }
}
