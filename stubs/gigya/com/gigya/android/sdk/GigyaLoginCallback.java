/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk;

/** The answer to a sign-in: the signed-in account, or the service's error. */
public abstract class GigyaLoginCallback<A> extends GigyaCallback<A> {
}
