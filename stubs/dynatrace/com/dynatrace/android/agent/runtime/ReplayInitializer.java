/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import java.util.concurrent.atomic.AtomicBoolean;

/** Guards the one start of session replay in the process. */
public final class ReplayInitializer {
    public static final Object LOCK = new Object();
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private ReplayInitializer() {
    }
}
