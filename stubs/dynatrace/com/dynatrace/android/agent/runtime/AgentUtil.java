/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

/** Logging and string helpers of the agent start. */
public final class AgentUtil {
    private static final String TAG = "dtxAgent";

    /** How many agent instances this process started. */
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    private AgentUtil() {
    }

    public static void logWarning() {
        Log.w(TAG, "Invalid agent configuration");
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    /** The first maxLength characters of value (all of it when shorter). */
    public static String truncate(int maxLength, String value) {
        return value.length() > maxLength ? value.substring(0, maxLength) : value;
    }

    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
