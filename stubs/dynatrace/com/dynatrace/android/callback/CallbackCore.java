/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): a no-op monitoring agent with only the members the app and its vendored agent code call. */
package com.dynatrace.android.callback;

import com.dynatrace.android.agent.runtime.AgentRuntimeConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackCore {
    /** Set once the agent start has run in this process. */
    public static final AtomicBoolean a = new AtomicBoolean();

    /** The runtime configuration the agent started with. */
    public static AgentRuntimeConfig b;

    private CallbackCore() {
    }
}
