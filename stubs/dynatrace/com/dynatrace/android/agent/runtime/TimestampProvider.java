/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** Takes time points from its source. */
public final class TimestampProvider {
    private final TimeSource source;

    public TimestampProvider(TimeSource source) {
        this.source = source;
    }

    public TimePoint now() {
        return new TimePoint(source.now());
    }
}
