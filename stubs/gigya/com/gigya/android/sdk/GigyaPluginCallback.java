/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk;

import com.gigya.android.sdk.account.models.GigyaAccount;

/** Events of the SDK's web screens; the app overrides none, and the stand-in shows no such screen. */
public abstract class GigyaPluginCallback<T extends GigyaAccount> {
}
