/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The screens followed so far, in the order they were registered. */
public final class ScreenRegistry {
    private final List<ScreenListener> listeners = Collections.synchronizedList(new ArrayList<>());

    public void register(ScreenListener listener) {
        listeners.add(listener);
    }
}
