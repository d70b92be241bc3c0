/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.agent.conf;

/** The agent's configuration as far as the app reads it: the privacy options in force. */
public final class b {
    /** The configuration before the agent has started. */
    public static final b b = new b(g.d);

    public final g a;

    public b(g options) {
        this.a = options;
    }
}
