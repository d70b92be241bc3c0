/* Stand-in for the OneTrust consent SDK (com.onetrust.otpublishers.headless, not served): a plain consent banner that draws no UI, with only the members the app and its vendored OneTrust UI code call. */
package com.onetrust.otpublishers.headless.Public.Response;

/** The outcome of a start. */
public final class OTResponse {
    private final String type;
    private final int code;
    private final String message;

    public OTResponse(String type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "OTResponse{type=" + type + ", code=" + code + ", message=" + message + "}";
    }
}
