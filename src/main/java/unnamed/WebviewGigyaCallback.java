package unnamed;

import com.gigya.android.sdk.GigyaPluginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;

/** The sign-in SDK's web bridge callback of WebviewActivity: the page's sign-in events need no answer from the app. */
public final class WebviewGigyaCallback extends GigyaPluginCallback<GigyaAccount> {
}
