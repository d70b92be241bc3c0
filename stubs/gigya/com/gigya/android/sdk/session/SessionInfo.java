/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk.session;

/** A sign-in session: its token, its secret and when it ends (0: never). */
public class SessionInfo {
    private final String sessionToken;
    private final String sessionSecret;
    private final long expirationTimeMillis;

    public SessionInfo(String sessionToken, String sessionSecret, long expirationTimeMillis) {
        this.sessionToken = sessionToken;
        this.sessionSecret = sessionSecret;
        this.expirationTimeMillis = expirationTimeMillis;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getExpirationTimeMillis() {
        return expirationTimeMillis;
    }

    public boolean isValid() {
        return sessionToken != null && !sessionToken.isEmpty()
                && sessionSecret != null && !sessionSecret.isEmpty()
                && (expirationTimeMillis == 0 || System.currentTimeMillis() < expirationTimeMillis);
    }
}
