/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

/** The answer to one SDK call: its result, or the service's error. */
public abstract class GigyaCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(GigyaError error);
}
