/* Stand-in for the Dynatrace Android agent (com.dynatrace.android, not served): the agent start-up and screen tracking that the app inlines in its application start, kept as plain state (nothing is sent). Only the members the app calls. */
package com.dynatrace.android.agent.runtime;

/** Follows one screen of a monitor under its name, reporting to the handle's action. */
public final class ScreenListener {
    public final String name;
    public final ActionHandle handle;
    public final ActivityMonitor monitor;
    public final ActionRef actionRef;

    public ScreenListener(String name, ActionHandle handle, ActivityMonitor monitor) {
        this.name = name;
        this.handle = handle;
        this.monitor = monitor;
        this.actionRef = new ActionRef(handle.action);
    }
}
