/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** A moment, in milliseconds of the time source that took it. */
public final class TimePoint {
    public final long millis;

    public TimePoint(long millis) {
        this.millis = millis;
    }
}
