/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk.network;

/** A failed call: its error code and the response body. */
public class GigyaError {
    private final int errorCode;
    private final String data;

    public GigyaError(int errorCode, String data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }
}
