/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.agent.a_2;

/** Writes the per-session part of a beacon. */
public final class a_3 {
    private a_3() {
    }

    public static String a(int multiplicity, String replayParameter, long startTime) {
        StringBuilder segment = new StringBuilder("&mp=").append(multiplicity);
        if (replayParameter != null) {
            segment.append("&sr=").append(replayParameter);
        }
        return segment.append("&st=").append(startTime).toString();
    }
}
