/* Stand-in for the SAP CDC / Gigya Android SDK (com.gigya.android.sdk, not served): a plain sign-in SDK that keeps what the app hands it; the app signs in through its own REST interfaces. Only the members the app calls. */
package com.gigya.android.sdk.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A response of the sign-in service, read from its JSON body. */
public class GigyaApiResponse {
    /** The code of a body that is no JSON object or names no error code. */
    private static final int NO_CODE = -1;

    private final JSONObject json;

    public GigyaApiResponse(String body) {
        JSONObject parsed;
        try {
            parsed = new JSONObject(body);
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        this.json = parsed;
    }

    public int getErrorCode() {
        return json.optInt("errorCode", NO_CODE);
    }

    public String getErrorDetails() {
        return json.isNull("errorDetails") ? null : json.optString("errorDetails");
    }

    /** The field of the body, or null when it is absent or not of that type. */
    public <T> T getField(String key, Class<T> type) {
        if (json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (type == String.class) {
            return type.cast(String.valueOf(value));
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return type.cast(number.intValue());
            }
            if (type == Long.class) {
                return type.cast(number.longValue());
            }
            if (type == Double.class) {
                return type.cast(number.doubleValue());
            }
        }
        return null;
    }
}
