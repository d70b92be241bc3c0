/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import android.util.Log;

/** The agent's debug log. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void logAdjustedOptions() {
        Log.d("dtxAgent", "Crash replay is turned off because crash reporting is not allowed");
    }
}
