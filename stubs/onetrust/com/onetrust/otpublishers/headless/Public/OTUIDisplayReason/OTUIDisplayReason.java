/* Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served): a plain consent banner that draws no UI, with only the members the app and its vendored OneTrust UI code call. */
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

/** Why a consent screen is shown. */
public final class OTUIDisplayReason {
    private final int code;
    private final String description;

    public OTUIDisplayReason(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String logReason() {
        return "Display reason " + code + ": " + description;
    }
}
