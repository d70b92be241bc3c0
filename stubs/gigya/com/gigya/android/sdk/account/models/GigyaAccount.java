/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk.account.models;

import com.gigya.android.sdk.session.SessionInfo;

/** The signed-in account as the SDK hands it back. */
public class GigyaAccount {
    protected int errorCode;
    protected String uid;
    protected SessionInfo sessionInfo;

    /** Fills the account from a sign-in answer. */
    public void setFrom(int errorCode, String uid, SessionInfo sessionInfo) {
        this.errorCode = errorCode;
        this.uid = uid;
        this.sessionInfo = sessionInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getUid() {
        return uid;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }
}
