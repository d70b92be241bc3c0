/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.agent.conf;

/** The settings a monitoring server hands the agent; the stand-in talks to no server. */
public final class ServerConfiguration {
    private final boolean trimsSessionEvents;
    /** How many session events are kept when they are trimmed. */
    public final int e;

    public ServerConfiguration(boolean trimsSessionEvents, int sessionEventsKept) {
        this.trimsSessionEvents = trimsSessionEvents;
        this.e = sessionEventsKept;
    }

    /** Whether stored session events are trimmed. */
    public boolean a() {
        return trimsSessionEvents;
    }
}
